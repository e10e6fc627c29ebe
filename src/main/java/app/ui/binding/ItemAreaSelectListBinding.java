/*
 * Concrete binding for the area selection row: the constructor maps an eleven-slot array, hands
 * the ten id-mapped views to StationRowBinding in slot order, keeps the root LinearLayout
 * privately and tags the root with this binding. It binds no variables, so one dirty bit is the
 * whole state: invalidateAll sets it and requests a rebind, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.transit.global.R;

/**
 * Binds item_area_select_list. It has no variables, so its only state is one dirty bit.
 */
public class ItemAreaSelectListBinding extends StationRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the positions read in the constructor; slot 0 is the root, found
        // by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_area_select_area_icon, 1);
        sViewsWithIds.put(R.id.text_area_select_area_name_main, 2);
        sViewsWithIds.put(R.id.text_area_select_area_name_sub, 3);
        sViewsWithIds.put(R.id.layout_area_select_update, 4);
        sViewsWithIds.put(R.id.text_area_select_update, 5);
        sViewsWithIds.put(R.id.progress_area_select_updating, 6);
        sViewsWithIds.put(R.id.layout_area_select_download, 7);
        sViewsWithIds.put(R.id.image_area_select_download, 8);
        sViewsWithIds.put(R.id.progress_area_select_loading, 9);
        sViewsWithIds.put(R.id.image_area_select_more, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemAreaSelectListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and the ten ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAreaSelectListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout's view types: slots 4 and 7 are FrameLayouts and 6 and 9
        // ProgressBars; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Locked so this set and the clear in executeBindings cannot interleave.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply; running the bindings just marks them clean.
            mDirtyFlags = 0;
        }
    }
}
