/*
 * Maps an inflated tabbed screen (app bar, toolbar, tab strip, view pager, content frame and ad
 * view) and passes the six views to the TabbedAdBinding constructor. The CoordinatorLayout at slot
 * 0 is kept as the root. The id table fixes each view's slot, and the private constructor casts
 * and reorders them. A dirty flag is the only binding state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.injection.ResourceIdSetA;

public class TabsBinding extends TabbedAdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots: app bar 1, toolbar 2, tab layout 3, view pager 4, content frame 5, ad view 6. With
     * the root at slot 0 the size below is 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIdSetA.app_bar, 1);
        sViewsWithIds.put(ResourceIdSetA.toolbar, 2);
        sViewsWithIds.put(ResourceIdSetA.tab_layout, 3);
        sViewsWithIds.put(ResourceIdSetA.view_pager, 4);
        sViewsWithIds.put(ResourceIdSetA.content_frame, 5);
        sViewsWithIds.put(ResourceIdSetA.ad_view, 6);
    }
    private final CoordinatorLayout rootLayout;

    public TabsBinding(DataBindingComponent bindingComponent, View root) {
        // A view missing from the tree leaves its slot null, which then reaches the parent
        // unchanged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In parent order: app bar 1, content 5, ad 6, toolbar 2, pager 4, tabs 3.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (FrameLayout) bindings[5]
            , (AdManagerAdView) bindings[6]
            , (Toolbar) bindings[2]
            , (ViewPager) bindings[4]
            , (TabLayout) bindings[3]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Begins with all bits set; the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No expressions exist, so a rebind only marks the binding clean.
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
        // The flag is raised first, so the requested rebind finds pending work.
        requestRebind();
    }
}
