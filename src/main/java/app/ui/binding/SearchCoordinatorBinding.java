/*
 * Binds the station search layout whose root is a CoordinatorLayout around a RelativeLayout,
 * filling the fields of SearchStationsBinding. ViewDataBinding.mapBindings fills a nine-slot
 * array: slot 0 is the coordinator, slot 1 the inner RelativeLayout, and slots 2 to 8 come from
 * the static id table. The error layout in slot 2 is wrapped with ErrorStateView.bind when present
 * and left null otherwise. Both layouts have their tags cleared before the binding tags the view,
 * then invalidateAll schedules a bind that only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.sysazo.transit.global.ui.widget.PairStationsInputLayout;

import app.injection.ResourceIdSetA;

public class SearchCoordinatorBinding extends SearchStationsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout coordinatorRoot;
    private final RelativeLayout contentRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdSetA.errorLayout, 2);
        sViewsWithIds.put(ResourceIdSetA.searchAppBar, 3);
        sViewsWithIds.put(ResourceIdSetA.toolbar, 4);
        sViewsWithIds.put(ResourceIdSetA.stationsInput, 5);
        sViewsWithIds.put(ResourceIdSetA.searchTitleText, 6);
        sViewsWithIds.put(ResourceIdSetA.searchProgress, 7);
        sViewsWithIds.put(ResourceIdSetA.searchList, 8);
    }

    public SearchCoordinatorBinding(DataBindingComponent component, View view) {
        // 9 is one past the highest slot, 8 for searchList.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private SearchCoordinatorBinding(DataBindingComponent component, View view, Object[] views) {
        // Arguments follow the SearchStationsBinding constructor, so slots are read out of order:
        // titleText takes slot 6 and stationsInput slot 5.
        super(component, view, 0,
                (AppBarLayout) views[3],
                (TextView) views[6],
                (PairStationsInputLayout) views[5],
                views[2] != null ? ErrorStateView.bind((View) views[2]) : null,
                (ProgressBar) views[7],
                (RecyclerView) views[8],
                (Toolbar) views[4]);
        this.coordinatorRoot = (CoordinatorLayout) views[0];
        this.coordinatorRoot.setTag(null);
        // contentRoot is kept only so its tag can be cleared here; nothing else in this class
        // reads it.
        this.contentRoot = (RelativeLayout) views[1];
        this.contentRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the dirty bit under the lock shared with executeBindings() and hasPendingBindings(), then calls requestRebind() outside
            // it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
