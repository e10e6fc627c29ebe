/*
 * Gives ListRowBinding its three icons and four text views plus a LinearLayout root. mapBindings
 * fills an 8-slot array using the ID table, and the private constructor casts each slot into the
 * base fields in parameter order. The constructor then tags the root and calls invalidateAll,
 * whose flag stays set until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

public class ListRowBindingImpl extends ListRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seven IDs take slots 1 to 7, and slot 0 holds the root, giving the size 8.
        sViewsWithIds.put(ResourceIdSetA.list_row_center_icon, 1);
        sViewsWithIds.put(ResourceIdSetA.list_row_right_icon, 2);
        sViewsWithIds.put(ResourceIdSetA.list_row_left_icon, 3);
        sViewsWithIds.put(ResourceIdSetA.list_row_title, 4);
        sViewsWithIds.put(ResourceIdSetA.list_row_badge, 5);
        sViewsWithIds.put(ResourceIdSetA.list_row_subtitle, 6);
        sViewsWithIds.put(ResourceIdSetA.list_row_caption, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public ListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 3 becomes leftIcon, slot 1 centerIcon and slot
        // 5, list_row_badge, becomes the last field, badgeView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root LinearLayout, kept privately and not exposed through the base class.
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
    /**
     * Sets the flag to 1 under the lock, then schedules a rebind outside it, so hasPendingBindings
     * reads true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
