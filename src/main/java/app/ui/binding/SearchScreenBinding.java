/*
 * Maps an inflated search view tree into the SearchLayoutBinding fields and keeps the
 * CoordinatorLayout at slot 0. Seven ids give seven child slots. The private constructor reorders
 * them into the parent's parameter order. The binding has no variables and observes no fields, so
 * its only state is a dirty flag that executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.ResourceIdSetA;

public class SearchScreenBinding extends SearchLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots: card 1, list 2, toolbar 3, filter row 4, search input 5, search icon 6, divider 7.
     * The root at slot 0 makes the array size 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIdSetA.card_container, 1);
        sViewsWithIds.put(ResourceIdSetA.list, 2);
        sViewsWithIds.put(ResourceIdSetA.toolbar, 3);
        sViewsWithIds.put(ResourceIdSetA.filter_layout, 4);
        sViewsWithIds.put(ResourceIdSetA.search_input, 5);
        sViewsWithIds.put(ResourceIdSetA.search_icon, 6);
        sViewsWithIds.put(ResourceIdSetA.divider, 7);
    }
    private final CoordinatorLayout rootLayout;

    public SearchScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Missing ids leave null slots; nothing here checks for them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order takes the card from slot 1, the input from 5, the icon from 6, the filter
        // row from 4, the list from 2, the toolbar from 3 and the divider from 7.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[3]
            , (View) bindings[7]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits are set at first; invalidateAll in the constructor sets it to 1.
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No expressions are bound; clearing the flag is the whole rebind.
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
        // The flag is raised before requesting the rebind that will clear it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never triggers a rebind.
        return false;
    }
}
