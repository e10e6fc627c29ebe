/*
 * Connects the activity list screen's layout to its binding fields, with no data variables.
 * viewIdMap gives 14 view IDs their slots, and mapBindings fills an array of 15 with the root
 * CoordinatorLayout at slot 0. The private constructor casts each slot to the type the base class
 * expects. executeBindings has no expressions to evaluate and just clears dirtyFlags.
 */
package com.sysazo.transit.global.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.transit.global.R;

public class ActivityKlookActivityListBindingImpl extends ActivityKlookActivityListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // These slot numbers are the indexes the constructor reads. Changing an ID's slot means
        // changing the matching bindings[...] cast too.
        viewIdMap.put(R.id.appbar_klook_activity_list, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.klook_category_recycler, 3);
        viewIdMap.put(R.id.divider, 4);
        viewIdMap.put(R.id.klook_activity_recycler, 5);
        viewIdMap.put(R.id.klook_activity_empty, 6);
        viewIdMap.put(R.id.klook_activity_error, 7);
        viewIdMap.put(R.id.klook_activity_error_message, 8);
        viewIdMap.put(R.id.klook_activity_error_button, 9);
        viewIdMap.put(R.id.progress_klook_activity, 10);
        viewIdMap.put(R.id.klook_category_error, 11);
        viewIdMap.put(R.id.klook_category_error_message, 12);
        viewIdMap.put(R.id.klook_category_error_button, 13);
        viewIdMap.put(R.id.progress_klook_category, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings is true until executeBindings runs once.
     * invalidateAll later sets it to 1.
     */
    private long dirtyFlags = -1;
    public ActivityKlookActivityListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus the 14 mapped IDs. It must cover the highest slot
        // number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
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
        // After marking everything dirty, requestRebind asks the base class to schedule
        // executeBindings.
        requestRebind();
    }

    private ActivityKlookActivityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order. For example, slot 5, the activity
        // recycler ID, is passed as activityRecycler, and slot 3, the category recycler ID, as
        // categoryRecycler, so the two RecyclerViews must not be swapped.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Root is linked to this binding and invalidateAll is called last, after every field has
        // been assigned, so the first rebind sees them all.
        setRootTag(root);
        invalidateAll();
    }

}
