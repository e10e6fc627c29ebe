/*
 * Connects a nine-slot activity card layout to NodeAroundKlookActivityListItemBinding. The public
 * constructor lets mapBindings collect the views listed in sViewsWithIds. The private one casts
 * eight of them for the superclass, keeps slot 0 as the root ConstraintLayout, and calls
 * invalidateAll(). mDirtyFlags is the only mutable state, touched only under the instance lock. It
 * starts at all bits set, becomes 0x1 on invalidation, and returns to 0 when executeBindings()
 * runs, which binds no data because the layout has no variables.
 */
package com.sysazo.transit.global.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.transit.global.R;

public class NodeAroundKlookActivityListItemBindingImpl extends NodeAroundKlookActivityListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 7 is registered for klook_activity_list_klook_logo. With the root at slot 0 and ids up
     * to 8, the array needs 9 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.klook_activity_list_card, 1);
        sViewsWithIds.put(R.id.klook_activity_list_image, 2);
        sViewsWithIds.put(R.id.klook_activity_list_pr_label, 3);
        sViewsWithIds.put(R.id.klook_activity_list_area, 4);
        sViewsWithIds.put(R.id.klook_activity_list_name, 5);
        sViewsWithIds.put(R.id.klook_activity_list_genre, 6);
        sViewsWithIds.put(R.id.klook_activity_list_klook_logo, 7);
        sViewsWithIds.put(R.id.klook_activity_list_price, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NodeAroundKlookActivityListItemBindingImpl(DataBindingComponent componentRef, View rootRef) {
        this(componentRef, rootRef, mapBindings(componentRef, rootRef, 9, sIncludes, sViewsWithIds));
    }
    private NodeAroundKlookActivityListItemBindingImpl(DataBindingComponent componentRef, View rootRef, Object[] inViewViews) {
        // Arguments follow the superclass's parameter order. That order is area (4), card (1),
        // genre (6), image (2), logo (7), name (5), PR label (3) and price (8). A cast that does
        // not match the view stored in its slot throws ClassCastException here, during
        // construction.
        super(componentRef, rootRef, 0
            , (android.widget.TextView) inViewViews[4]
            , (androidx.cardview.widget.CardView) inViewViews[1]
            , (android.widget.TextView) inViewViews[6]
            , (android.widget.ImageView) inViewViews[2]
            , (android.widget.ImageView) inViewViews[7]
            , (android.widget.TextView) inViewViews[5]
            , (android.widget.TextView) inViewViews[3]
            , (android.widget.TextView) inViewViews[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) inViewViews[0];
        this.rootLayout.setTag(null);
        setRootTag(rootRef);
        // Runs last so the first rebind is requested only once every field is assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this){
            // Nothing is bound to the views; resetting the flags makes hasPendingBindings() return
            // false until the next invalidateAll().
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1 under the lock, so hasPendingBindings() reports the change, then calls requestRebind().
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
