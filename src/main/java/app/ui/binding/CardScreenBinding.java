/*
 * Binds the CardRecyclerBinding views found under a CoordinatorLayout root. mapBindings collects
 * six views into an array by the slots in sViewsWithIds. Slots 1 to 5 go to the parent
 * constructor, and slot 0 is kept as the root. The only binding state is dirtyFlags, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

public class CardScreenBinding extends CardRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indexes into the mapped array: divider is slot 1 and toolbar is slot 5,
        // and the private constructor reads them back by the same numbers.
        sViewsWithIds.put(ResourceIdSetA.divider, 1);
        sViewsWithIds.put(ResourceIdSetA.card, 2);
        sViewsWithIds.put(ResourceIdSetA.recycler, 3);
        sViewsWithIds.put(ResourceIdSetA.app_bar, 4);
        sViewsWithIds.put(ResourceIdSetA.toolbar, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinator;

    /**
     * -1 marks every bit as pending until the constructor's invalidateAll sets the value to 0x1.
     */
    private long dirtyFlags = -1L;

    public CardScreenBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. bindings[4] (app_bar)
        // is passed first because the parent constructor lists appBar first.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        setRootTag(root);
        // Called after every field is set, since it schedules executeBindings on this object.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
