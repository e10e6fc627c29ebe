/*
 * Binds an AreaSelectActivity's toolbar, divider, area RecyclerView, cover FrameLayout and
 * SwipeRefreshLayout from a layout view onto the activity. unbind nulls the same five fields and
 * may run only once per binding.
 */
package com.sysazo.transit.global.ui.areaselect;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class AreaSelectActivity_ViewBinding implements Unbinder {
  private AreaSelectActivity target;

  public AreaSelectActivity_ViewBinding(AreaSelectActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing or mismatched id throws and leaves the later fields
    // unset.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mAppBarDivider = Utils.findRequiredView(source, R.id.view_app_bar_divider, "field 'mAppBarDivider'");
    target.mAreaRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_area_select, "field 'mAreaRecycler'", RecyclerView.class);
    target.mCoverLayout = Utils.findRequiredViewAsType(source, R.id.view_cover, "field 'mCoverLayout'", FrameLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_area_select, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AreaSelectActivity target = this.target;
    // A null target means unbind has already run, so repeat calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mAppBarDivider = null;
    target.mAreaRecycler = null;
    target.mCoverLayout = null;
    target.mSwipeRefreshLayout = null;
  }
}
