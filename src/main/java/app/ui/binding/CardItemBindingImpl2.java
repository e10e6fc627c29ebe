/*
 * Gives CardItemBinding2 its views by mapping view IDs to slots in one array that mapBindings
 * fills from the inflated root. The public constructor builds an 11-slot array and the private one
 * casts each slot into the base fields. A dirty flag, set by invalidateAll and cleared by
 * executeBindings, is what hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

public class CardItemBindingImpl2 extends CardItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 holds the root, so ten IDs plus the root give the
        // size 11 passed to mapBindings.
        sViewsWithIds.put(ResourceIdSetA.card_item_thumbnail, 1);
        sViewsWithIds.put(ResourceIdSetA.card_item_footer, 2);
        sViewsWithIds.put(ResourceIdSetA.card_item_title, 3);
        sViewsWithIds.put(ResourceIdSetA.card_item_badge_layout, 4);
        sViewsWithIds.put(ResourceIdSetA.card_item_bottom_divider, 5);
        sViewsWithIds.put(ResourceIdSetA.card_item_top_divider, 6);
        sViewsWithIds.put(ResourceIdSetA.card_item_badge_icon, 7);
        sViewsWithIds.put(ResourceIdSetA.card_item_action, 8);
        sViewsWithIds.put(ResourceIdSetA.card_item_subtitle, 9);
        sViewsWithIds.put(ResourceIdSetA.card_item_date, 10);
    }

    public CardItemBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 3, the
        // card_item_title view, becomes titleView, and slot 0 becomes contentLayout. The leading 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        // the root view is the content layout itself
        this.contentLayout.setTag(null);
        // Stores this binding in the root view's tag so the root can be mapped back to its
        // binding.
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
        // Guards the flag so a read in hasPendingBindings never races a write here or in
        // executeBindings; requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only clears the dirty flag; it writes nothing to any view.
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
