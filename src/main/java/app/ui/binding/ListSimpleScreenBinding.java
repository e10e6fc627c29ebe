/*
 * Maps an inflated list_simple view tree into the ListSimpleBinding fields and keeps the
 * CoordinatorLayout at slot 0 as its root. The id table assigns each of the five child views a
 * slot. The private constructor casts those slots and passes them in the parent's parameter order.
 * A single dirty flag tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.injection.ResourceIdSetA;

public class ListSimpleScreenBinding extends ListSimpleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots: divider 1, card_container 2, list 3, app_bar 4, toolbar 5. The root takes slot 0,
     * giving the size 6 used below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIdSetA.divider, 1);
        sViewsWithIds.put(ResourceIdSetA.card_container, 2);
        sViewsWithIds.put(ResourceIdSetA.list, 3);
        sViewsWithIds.put(ResourceIdSetA.app_bar, 4);
        sViewsWithIds.put(ResourceIdSetA.toolbar, 5);
    }
    private final CoordinatorLayout rootLayout;

    public ListSimpleScreenBinding(DataBindingComponent bindingComponent, View root) {
        // A view absent from the tree leaves a null slot, and the casts carry it through to the
        // public field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListSimpleScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In parent order: app bar 4, card 2, list 3, toolbar 5, divider 1.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (CardView) bindings[2]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[5]
            , (View) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with all bits set and becomes 1 once the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There is nothing to bind into views; the flag is simply cleared.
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
        // The rebind is requested after the dirty flag is set.
        requestRebind();
    }
}
