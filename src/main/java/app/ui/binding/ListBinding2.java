/*
 * Maps an inflated list screen (app bar, toolbar, card, recycler list and divider) and passes the
 * five views to the CardAppBarBinding constructor. Slot 0 is kept as the CoordinatorLayout root.
 * The id table fixes which slot each view takes, and the private constructor reorders them into
 * the parent's parameter order. A dirty flag is the only binding state: raised by invalidateAll,
 * cleared by executeBindings.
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

public class ListBinding2 extends CardAppBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots: divider 1, list_card 2, item_list 3, app_bar 4, toolbar 5. With the root at slot 0
     * the array size below is 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIdSetA.divider, 1);
        sViewsWithIds.put(ResourceIdSetA.list_card, 2);
        sViewsWithIds.put(ResourceIdSetA.item_list, 3);
        sViewsWithIds.put(ResourceIdSetA.app_bar, 4);
        sViewsWithIds.put(ResourceIdSetA.toolbar, 5);
    }
    private final CoordinatorLayout rootLayout;

    public ListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order takes the app bar from slot 4, the card from 2, the list from 3, the
        // toolbar from 5 and the divider from 1.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (CardView) bindings[2]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[5]
            , (View) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Begins with every bit set; the constructor's invalidateAll leaves it at 1.
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No expressions exist, so a rebind only resets the flag to clean.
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
        // Dirty state is recorded before the rebind is requested, so the pass has work to clear.
        requestRebind();
    }
}
