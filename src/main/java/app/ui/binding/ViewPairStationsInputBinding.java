/*
 * Concrete binding for a layout with two station blocks, a toggle image and an option-menu image.
 * The constructor maps the view tree into a slot array, hands slots 1 to 8 to the parent class and
 * keeps slot 0 as the root. There are no bound variables, so the only state is a dirty flag:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.transit.global.R;

/**
 * Binds view_pair_stations_input. It has no variables, so its only state is one dirty bit.
 */
public class ViewPairStationsInputBinding extends PairStationsInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id its slot in the bindings array. Slot 0 is reserved for the root, so numbering
     * starts at 1 and mapBindings is asked for 9 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_pair_stations_first, 1);
        sViewsWithIds.put(R.id.text_pair_stations_first_name, 2);
        sViewsWithIds.put(R.id.text_pair_stations_first_en_name, 3);
        sViewsWithIds.put(R.id.layout_pair_stations_second, 4);
        sViewsWithIds.put(R.id.text_pair_stations_second_name, 5);
        sViewsWithIds.put(R.id.text_pair_stations_second_en_name, 6);
        sViewsWithIds.put(R.id.button_pair_stations_toggle, 7);
        sViewsWithIds.put(R.id.button_pair_stations_option_menu, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewPairStationsInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-element array by slot; it must finish before the
        // private constructor can cast its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPairStationsInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // Slot 0 is the root layout; its tag is cleared because data binding uses view tags to
        // mark views during mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so DataBindingUtil can later find the binding from
        // the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending; after executeBindings this returns false until
            // invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to copy into views, so a rebind only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
