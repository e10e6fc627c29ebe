/*
 * Gives DetailActivityBinding thirty-one views of the detail screen, from the app bar and
 * collapsing toolbar to separators and text fields, plus a CoordinatorLayout root. mapBindings
 * walks the inflated tree into a 32-slot array keyed by the ID table below, and the private
 * constructor casts each slot to the type the matching base field needs. The root is kept
 * privately in mRootLayout and its tag is cleared before setRootTag marks it as owned by this
 * binding. A long dirty flag, set to 1 by invalidateAll and reset by executeBindings, drives
 * hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

public class DetailActivityBindingImpl extends DetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Thirty-one IDs take slots 1 to 31; slot 0 is reserved for the root, giving the size 32
        // below. Changing a slot number here means changing the matching index in the constructor
        // too.
        sViewsWithIds.put(ResourceIdSetA.detail_app_bar, 1);
        sViewsWithIds.put(ResourceIdSetA.detail_collapsing_toolbar, 2);
        sViewsWithIds.put(ResourceIdSetA.detail_cover_image, 3);
        sViewsWithIds.put(ResourceIdSetA.detail_duration, 4);
        sViewsWithIds.put(ResourceIdSetA.detail_toolbar, 5);
        sViewsWithIds.put(ResourceIdSetA.detail_info_layout, 6);
        sViewsWithIds.put(ResourceIdSetA.detail_price, 7);
        sViewsWithIds.put(ResourceIdSetA.detail_rating, 8);
        sViewsWithIds.put(ResourceIdSetA.detail_footer, 9);
        sViewsWithIds.put(ResourceIdSetA.detail_separator_bottom, 10);
        sViewsWithIds.put(ResourceIdSetA.detail_subtitle, 11);
        sViewsWithIds.put(ResourceIdSetA.detail_title, 12);
        sViewsWithIds.put(ResourceIdSetA.detail_divider, 13);
        sViewsWithIds.put(ResourceIdSetA.detail_tag, 14);
        sViewsWithIds.put(ResourceIdSetA.detail_extra, 15);
        sViewsWithIds.put(ResourceIdSetA.detail_separator_top, 16);
        sViewsWithIds.put(ResourceIdSetA.detail_recycler_view, 17);
        sViewsWithIds.put(ResourceIdSetA.detail_header_layout, 18);
        sViewsWithIds.put(ResourceIdSetA.detail_name, 19);
        sViewsWithIds.put(ResourceIdSetA.detail_summary, 20);
        sViewsWithIds.put(ResourceIdSetA.detail_date, 21);
        sViewsWithIds.put(ResourceIdSetA.detail_footer_layout, 22);
        sViewsWithIds.put(ResourceIdSetA.detail_value, 23);
        sViewsWithIds.put(ResourceIdSetA.detail_status, 24);
        sViewsWithIds.put(ResourceIdSetA.detail_author, 25);
        sViewsWithIds.put(ResourceIdSetA.detail_action_layout, 26);
        sViewsWithIds.put(ResourceIdSetA.detail_info, 27);
        sViewsWithIds.put(ResourceIdSetA.detail_genre, 28);
        sViewsWithIds.put(ResourceIdSetA.detail_separator_middle, 29);
        sViewsWithIds.put(ResourceIdSetA.detail_count, 30);
        sViewsWithIds.put(ResourceIdSetA.detail_chip_layout, 31);
    }
    // views
    @NonNull
    private final CoordinatorLayout mRootLayout;

    public DetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast feeds the next base parameter in order, so swapping two lines silently binds
        // the wrong view. For example slot 17, detail_recycler_view, becomes recyclerView; slot
        // 15, detail_extra, becomes phoneView; and slot 27, detail_info, becomes providerHeader. A
        // mismatched view type throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Slot 0 holds the root, which must be a CoordinatorLayout for this cast to succeed.
        this.mRootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings returns true from
        // construction until the first executeBindings.
        invalidateAll();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use when writing
     * it.
     */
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
     * Only resets the flag to 0; no view values are written during a rebind.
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
