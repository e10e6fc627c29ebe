/*
 * Binds the text-and-divider layout whose root is a FrameLayout, filling the fields of
 * TextDividerBinding. ViewDataBinding.mapBindings places each view whose id is in the static table
 * into a six-slot array, with the FrameLayout root in slot 0, and the constructor casts the slots
 * into the superclass's text and divider fields. The dirty flag is the only state: it starts with
 * all bits set, invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

public class FrameTextBinding extends TextDividerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final FrameLayout frame;

    public FrameTextBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private FrameTextBinding(DataBindingComponent component, View view, Object[] views) {
        // Slot order differs from table order: firstText is slot 4 (dividedFirstText) and
        // secondText is slot 3 (dividedSecondText), so a change to the table needs matching
        // changes to these casts.
        super(component, view, 0,
                (android.widget.TextView) views[4],
                (android.widget.TextView) views[3],
                (android.widget.TextView) views[5],
                (android.view.View) views[1],
                (android.view.View) views[2]);
        this.frame = (FrameLayout) views[0];
        this.frame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the dirty bit under the lock shared with executeBindings() and hasPendingBindings(), then calls requestRebind() outside
            // it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdSetA.firstDivider, 1);
        sViewsWithIds.put(ResourceIdSetA.secondDivider, 2);
        sViewsWithIds.put(ResourceIdSetA.dividedSecondText, 3);
        sViewsWithIds.put(ResourceIdSetA.dividedFirstText, 4);
        sViewsWithIds.put(ResourceIdSetA.dividedThirdText, 5);
    }
}
