/*
 * Binds the how-to-ride ticket list screen's views, with no data variables. The static viewIdMap
 * assigns each view ID a slot. mapBindings fills an array of 11 slots: slot 0 is the root
 * CoordinatorLayout and slots 1 to 10 are the mapped views. The private constructor then hands
 * those slots to the base class as typed fields. Because no expressions are bound, a rebind only
 * clears dirtyFlags.
 */
package com.sysazo.transit.global.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.transit.global.R;

public class ActivityHowToRideTicketListBindingImpl extends ActivityHowToRideTicketListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbar_how_to_ride_ticket_list, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.how_to_ride_ticket_list_translate_warning_header, 3);
        viewIdMap.put(R.id.how_to_ride_ticket_list_top_image, 4);
        viewIdMap.put(R.id.how_to_ride_ticket_list_half_space, 5);
        viewIdMap.put(R.id.how_to_ride_ticket_list_message, 6);
        viewIdMap.put(R.id.how_to_ride_ticket_list_description, 7);
        viewIdMap.put(R.id.how_to_ride_ticket_list_ticket_header, 8);
        viewIdMap.put(R.id.how_to_ride_ticket_list_ticket_recycler, 9);
        viewIdMap.put(R.id.how_to_ride_ticket_list_ticket_progress, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so the binding reports pending work until executeBindings
     * first runs. Any non-zero value means pending.
     */
    private long dirtyFlags = -1;
    public ActivityHowToRideTicketListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        // Every read and write of dirtyFlags in this class holds this object's lock.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    private ActivityHowToRideTicketListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 7, the
        // description TextView, comes second, and slot 10, the progress ConstraintLayout, comes
        // sixth. A mismatch either fails with ClassCastException or, between views of the same
        // type, wires the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared, setRootTag(root) associates root with this binding, and
        // invalidateAll then schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
