/*
 * Binds the views of a MainActivityBinding under a CoordinatorLayout root. The public constructor
 * has mapBindings collect eight views by the slots in sViewsWithIds. The private constructor
 * passes slots 1 to 7, including a FloatingActionButton and a FrameLayout, to the
 * MainActivityBinding constructor and keeps slot 0 as the root. dirtyFlags records a requested
 * rebind: invalidateAll sets it and schedules executeBindings, which clears it, and
 * hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

public class FabStationBinding extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps seven view ids to slots 1 to 7, while slot 0 belongs to the root cast in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdSetA.main_app_bar, 1);
        sViewsWithIds.put(ResourceIdSetA.toolbar, 2);
        sViewsWithIds.put(ResourceIdSetA.content_frame, 3);
        sViewsWithIds.put(ResourceIdSetA.main_panel, 4);
        sViewsWithIds.put(ResourceIdSetA.main_title, 5);
        sViewsWithIds.put(ResourceIdSetA.main_subtitle, 6);
        sViewsWithIds.put(ResourceIdSetA.fab, 7);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinator;

    /**
     * Begins at -1, so the binding is pending from the moment it is created.
     */
    private long dirtyFlags = -1L;

    public FabStationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FabStationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the MainActivityBinding constructor, which is why slot 7
        // (fab) is passed second and slot 3 (content_frame) last.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            // Any nonzero value counts as pending, and 0x1 is the only bit set here.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
