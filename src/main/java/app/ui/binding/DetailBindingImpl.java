/*
 * Fills the detail binding from an inflated view tree. Fourteen view ids are each given a slot in
 * the static table, and mapBindings fills a 15-slot array. The private constructor casts the slots
 * into the parent's fields, and the CoordinatorLayout root comes from slot 0. No expressions are
 * bound. The dirty flag only tracks whether a rebind was requested: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.injection.ViewIds;

public class DetailBindingImpl extends DetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot; slot 0 is the root, and the ids use slots 1 to 14.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * All bits set, so a new instance counts as pending before invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.detail_app_bar, 1);
    sViewsWithIds.put(ViewIds.toolbar, 2);
    sViewsWithIds.put(ViewIds.detail_second_list, 3);
    sViewsWithIds.put(ViewIds.detail_divider, 4);
    sViewsWithIds.put(ViewIds.detail_first_list, 5);
    sViewsWithIds.put(ViewIds.detail_header, 6);
    sViewsWithIds.put(ViewIds.detail_body, 7);
    sViewsWithIds.put(ViewIds.detail_section_text, 8);
    sViewsWithIds.put(ViewIds.detail_action_button, 9);
    sViewsWithIds.put(ViewIds.detail_footer, 10);
    sViewsWithIds.put(ViewIds.detail_first_section, 11);
    sViewsWithIds.put(ViewIds.detail_second_section_text, 12);
    sViewsWithIds.put(ViewIds.detail_second_button, 13);
    sViewsWithIds.put(ViewIds.detail_summary, 14);
  }

  public DetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots hold the root plus the fourteen ids listed in the static table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the table. detail_first_list is slot 5, so bindings[5] becomes
    // firstRecyclerView. detail_second_list is slot 3 and becomes secondRecyclerView. toolbar is
    // slot 2 and is passed last. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (View) bindings[4]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (Button) bindings[9]
        , (TextView) bindings[8]
        , (RecyclerView) bindings[5]
        , (ConstraintLayout) bindings[11]
        , (Button) bindings[13]
        , (TextView) bindings[12]
        , (RecyclerView) bindings[3]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[14]
        , (Toolbar) bindings[2]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the root's plain tag after mapping. setRootTag then attaches this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is guarded by this object's lock so another thread sees the new value.
        // requestRebind runs after the lock is released.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value, including the initial all-bits value, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing to apply; only the pending state is cleared.
        this.mDirtyFlags = 0;
    }
  }
}
