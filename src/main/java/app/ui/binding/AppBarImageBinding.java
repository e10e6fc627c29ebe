/*
 * Binds the AppBarScreenBinding views found under a CoordinatorLayout root. The public constructor
 * has ViewDataBinding.mapBindings collect eleven views into an array by the slot numbers in
 * sViewsWithIds. The private constructor passes slots 1 to 10 to the parent and keeps slot 0 as
 * the root. dirtyFlags only records that a rebind is pending: invalidateAll sets it and schedules
 * executeBindings, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

public class AppBarImageBinding extends AppBarScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps a view under the root to a slot in the array mapBindings returns. Slot 0 is
        // left free because the root is read from it below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdSetA.app_bar, 1);
        sViewsWithIds.put(ResourceIdSetA.divider, 2);
        sViewsWithIds.put(ResourceIdSetA.toolbar, 3);
        sViewsWithIds.put(ResourceIdSetA.screen_subtitle, 4);
        sViewsWithIds.put(ResourceIdSetA.screen_title, 5);
        sViewsWithIds.put(ResourceIdSetA.screen_summary, 6);
        sViewsWithIds.put(ResourceIdSetA.screen_caption, 7);
        sViewsWithIds.put(ResourceIdSetA.screen_footer, 8);
        sViewsWithIds.put(ResourceIdSetA.screen_icon, 9);
        sViewsWithIds.put(ResourceIdSetA.screen_logo, 10);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinator;

    /**
     * Starts at -1, which sets every bit, so a new binding counts as pending until invalidateAll
     * narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public AppBarImageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the array size: the root at slot 0 plus ten id-mapped views at slots 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppBarImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Slots are passed in the order the AppBarScreenBinding
        // constructor takes them, not in slot order; for example, slot 10, mapped from
        // screen_logo, becomes logoView.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only resets dirtyFlags and sets no view values, so a rebind just ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
            // 0x1 is the only bit this binding uses, and hasPendingBindings treats any nonzero
            // value as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
