/*
 * Gives ListItemBinding its three icons and three text views plus a LinearLayout root by mapping
 * IDs to slots in a 7-slot array filled by mapBindings. The private constructor casts each slot
 * and passes it in the base constructor's order, then marks the root and requests a first rebind.
 * A dirty flag shared by invalidateAll, executeBindings and hasPendingBindings tracks whether that
 * rebind is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

public class ListItemBindingImpl extends ListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six IDs use slots 1 to 6, and slot 0 is the root, hence the size 7.
        sViewsWithIds.put(ResourceIdSetA.list_item_left_icon, 1);
        sViewsWithIds.put(ResourceIdSetA.list_item_title, 2);
        sViewsWithIds.put(ResourceIdSetA.list_item_caption, 3);
        sViewsWithIds.put(ResourceIdSetA.list_item_subtitle, 4);
        sViewsWithIds.put(ResourceIdSetA.list_item_center_icon, 5);
        sViewsWithIds.put(ResourceIdSetA.list_item_right_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public ListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes leftIcon, slot 5 centerIcon, slot 6 rightIcon, slot 2 titleView, slot 4
        // subtitleView and slot 3 captionView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root must be a LinearLayout; its tag is cleared before setRootTag claims it for this
        // binding.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only clears the flag, so after a rebind hasPendingBindings returns false until invalidateAll
     * runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
