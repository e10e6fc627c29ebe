/*
 * Maps activity_route_maps's root CoordinatorLayout and eleven views found by id into the base
 * class fields: the toolbar, the map cover, two floating action buttons, and the bottom panel with
 * start, move, move time and goal texts and two street-view buttons. No variables are bound, so
 * the binding keeps one dirty bit that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.transit.global.R;

/**
 * Binds activity_route_maps. It has no variables, so its only state is one dirty bit.
 */
public class ActivityRouteMapsBinding extends RouteMapsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the bindings array; the constructor casts slots 1 to 11 in this
        // same order, so reordering one side alone breaks the casts.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view_map_cover, 2);
        sViewsWithIds.put(R.id.fab_route_display, 3);
        sViewsWithIds.put(R.id.fab_my_location, 4);
        sViewsWithIds.put(R.id.layout_route_map_bottom, 5);
        sViewsWithIds.put(R.id.text_route_map_start_name, 6);
        sViewsWithIds.put(R.id.text_route_map_move, 7);
        sViewsWithIds.put(R.id.text_route_map_move_time, 8);
        sViewsWithIds.put(R.id.text_route_map_goal_name, 9);
        sViewsWithIds.put(R.id.button_route_map_start_streetview, 10);
        sViewsWithIds.put(R.id.button_route_map_goal_streetview, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityRouteMapsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 for the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRouteMapsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two street-view buttons are taken as plain View, so the layout may use any view
        // class for them.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the layout tag from the root once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
