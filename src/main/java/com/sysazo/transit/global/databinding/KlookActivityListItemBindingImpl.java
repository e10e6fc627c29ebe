/*
 * Connects a nine-slot list-item layout, holding a card, an image, a logo and five text labels, to
 * the ItemRouteBinding superclass. mapBindings fills an array from the ids in sViewsWithIds. Eight
 * views are cast and passed up, and slot 0 is kept as the root ConstraintLayout. mDirtyFlags,
 * guarded by the instance lock, ties the three methods together: invalidateAll() sets it and asks
 * for a rebind, executeBindings() clears it without binding any data, and hasPendingBindings()
 * reports whether it is non-zero.
 */
package com.sysazo.transit.global.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.transit.global.R;

import app.ui.binding.ItemRouteBinding;

public class KlookActivityListItemBindingImpl extends ItemRouteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run from 1 to 8, with 0 reserved for the root view, which is why mapBindings is called
     * with 9 below.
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
        sViewsWithIds.put(R.id.klook_activity_list_provider_logo, 7);
        sViewsWithIds.put(R.id.klook_activity_list_price, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public KlookActivityListItemBindingImpl(DataBindingComponent componentRef, View rootRef) {
        this(componentRef, rootRef, mapBindings(componentRef, rootRef, 9, sIncludes, sViewsWithIds));
    }
    private KlookActivityListItemBindingImpl(DataBindingComponent componentRef, View rootRef, Object[] inViewViews) {
        // Casts follow the superclass constructor's parameter order. That order is area (4), card
        // (1), genre (6), image (2), provider logo (7), name (5), PR label (3) and price (8). A
        // slot whose view type differs from its cast throws ClassCastException, while swapping two
        // TextView slots compiles and runs but binds the wrong labels.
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
        // Replaces the initial all-bits value with 0x1 and asks for the first rebind, after every
        // view field has been assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this){
            // Clearing the flags is the whole rebind, since this layout declares no variables.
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
     * Marks the binding as changed before calling requestRebind(). The constructor calls this as its last
     * step.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
