/*
 * Binds the ButtonsRecyclerBinding views under a CoordinatorLayout root. The public constructor
 * has mapBindings collect nineteen views into an array indexed by the slots in sViewsWithIds. The
 * private constructor passes slots 1 to 18 in the parent's constructor order and keeps slot 0 as
 * the root. No view values are set: dirtyFlags only records that a rebind is pending, set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

public class MultiButtonScreenBinding extends ButtonsRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers do not follow field order; for example, primary_button is slot 10 and
        // secondary_button is slot 9. The private constructor must read each view back by these
        // same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdSetA.app_bar, 1);
        sViewsWithIds.put(ResourceIdSetA.divider, 2);
        sViewsWithIds.put(ResourceIdSetA.toolbar, 3);
        sViewsWithIds.put(ResourceIdSetA.third_panel, 4);
        sViewsWithIds.put(ResourceIdSetA.panel_title, 5);
        sViewsWithIds.put(ResourceIdSetA.panel_subtitle, 6);
        sViewsWithIds.put(ResourceIdSetA.header_image, 7);
        sViewsWithIds.put(ResourceIdSetA.sixth_panel, 8);
        sViewsWithIds.put(ResourceIdSetA.secondary_button, 9);
        sViewsWithIds.put(ResourceIdSetA.primary_button, 10);
        sViewsWithIds.put(ResourceIdSetA.tertiary_button, 11);
        sViewsWithIds.put(ResourceIdSetA.fifth_panel, 12);
        sViewsWithIds.put(ResourceIdSetA.third_list, 13);
        sViewsWithIds.put(ResourceIdSetA.fourth_panel, 14);
        sViewsWithIds.put(ResourceIdSetA.second_panel, 15);
        sViewsWithIds.put(ResourceIdSetA.second_list, 16);
        sViewsWithIds.put(ResourceIdSetA.first_panel, 17);
        sViewsWithIds.put(ResourceIdSetA.first_list, 18);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinator;

    /**
     * -1 sets every bit, so the binding is pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public MultiButtonScreenBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen covers the root at slot 0 and the eighteen mapped ids at slots 1 to 18, so an
        // added id needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MultiButtonScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order runs as follows. appBar comes from slot 1. The primary, secondary and tertiary
        // buttons come from slots 10, 9 and 11, and the image from slot 7. The three lists come
        // from slots 18, 16 and 13, and the first four panels from 17, 15, 4 and 14. The title and
        // subtitle come from 5 and 6, the fifth and sixth panels from 12 and 8, then the toolbar
        // from 3 and the divider from 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings rather than running bindings inside the constructor.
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
            // Only bit 0x1 is used, and hasPendingBindings treats any nonzero value as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
