/*
 * Binds the two-line item layout: slot 0 is the LinearLayout root, and item_title and
 * item_subtitle take slots 1 and 2. Only the dirty flag changes after construction; no view values
 * are written.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

public class TwoTextBinding extends AbstractTwoTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(ResourceIdSetA.item_title, 1);
        _sViewsWithIds.put(ResourceIdSetA.item_subtitle, 2);
        sViewsWithIds = _sViewsWithIds;
    }

    private final LinearLayout root;
    private long mDirtyFlags = -1L;

    public TwoTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TwoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The subtitle from slot 2 goes first because the base constructor takes subtitle before
        // title.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // The field root shadows the constructor parameter root. This line stores slot 0 in the
        // field, while setRootTag below receives the parameter, the view passed in by the caller.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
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

        this.requestRebind();
    }
}
