/*
 * Fills the time setting binding from an existing view tree. Twelve view ids are each given a
 * slot, and mapBindings fills a 13-slot array. The private constructor casts the slots into the
 * parent's fields, and the LinearLayout root comes from slot 0. No expressions are bound.
 * invalidateAll sets the dirty flag, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.injection.ViewIds;

public class TimeSettingBindingImpl extends TimeSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot; slot 0 is the root, and the ids use slots 1 to 12.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set, so a new instance counts as pending before invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.radio_group, 1);
    sViewsWithIds.put(ViewIds.radio_off, 2);
    sViewsWithIds.put(ViewIds.radio_on, 3);
    sViewsWithIds.put(ViewIds.footer_layout, 4);
    sViewsWithIds.put(ViewIds.time_picker, 5);
    sViewsWithIds.put(ViewIds.picker_container, 6);
    sViewsWithIds.put(ViewIds.cancel_button, 7);
    sViewsWithIds.put(ViewIds.close_button, 8);
    sViewsWithIds.put(ViewIds.ok_button, 9);
    sViewsWithIds.put(ViewIds.next_button, 10);
    sViewsWithIds.put(ViewIds.pager, 11);
    sViewsWithIds.put(ViewIds.prev_button, 12);
  }

  public TimeSettingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots hold the root plus the twelve ids in the static table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private TimeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the table. close_button is slot 8, so bindings[8] becomes the first
    // argument, closeButton. radio_group is slot 1 and becomes radioGroup. prev_button is slot 12
    // and becomes prevButton. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[8]
        , (Button) bindings[7]
        , (ImageButton) bindings[12]
        , (Button) bindings[9]
        , (ImageButton) bindings[10]
        , (LinearLayout) bindings[6]
        , (ViewPager) bindings[11]
        , (RadioButton) bindings[3]
        , (RadioButton) bindings[2]
        , (RadioGroup) bindings[1]
        , (TimePicker) bindings[5]
        , (LinearLayout) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag after mapping, then setRootTag attaches this binding to the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Guarded by this object's lock so other threads see the value; the rebind request is made
        // outside the lock.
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
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound; clearing the flag ends the pending state until the next invalidateAll.
        this.mDirtyFlags = 0;
    }
  }
}
