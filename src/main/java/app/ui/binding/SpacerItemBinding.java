/*
 * Binds a SpacedItemBinding whose root is the LinearLayout container itself. mapBindings fills
 * five slots: slot 0 is the container, and slots 1 to 4 are the icon, label and two spaces found
 * by id. There is no separate root field, so the tag is cleared on container. dirtyFlags records a
 * pending rebind, set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

public class SpacerItemBinding extends SpacedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // start_space maps to slot 4 and end_space to slot 3, and the private constructor passes
        // bindings[4] as startSpace and bindings[3] as endSpace.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdSetA.item_icon, 1);
        sViewsWithIds.put(ResourceIdSetA.item_label, 2);
        sViewsWithIds.put(ResourceIdSetA.end_space, 3);
        sViewsWithIds.put(ResourceIdSetA.start_space, 4);
    }

    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public SpacerItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SpacerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as container, so the parent constructor has set
        // this.container before its tag is cleared below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.legacy.widget.Space) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.legacy.widget.Space) bindings[3]
            );
        this.container.setTag(null);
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
            // A nonzero value means pending, and 0x1 is the only bit used.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
