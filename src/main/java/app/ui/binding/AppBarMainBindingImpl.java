/*
 * Fills the main app bar binding from an inflated view tree. The static table gives each view id
 * one slot number, and mapBindings fills an 11-slot array from the tree. The private constructor
 * then casts each slot to the type its parent field expects. No variables or observable fields are
 * bound, so the dirty flag only records that a rebind was asked for, and executeBindings just
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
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

public class AppBarMainBindingImpl extends AppBarMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the array that mapBindings fills. Slot 0 is kept for the root
   * view, so the ids here use slots 1 to 10.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root view of the layout, taken from slot 0.
   */
  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * Starts with every bit set, so a new instance counts as having pending bindings even before its
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.app_bar_main_app_bar, 1);
    sViewsWithIds.put(ViewIds.toolbar, 2);
    sViewsWithIds.put(ViewIds.app_bar_main_info, 3);
    sViewsWithIds.put(ViewIds.app_bar_main_logo, 4);
    sViewsWithIds.put(ViewIds.app_bar_main_spacer, 5);
    sViewsWithIds.put(ViewIds.app_bar_main_subtitle, 6);
    sViewsWithIds.put(ViewIds.app_bar_main_title, 7);
    sViewsWithIds.put(ViewIds.app_bar_main_caption, 8);
    sViewsWithIds.put(ViewIds.app_bar_main_list, 9);
    sViewsWithIds.put(ViewIds.app_bar_main_content, 10);
  }

  public AppBarMainBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size: the root in slot 0 plus the ten ids in the static table. A slot number
    // added to the table must stay below this size.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast as the static table says. ViewIds.app_bar_main_title is slot 7, so
    // bindings[7] becomes titleView. ViewIds.toolbar is slot 2 and is passed as the last argument.
    // The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (TextView) bindings[7]
        , (Space) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (ConstraintLayout) bindings[10]
        , (RecyclerView) bindings[9]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (Toolbar) bindings[2]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the root's plain tag once the views are mapped. setRootTag then attaches this binding
    // to the root so it can be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is written and read only while holding this object's lock, so a value set on
        // one thread is seen by the thread that checks or clears it. requestRebind runs after the
        // lock is released.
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
    // This layout declares no variables, so every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to apply. Clearing the flag makes hasPendingBindings return false until
        // the next invalidateAll.
        this.mDirtyFlags = 0;
    }
  }
}
