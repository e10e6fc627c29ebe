/*
 * Binds the web-view screen layout: slot 0 is the CoordinatorLayout root, and the app bar,
 * divider, toolbar and web view fill slots 1 to 4 from the id table. No values are written to
 * views, so the dirty flag only tracks whether a scheduled pass is still owed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import im.delight.android.webview.AdvancedWebView;

import app.injection.ResourceIdSetA;

public class WebViewBinding extends AbstractWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts _sIncludes = null;
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(ResourceIdSetA.app_bar, 1);
        _sViewsWithIds.put(ResourceIdSetA.toolbar_divider, 2);
        _sViewsWithIds.put(ResourceIdSetA.toolbar, 3);
        _sViewsWithIds.put(ResourceIdSetA.web_view, 4);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    private final CoordinatorLayout rootLayout;
    private long mDirtyFlags = -1L;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 5 covers the root plus the four ids, whose slots end at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider comes from slot 2 and the toolbar from slot 3, yet the base constructor
        // takes the toolbar first. The indices, not the table order, decide which view each field
        // gets.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (Toolbar) bindings[3]
                , (View) bindings[2]
                , (AdvancedWebView) bindings[4]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
