/*
 * Holds the views of a six-view list-item layout and hands them to ItemHowToRideTicketListBinding.
 * The public constructor calls mapBindings to walk the inflated view tree into a seven-slot array.
 * The private constructor then passes six of those views up, keeps slot 0 as the root
 * ConstraintLayout, and marks the binding dirty. mDirtyFlags is the only state, read and written
 * under the instance lock: invalidateAll() sets it, executeBindings() clears it, and
 * hasPendingBindings() reads it. No layout variables exist, so a rebind writes nothing to the
 * views.
 */
package com.sysazo.transit.global.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.transit.global.R;

public class ItemHowToRideTicketListBindingImpl extends ItemHowToRideTicketListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the highest slot used here, 6, makes the array size 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.how_to_ride_ticket_list_item_icon, 1);
        sViewsWithIds.put(R.id.how_to_ride_ticket_list_item_title, 2);
        sViewsWithIds.put(R.id.how_to_ride_ticket_list_item_description, 3);
        sViewsWithIds.put(R.id.how_to_ride_ticket_list_item_purchase_button, 4);
        sViewsWithIds.put(R.id.how_to_ride_ticket_list_item_arrow_next, 5);
        sViewsWithIds.put(R.id.how_to_ride_ticket_list_item_bottom_space, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() is already true before the constructor's
     * invalidateAll() narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemHowToRideTicketListBindingImpl(DataBindingComponent componentRef, View rootRef) {
        this(componentRef, rootRef, mapBindings(componentRef, rootRef, 7, sIncludes, sViewsWithIds));
    }
    private ItemHowToRideTicketListBindingImpl(DataBindingComponent componentRef, View rootRef, Object[] inViewViews) {
        // Views are passed in the superclass's parameter order, not slot order. Slot 5, registered
        // for how_to_ride_ticket_list_item_arrow_next, goes first, and slot 1, the icon, goes
        // fourth. Passing a slot of the wrong view type fails its cast with ClassCastException.
        super(componentRef, rootRef, 0
            , (android.widget.ImageView) inViewViews[5]
            , (android.widget.Space) inViewViews[6]
            , (android.widget.TextView) inViewViews[3]
            , (android.widget.ImageView) inViewViews[1]
            , (android.widget.TextView) inViewViews[4]
            , (android.widget.TextView) inViewViews[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) inViewViews[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, so it can be looked up from that view
        // later.
        setRootTag(rootRef);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this){
            // Only resets the flags; with a local field count of 0 there are no observed fields,
            // and nothing is set on the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports a pending change while any flag bit is set. It reads under the same lock that
        // invalidateAll() and executeBindings() write under.
        synchronized (this){
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1 under the lock before calling requestRebind(), so hasPendingBindings() returns true from then on.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
