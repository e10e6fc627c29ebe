/*
 * Fills the street view binding from an inflated tree. Seven view ids are each given a slot, and
 * mapBindings fills an 8-slot array. The private constructor casts the slots into the parent's
 * fields, and the LinearLayout root comes from slot 0. No expressions are bound; the dirty flag
 * only tracks a pending rebind request.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.transit.global.ui.widget.MyStreetViewPanoramaView;

import app.injection.ViewIds;

public class StreetViewBindingImpl extends StreetViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot; slot 0 is kept for the root, and the ids use slots 1 to 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set, so a new instance reports pending bindings before invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.street_view_back, 1);
    sViewsWithIds.put(ViewIds.street_view_container, 2);
    sViewsWithIds.put(ViewIds.street_view_title, 3);
    sViewsWithIds.put(ViewIds.street_view_panorama, 4);
    sViewsWithIds.put(ViewIds.street_view_content, 5);
    sViewsWithIds.put(ViewIds.street_view_address, 6);
    sViewsWithIds.put(ViewIds.street_view_distance, 7);
  }

  public StreetViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots hold the root plus the seven ids in the static table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private StreetViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the table. street_view_title is slot 3, so bindings[3] becomes titleText.
    // street_view_panorama is slot 4 and becomes streetViewPanorama. The 0 means no observable
    // fields are tracked.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (FrameLayout) bindings[2]
        , (LinearLayout) bindings[5]
        , (MyStreetViewPanoramaView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag after mapping, then setRootTag attaches this binding to the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Guarded by this object's lock; requestRebind runs after it is released.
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
        // Nothing to apply; only the pending state is cleared.
        this.mDirtyFlags = 0;
    }
  }
}
