/*
 * Binds an inflated icon item view tree to the parent's seven view fields and keeps the frame at
 * slot 0 as its own root reference. The static id table drives the slot layout, and the private
 * constructor reorders slots into the parent's parameter order. A single dirty flag tracks pending
 * rebinds, which do nothing but clear it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

public class IconItemScreenBinding extends IconItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids fill slots 1 to 7, so mapBindings is asked for an array of 8 with the root at slot
     * 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIdSetA.icon_item_container, 1);
        sViewsWithIds.put(ResourceIdSetA.icon_left, 2);
        sViewsWithIds.put(ResourceIdSetA.icon_right, 3);
        sViewsWithIds.put(ResourceIdSetA.content_layout, 4);
        sViewsWithIds.put(ResourceIdSetA.detail_text, 5);
        sViewsWithIds.put(ResourceIdSetA.subtitle_text, 6);
        sViewsWithIds.put(ResourceIdSetA.title_text, 7);
    }
    private final FrameLayout rootLayout;

    public IconItemScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Views missing from the tree leave null slots, which the casts below pass on unchanged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IconItemScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In parent order the slots are: left icon 2, right icon 3, container 1, content layout 4,
        // title 7, subtitle 6, detail 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared before this binding is recorded on root by setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 and is reset to 1 by invalidateAll before the constructor returns.
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No expressions are bound, so a rebind only marks the binding clean.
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
        // The flag is raised first, then a rebind is requested so executeBindings will run and
        // clear it.
        requestRebind();
    }
}
