/*
 * Builds the app bar binding from an inflated view tree and tracks whether a rebind is pending.
 * The public constructor collects the views into an array of ten slots. The private constructor
 * casts each slot and hands it to the parent constructor, then tags the root and invalidates.
 * Pending state lives only in mDirtyFlags, which invalidateAll sets and executeBindings clears,
 * both under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class AppBarBindingImpl extends AppBarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appBar, 3);
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.appBarStatusText, 5);
        sViewsWithIds.put(ViewIds.appBarSubtitleText, 6);
        sViewsWithIds.put(ViewIds.appBarTitleText, 7);
        sViewsWithIds.put(ViewIds.appBarButton, 8);
        sViewsWithIds.put(ViewIds.appBarContainer, 9);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final BottomNavigationBinding bottomNavigationBinding;

    public AppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 10 must exceed the highest slot used, 9, so a new mapped view needs
        // both a map entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clearing the tags removes the binding markers the library read while mapping, and
        // setRootTag then links the root back to this binding.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The included bar is bound only when its slot was filled, so the field stays null if the
        // layout has no such view.
        this.bottomNavigationBinding = (bindings[2] != null) ? app.ui.binding.BottomNavigationBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Invalidating as the last step schedules the first executeBindings run once every field
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings runs, because the flag starts at all
     * ones and invalidateAll sets it to 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Stores nothing, and any variable id is reported as handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No view values are set here; running only clears the pending flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
