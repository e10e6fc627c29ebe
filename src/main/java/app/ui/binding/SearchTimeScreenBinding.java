/*
 * Maps an inflated search_time view tree into the SearchTimeBinding fields and keeps the
 * CoordinatorLayout at slot 0. Six slots become typed views. The slot for the stations panel is
 * turned into a nested RouteListBinding. A dirty flag set by invalidateAll and cleared by
 * executeBindings is the only binding state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.sysazo.transit.global.ui.widget.PairStationsInputLayout;
import com.sysazo.transit.global.ui.widget.SearchTimeAndExecute;

import app.injection.ResourceIdSetA;

public class SearchTimeScreenBinding extends SearchTimeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots: stations panel 1, app bar 2, toolbar 3, stations input 4, time-and-execute widget 5,
     * content frame 6, ad view 7. The root at slot 0 makes the size 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIdSetA.stations_panel, 1);
        sViewsWithIds.put(ResourceIdSetA.search_app_bar, 2);
        sViewsWithIds.put(ResourceIdSetA.toolbar, 3);
        sViewsWithIds.put(ResourceIdSetA.stations_input, 4);
        sViewsWithIds.put(ResourceIdSetA.search_time_execute, 5);
        sViewsWithIds.put(ResourceIdSetA.content_frame, 6);
        sViewsWithIds.put(ResourceIdSetA.ad_view, 7);
    }
    private final CoordinatorLayout rootLayout;

    public SearchTimeScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchTimeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order: app bar 2, time widget 5, stations input 4, panel 1, content 6, ad 7,
        // toolbar 3. The panel's view is wrapped with RouteListBinding.bind only when slot 1 is
        // non-null; otherwise the field receives null.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (SearchTimeAndExecute) bindings[5]
            , (PairStationsInputLayout) bindings[4]
            , bindings[1] != null ? RouteListBinding.bind((View) bindings[1]) : null
            , (FrameLayout) bindings[6]
            , (AdManagerAdView) bindings[7]
            , (Toolbar) bindings[3]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits are set initially; the constructor's invalidateAll leaves 1.
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // This level binds no expressions, so only the flag is cleared.
                dirtyFlags = 0;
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
        // The flag is raised before a rebind is scheduled.
        requestRebind();
    }
}
