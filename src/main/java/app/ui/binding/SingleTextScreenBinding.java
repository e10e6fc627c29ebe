/*
 * Binds a layout whose root is the single TextView. mapBindings is asked for one slot with no id
 * table, and that slot feeds the parent's titleText. A dirty flag set by invalidateAll and cleared
 * by executeBindings tracks pending rebinds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextScreenBinding extends SingleTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no child ids to look up: the only view is the root, which takes slot 0 of the
     * size-1 array.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public SingleTextScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleTextScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // The title view is also the root, so its tag is cleared before setRootTag stores this
        // binding on root.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 1.
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There is nothing to write to the view; the rebind just clears the flag.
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
        // The rebind is requested only after the flag is set.
        requestRebind();
    }
}
