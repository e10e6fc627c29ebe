/*
 * Concrete binding for the transit detail fragment layout: the constructor maps the view tree into
 * a 20-slot array, hands nineteen of those views to ListBinding in its parameter order, keeps the
 * root scroll view privately and tags the root with this binding. The layout binds no variables,
 * so mDirtyFlags has one bit: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.transit.global.R;

/**
 * Binds fragment_transit_detail. It has no variables, so its only state is one dirty bit.
 */
public class FragmentTransitDetailBinding extends ListBinding {

    /**
     * No included layouts are tracked, so mapBindings needs only the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // mapBindings finds by its tag rather than an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.div_route_detail_header, 1);
        sViewsWithIds.put(R.id.image_transit_detail_summary_icon, 2);
        sViewsWithIds.put(R.id.div_transit_detail_time_time, 3);
        sViewsWithIds.put(R.id.div_transit_detail_changes, 4);
        sViewsWithIds.put(R.id.div_transit_detail_fae, 5);
        sViewsWithIds.put(R.id.div_transit_detail_method_name, 6);
        sViewsWithIds.put(R.id.layout_transit_detail_external_info, 7);
        sViewsWithIds.put(R.id.text_transit_detail_external_info, 8);
        sViewsWithIds.put(R.id.text_transit_detail_external_info_sub, 9);
        sViewsWithIds.put(R.id.image_transit_detail_external_info, 10);
        sViewsWithIds.put(R.id.rec_route_detail_items, 11);
        sViewsWithIds.put(R.id.transit_result_around_goal_container_ticket, 12);
        sViewsWithIds.put(R.id.show_more_around_goal_ticket, 13);
        sViewsWithIds.put(R.id.recycler_around_goal_ticket, 14);
        sViewsWithIds.put(R.id.transit_result_around_goal_container_detail, 15);
        sViewsWithIds.put(R.id.recycler_around_goal_detail, 16);
        sViewsWithIds.put(R.id.transit_detail_feedback_above_space, 17);
        sViewsWithIds.put(R.id.text_transit_detail_feedback_route, 18);
        sViewsWithIds.put(R.id.text_transit_detail_screenshot_route, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentTransitDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root at index 0 plus the 19 ids above at 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTransitDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the view types in the layout or construction throws ClassCastException.
        // Arguments follow the ListBinding constructor, not slot order: slot 2 comes first and
        // slot 1 fourth. The 0 is the local field count, as nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.sysazo.transit.global.ui.widget.breadcrumb.TransitBreadcrumbView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout's tag from the scroll view; setRootTag then puts this binding on root
        // so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the initial -1L with the single dirty bit; locking on this keeps the set
            // and the clear in executeBindings from interleaving.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so running the bindings is just clearing the flag.
            mDirtyFlags = 0;
        }
    }
}
