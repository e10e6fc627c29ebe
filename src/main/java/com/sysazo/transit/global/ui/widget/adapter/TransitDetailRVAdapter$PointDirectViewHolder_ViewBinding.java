/*
 * Fills the direct-point holder's two name texts and two color strips from views found by id under
 * the source view, and clears them again on unbind.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class TransitDetailRVAdapter$PointDirectViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null once unbind has run.
   */
  private TransitDetailRVAdapter.PointDirectViewHolder target;

  public TransitDetailRVAdapter$PointDirectViewHolder_ViewBinding(
      TransitDetailRVAdapter.PointDirectViewHolder target, View source) {
    this.target = target;

    target.mMainNameText = Utils.findRequiredViewAsType(source, R.id.text_transit_detail_point_direct_name_main, "field 'mMainNameText'", TextView.class);
    target.mSubNameText = Utils.findRequiredViewAsType(source, R.id.text_transit_detail_point_direct_name_sub, "field 'mSubNameText'", TextView.class);
    // The color strips are plain views, fetched without a cast, because the adapter only sets
    // their background color.
    target.mFromPlanLine = Utils.findRequiredView(source, R.id.view_transit_detail_point_direct_plan_color_from, "field 'mFromPlanLine'");
    target.mToPlanLine = Utils.findRequiredView(source, R.id.view_transit_detail_point_direct_plan_color_to, "field 'mToPlanLine'");
  }

  @Override
  public void unbind() {
    TransitDetailRVAdapter.PointDirectViewHolder target = this.target;
    // A second unbind on the same binding throws, because the first one already cleared the holder
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainNameText = null;
    target.mSubNameText = null;
    target.mFromPlanLine = null;
    target.mToPlanLine = null;
  }
}
