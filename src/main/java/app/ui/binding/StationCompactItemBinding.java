/*
 * Binds a StationItemBinding whose root is the LinearLayout container. mapBindings fills five
 * slots, with the container in slot 0 and the icon, title, count and subtitle in slots 1 to 4. The
 * views go to the parent in its constructor order, and dirtyFlags alone tracks a pending rebind
 * between invalidateAll and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

public class StationCompactItemBinding extends StationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are read back by number in the private constructor, so station_count at
        // slot 3 becomes countView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdSetA.station_icon, 1);
        sViewsWithIds.put(ResourceIdSetA.station_title, 2);
        sViewsWithIds.put(ResourceIdSetA.station_count, 3);
        sViewsWithIds.put(ResourceIdSetA.station_subtitle, 4);
    }

    private long dirtyFlags = -1L;

    public StationCompactItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the root plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StationCompactItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows StationItemBinding: count (3), container (0), subtitle (4), icon (1),
        // title (2). The three TextViews share a type, so a wrong slot would compile and show the
        // wrong text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // container is the root and was set by the parent constructor, so its tag can be cleared
        // here.
        this.container.setTag(null);
        setRootTag(root);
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
            // 0x1 is the only bit, and any nonzero value reports as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
