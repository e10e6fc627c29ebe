/*
 * Builds ViewTransitDetailTicketBinding from an inflated view tree whose root is a FrameLayout.
 * mapBindings returns six slots: slots 1 to 5 are cast and passed up, and slot 0 is kept as
 * rootLayout. invalidateAll() then marks the binding dirty. mDirtyFlags is the only state and is
 * read or written only under the instance lock.
 */
package com.sysazo.transit.global.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.transit.global.R;

public class ViewTransitDetailTicketBindingImpl extends ViewTransitDetailTicketBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 1 to 5. With the root at 0 the array needs 6 entries, matching the count
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_transit_detail_ticket_card, 1);
        sViewsWithIds.put(R.id.view_transit_detail_ticket_image, 2);
        sViewsWithIds.put(R.id.view_transit_detail_ticket_main_name, 3);
        sViewsWithIds.put(R.id.view_transit_detail_ticket_sub_name, 4);
        sViewsWithIds.put(R.id.view_transit_detail_ticket_description, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout rootLayout;

    public ViewTransitDetailTicketBindingImpl(DataBindingComponent componentRef, View rootRef) {
        this(componentRef, rootRef, mapBindings(componentRef, rootRef, 6, sIncludes, sViewsWithIds));
    }
    private ViewTransitDetailTicketBindingImpl(DataBindingComponent componentRef, View rootRef, Object[] inViewViews) {
        // The description sits at slot 5 but is the second argument, because the superclass takes
        // card, description, image, main name and sub name in that order.
        super(componentRef, rootRef, 0
            , (androidx.cardview.widget.CardView) inViewViews[1]
            , (android.widget.TextView) inViewViews[5]
            , (android.widget.ImageView) inViewViews[2]
            , (android.widget.TextView) inViewViews[3]
            , (android.widget.TextView) inViewViews[4]
            );
        // The cast must match the layout's root type; here it is a FrameLayout, not the
        // ConstraintLayout used by the list-item bindings.
        this.rootLayout = (android.widget.FrameLayout) inViewViews[0];
        this.rootLayout.setTag(null);
        setRootTag(rootRef);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this){
            // The layout declares no variables, so clearing the flags is all a rebind does.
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

    public void invalidateAll() {
        // Sets bit 0x1 under the lock before calling requestRebind(), so hasPendingBindings() returns true from then on.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
