/*
 * Binds the text group layout whose root is a LinearLayout, filling the five TextView fields of
 * TextGroupBinding. ViewDataBinding.mapBindings places views into a six-slot array by the static
 * id table, with the LinearLayout root in slot 0. Nothing besides the dirty flag is bound, so
 * executeBindings just clears the flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

public class TextGroupLinearBinding extends TextGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout container;

    public TextGroupLinearBinding(DataBindingComponent component, View view) {
        // 6 covers the root in slot 0 and the five texts in slots 1 to 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private TextGroupLinearBinding(DataBindingComponent component, View view, Object[] views) {
        // The table puts groupFourthText in slot 3 and groupThirdText in slot 4, so thirdText
        // reads views[4] and fourthText reads views[3]; keep table and casts in step when changing
        // either.
        super(component, view, 0,
                (android.widget.TextView) views[1],
                (android.widget.TextView) views[2],
                (android.widget.TextView) views[4],
                (android.widget.TextView) views[3],
                (android.widget.TextView) views[5]);
        this.container = (LinearLayout) views[0];
        this.container.setTag(null);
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
        // Sets the dirty bit under the lock shared with executeBindings() and hasPendingBindings(), then calls requestRebind() outside it.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdSetA.groupFirstText, 1);
        sViewsWithIds.put(ResourceIdSetA.groupSecondText, 2);
        sViewsWithIds.put(ResourceIdSetA.groupFourthText, 3);
        sViewsWithIds.put(ResourceIdSetA.groupThirdText, 4);
        sViewsWithIds.put(ResourceIdSetA.groupFifthText, 5);
    }
}
