/*
 * Binds a PlanListActivity's toolbar, app-bar divider, plan recycler and preparing layout from a
 * root view; unbind releases them and can run only once.
 */
package com.sysazo.transit.global.ui.planlist;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class PlanListActivity_ViewBinding implements Unbinder {
  private PlanListActivity target;

  public PlanListActivity_ViewBinding(PlanListActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The divider is fetched as a plain View, so no type check applies to it.
    target.mAppBarDivider = Utils.findRequiredView(source, R.id.view_app_bar_divider, "field 'mAppBarDivider'");
    target.mListRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_plan_list, "field 'mListRecycler'", RecyclerView.class);
    // The preparing layout's id must exist in this activity's layout too, or binding throws.
    target.mPreparingLayout = Utils.findRequiredViewAsType(source, R.id.station_detail_layout_preparing, "field 'mPreparingLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlanListActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than null the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAppBarDivider = null;
    target.mListRecycler = null;
    target.mPreparingLayout = null;
  }
}
