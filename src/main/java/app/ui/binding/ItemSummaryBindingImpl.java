/*
 * Builds the summary item binding from an inflated tree of eleven slots: slot 0 is the
 * LinearLayout root and slots 1 to 10 come from the id map. The private constructor casts each
 * slot into the parent constructor, clears the root's tag, tags the root with this binding and
 * requests a first rebind. A single dirty flag records whether executeBindings still has to run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class ItemSummaryBindingImpl extends ItemSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.summaryRightContainer, 1);
        sViewsWithIds.put(ViewIds.summaryDivider, 2);
        sViewsWithIds.put(ViewIds.summarySpacer, 3);
        sViewsWithIds.put(ViewIds.summaryIconRight, 4);
        sViewsWithIds.put(ViewIds.summaryIconLeft, 5);
        sViewsWithIds.put(ViewIds.summaryTitleText, 6);
        sViewsWithIds.put(ViewIds.summaryValueText, 7);
        sViewsWithIds.put(ViewIds.summarySubtitleText, 8);
        sViewsWithIds.put(ViewIds.summaryLabelText, 9);
        sViewsWithIds.put(ViewIds.summaryLeftContainer, 10);
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 are cast to plain View, so the spacer and divider may be any view type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs as the last step, after all fields are set, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The switch has no cases, so no local field id is handled and the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag, so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
