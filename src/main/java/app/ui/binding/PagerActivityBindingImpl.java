/*
 * Gives PagerActivityBinding a text view, toolbar, icon and view pager plus a LinearLayout root by
 * mapping four IDs to slots in a 5-slot array that mapBindings fills. The constructor casts each
 * slot into the base fields, tags the root and requests a first rebind. The dirty flag links
 * invalidateAll, executeBindings and hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

public class PagerActivityBindingImpl extends PagerActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four IDs fill slots 1 to 4, and slot 0 is the root, hence the size 5.
        sViewsWithIds.put(ResourceIdSetA.pager_title, 1);
        sViewsWithIds.put(ResourceIdSetA.pager_toolbar, 2);
        sViewsWithIds.put(ResourceIdSetA.pager_icon, 3);
        sViewsWithIds.put(ResourceIdSetA.pager_view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public PagerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PagerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the pager_title view, becomes pageCount, and slot 4, the view pager, is the
        // third argument because the base constructor takes the toolbar before it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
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
     * Marks the binding dirty and schedules executeBindings, which only resets the flag to 0.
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
