/*
 * Binds a layout whose CoordinatorLayout root includes the content_station_list layout.
 * mapBindings builds a four-slot array in which slot 1 holds the included layout's own binding,
 * typed as WebPageBinding and stored as stationList. This binding forwards its work to that child:
 * invalidateAll invalidates it too, executeBindings runs its pending bindings, and
 * hasPendingBindings is true while either binding is dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;
import app.injection.ResourceIdSetC;

public class IncludedStationBinding extends AppBarIncludeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // the root (index 0) includes the station list layout as binding 1
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The three arrays are parallel: the include name, slot 1 and the layout id
        // ResourceIdSetC.content_station_list describe one include found under slot 0.
        sIncludes.setIncludes(0, new String[] {"content_station_list"}, new int[] {1}, new int[] {ResourceIdSetC.content_station_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdSetA.app_bar, 2);
        sViewsWithIds.put(ResourceIdSetA.toolbar, 3);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinator;

    private long dirtyFlags = -1L;

    public IncludedStationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root (0), the included station list (1), app_bar (2) and toolbar
        // (3).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludedStationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1. Slot 1 is cast to WebPageBinding, so the included
        // layout must produce that binding type, or the cast throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (app.ui.binding.WebPageBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        // Registers stationList as contained in this binding, so a rebind the child requests is
        // routed through this one.
        setContainedBinding(this.stationList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs after the flags are cleared and outside the lock, so the child's bindings execute
        // without holding this binding's monitor.
        ViewDataBinding.executeBindingsOn(this.stationList);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (stationList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 rather than 0x1, but any nonzero value still reports as pending.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds both bindings
        // dirty.
        stationList.invalidateAll();
        requestRebind();
    }
}
