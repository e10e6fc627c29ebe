/*
 * Maps an inflated item view tree and hands six views to the ListItemDetailBinding constructor.
 * Here the root LinearLayout itself fills slot 0 and is passed up with the others rather than kept
 * in a separate field. A dirty flag set by invalidateAll and cleared by executeBindings is the
 * only binding state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

public class ItemBinding extends ListItemDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Five ids take slots 1 to 5. With the root at slot 0 that gives the array size of 6 used
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIdSetA.item_icon, 1);
        sViewsWithIds.put(ResourceIdSetA.item_title, 2);
        sViewsWithIds.put(ResourceIdSetA.item_subtitle, 3);
        sViewsWithIds.put(ResourceIdSetA.item_detail, 4);
        sViewsWithIds.put(ResourceIdSetA.item_note, 5);
    }

    public ItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the parent: texts from slots 4 and 5, the root LinearLayout from slot 0,
        // the image from slot 1, then texts from slots 2 and 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tag on the inherited container field. setRootTag then stores this binding on
        // root for later lookup.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits are set at first, and invalidateAll in the constructor replaces them with 1.
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is written to views; clearing the flag ends the pending state.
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
        // The rebind request is made after the flag is raised, outside the lock.
        requestRebind();
    }
}
