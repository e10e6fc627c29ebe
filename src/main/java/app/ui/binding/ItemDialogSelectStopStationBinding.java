/*
 * Concrete binding for the stop station row in a selection dialog: the constructor maps a
 * three-slot array and passes the root LinearLayout and the main and sub name TextViews to
 * StopStationItemBinding, then tags the root with this binding. It keeps no private root field,
 * since the root is already passed up as container. The single dirty bit is set by invalidateAll
 * and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.transit.global.R;

/**
 * Binds item_dialog_select_stop_station. It has no variables, so its only state is one dirty bit.
 */
public class ItemDialogSelectStopStationBinding extends StopStationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stop_station_name_text_main, 1);
        sViewsWithIds.put(R.id.stop_station_name_text_sub, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemDialogSelectStopStationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, main name at 1, sub name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDialogSelectStopStationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // container is the root from slot 0; its layout tag is cleared before setRootTag stores
        // this binding on root.
        this.container.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                // Stays true from any invalidateAll until executeBindings has run.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
