/*
 * Fills KlookCategoryListItemBinding from an inflated view tree. mapBindings returns a two-slot
 * array: slot 1 becomes the name TextView and slot 0 the root ConstraintLayout. invalidateAll()
 * then marks the binding dirty. mDirtyFlags, guarded by the instance lock, is set by
 * invalidateAll(), cleared by executeBindings() and read by hasPendingBindings().
 */
package com.sysazo.transit.global.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.transit.global.R;

public class KlookCategoryListItemBindingImpl extends KlookCategoryListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // One id at slot 1 plus the root at slot 0 gives the array size of 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.klook_category_name, 1);
    }
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public KlookCategoryListItemBindingImpl(DataBindingComponent componentRef, View rootRef) {
        this(componentRef, rootRef, mapBindings(componentRef, rootRef, 2, sIncludes, sViewsWithIds));
    }
    private KlookCategoryListItemBindingImpl(DataBindingComponent componentRef, View rootRef, Object[] inViewViews) {
        super(componentRef, rootRef, 0
            , (android.widget.TextView) inViewViews[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) inViewViews[0];
        // Clears the root's tag before setRootTag stores this binding on the same view.
        this.rootLayout.setTag(null);
        setRootTag(rootRef);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this){
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            // Any non-zero flag means there are pending changes. After executeBindings() clears them, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag to 0x1 inside the lock, then calls requestRebind() outside it. The constructor
     * ends with this call, so a new binding starts out pending.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
