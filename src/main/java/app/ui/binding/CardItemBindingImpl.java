/*
 * Fills the card item binding from an inflated view tree. The static table assigns each view id a
 * slot, and mapBindings fills a 9-slot array. The private constructor casts the slots into the
 * parent's fields, and the root ConstraintLayout stays in slot 0. The dirty flag is the only
 * state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.ViewIds;

public class CardItemBindingImpl extends CardItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot; slot 0 is the root, so the ids use slots 1 to 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits set, so a new instance reports pending bindings before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.card_item_card, 1);
    sViewsWithIds.put(ViewIds.card_item_icon, 2);
    sViewsWithIds.put(ViewIds.card_item_time, 3);
    sViewsWithIds.put(ViewIds.card_item_title, 4);
    sViewsWithIds.put(ViewIds.card_item_duration, 5);
    sViewsWithIds.put(ViewIds.card_item_subtitle, 6);
    sViewsWithIds.put(ViewIds.card_item_status_icon, 7);
    sViewsWithIds.put(ViewIds.card_item_price, 8);
  }

  public CardItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots hold the root plus the eight ids listed in the static table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the table. card_item_title is slot 4, so bindings[4] becomes titleText.
    // card_item_card is slot 1 and becomes cardView. card_item_price is slot 8 and becomes
    // priceText. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (CardView) bindings[1]
        , (TextView) bindings[6]
        , (ImageView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (ImageView) bindings[7]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag after mapping. setRootTag then attaches this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is guarded by this object's lock so other threads see the change. The rebind
        // request is made outside the lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions are bound; clearing the flag ends the pending state until the next
        // invalidateAll.
        this.mDirtyFlags = 0;
    }
  }
}
