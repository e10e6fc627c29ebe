/*
 * Binds the list screen layout, whose nine slots hold the root, two views found by their binding
 * tags, six id-tagged views, and a bottom-navigation view that is wrapped in its own binding. The
 * base class, RefreshListBinding, receives the app bar, frames, list, refresh layout, toolbar and
 * divider. This class keeps the root and the nested binding. The dirty flag is only set by
 * invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.injection.ResourceIdSetA;

public class ListScreenBinding extends RefreshListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        // Slots start at 3 because slot 0 is the root, and slots 1 and 2 are filled from tags on
        // the views themselves rather than from ids.
        _sViewsWithIds.put(ResourceIdSetA.content_frame, 3);
        _sViewsWithIds.put(ResourceIdSetA.swipe_refresh, 4);
        _sViewsWithIds.put(ResourceIdSetA.recycler_view, 5);
        _sViewsWithIds.put(ResourceIdSetA.app_bar, 6);
        _sViewsWithIds.put(ResourceIdSetA.toolbar_divider, 7);
        _sViewsWithIds.put(ResourceIdSetA.toolbar, 8);
        sViewsWithIds = _sViewsWithIds;
    }

    private final ConstraintLayout rootLayout;
    private final BottomNavigationBinding mContainedBinding1;
    private long mDirtyFlags = -1L;

    public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[6]
                , (FrameLayout) bindings[1]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[4]
                , (Toolbar) bindings[8]
                , (View) bindings[7]
                , (FrameLayout) bindings[3]
        );
        this.content.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // If mapBindings found no view for slot 2, the slot stays null and so does
        // mContainedBinding1. Otherwise bind wraps that view in its own binding.
        Object temp = bindings[2];
        this.mContainedBinding1 = temp != null ? BottomNavigationBinding.bind((View) temp) : null;
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
