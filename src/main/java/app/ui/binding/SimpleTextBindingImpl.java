/*
 * Builds a binding for a LinearLayout root that has two text views. mapBindings fills a 3-element
 * array, with the root at slot 0 and the two ids at slots 1 and 2, and the constructor passes both
 * TextViews to TwoTextBinding2. With no variables bound, the binding only tracks a dirty flag, set
 * by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

public class SimpleTextBindingImpl extends TwoTextBinding2 {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIdSetA.simpleTextFirst, 1);
        sViewsWithIds.put(ResourceIdSetA.simpleTextSecond, 2);
    }

    public SimpleTextBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Three slots: root at 0, simpleTextFirst at 1, simpleTextSecond at 2.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    private SimpleTextBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // objArr[1] is passed before objArr[2], so the parent's first TextView parameter receives
        // the simpleTextFirst view.
        super(dataBindingComponent, root, 0, (TextView) objArr[1], (TextView) objArr[2]);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind once construction has finished.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
