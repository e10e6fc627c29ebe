/*
 * Builds the detail toolbar binding from an inflated tree. The views are gathered into a 21-slot
 * array, cast, and passed to the parent constructor; the root is then tagged and a rebind is
 * requested. Slot 0 is the CoordinatorLayout root, and slots 1 to 20 come from the id map. The
 * dirty flag is the only mutable state: invalidateAll sets it and executeBindings clears it, each
 * under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class DetailToolbarBindingImpl extends DetailToolbarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.detailAppBar, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.detailTimeContainer, 3);
        sViewsWithIds.put(ViewIds.detailFooterContainer, 4);
        sViewsWithIds.put(ViewIds.detailPriceText, 5);
        sViewsWithIds.put(ViewIds.detailNoteText, 6);
        sViewsWithIds.put(ViewIds.detailFeeText, 7);
        sViewsWithIds.put(ViewIds.detailTrackText, 8);
        sViewsWithIds.put(ViewIds.detailRouteContainer, 9);
        sViewsWithIds.put(ViewIds.detailRouteIcon, 10);
        sViewsWithIds.put(ViewIds.detailStationText, 11);
        sViewsWithIds.put(ViewIds.detailArrivalText, 12);
        sViewsWithIds.put(ViewIds.detailPlatformText, 13);
        sViewsWithIds.put(ViewIds.detailContainer, 14);
        sViewsWithIds.put(ViewIds.detailSubtitleText, 15);
        sViewsWithIds.put(ViewIds.detailTimeText, 16);
        sViewsWithIds.put(ViewIds.detailDateText, 17);
        sViewsWithIds.put(ViewIds.detailTitleText, 18);
        sViewsWithIds.put(ViewIds.detailImageView, 19);
        sViewsWithIds.put(ViewIds.detailButton, 20);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public DetailToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is one more than the highest slot, 20, so adding a mapped view means adding an entry
        // and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DetailToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, so slots are read out of
        // sequence. A view whose type differs from its cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The root sits in slot 0. Clearing its tag and then calling setRootTag stores this
        // binding on the root view.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets a single bit and asks the library to schedule executeBindings.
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
        // No view values are assigned; this only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
