/*
 * Binds the header layout by mapping seven slots, the root plus six id-tagged views, into the base
 * class's fields. Nothing is computed for the views, so the dirty flag only records whether a
 * rebind is scheduled. invalidateAll sets it and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reads it, each under the object lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.injection.ResourceIdSetA;

public class HeaderBinding extends AbstractHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts _sIncludes = null;
        // Slots follow this table, not the constructor order. For example, toolbar_divider goes to
        // slot 2 and reaches the base class as its last argument, divider.
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(ResourceIdSetA.app_bar, 1);
        _sViewsWithIds.put(ResourceIdSetA.toolbar_divider, 2);
        _sViewsWithIds.put(ResourceIdSetA.toolbar, 3);
        _sViewsWithIds.put(ResourceIdSetA.header_subtitle, 4);
        _sViewsWithIds.put(ResourceIdSetA.header_caption, 5);
        _sViewsWithIds.put(ResourceIdSetA.header_title, 6);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    private final CoordinatorLayout rootLayout;
    private long mDirtyFlags = -1L;

    public HeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Title, subtitle and caption come from slots 6, 4 and 5, matching header_title,
        // header_subtitle and header_caption in the table above.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (Toolbar) bindings[3]
                , (View) bindings[2]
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Called after leaving the synchronized block, so scheduling a rebind does not hold this
        // object's lock.
        this.requestRebind();
    }
}
