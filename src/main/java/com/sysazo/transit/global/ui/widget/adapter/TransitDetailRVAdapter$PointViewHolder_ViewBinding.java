/*
 * Fills the point holder's arrival, departure and two name texts from views found by id under the
 * source view, and clears them again on unbind.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class TransitDetailRVAdapter$PointViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null once unbind has run.
   */
  private TransitDetailRVAdapter.PointViewHolder target;

  public TransitDetailRVAdapter$PointViewHolder_ViewBinding(TransitDetailRVAdapter.PointViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView fails here during construction, not later when
    // the adapter binds the row.
    target.mArrivalTimeText = Utils.findRequiredViewAsType(source, R.id.text_transit_detail_point_arrive_time, "field 'mArrivalTimeText'", TextView.class);
    target.mDepartureTimeText = Utils.findRequiredViewAsType(source, R.id.text_transit_detail_point_departure_time, "field 'mDepartureTimeText'", TextView.class);
    target.mMainNameText = Utils.findRequiredViewAsType(source, R.id.text_transit_detail_point_name_main, "field 'mMainNameText'", TextView.class);
    target.mSubNameText = Utils.findRequiredViewAsType(source, R.id.text_transit_detail_point_name_sub, "field 'mSubNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    TransitDetailRVAdapter.PointViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated unbind throws instead of nulling
    // twice.
    this.target = null;

    target.mArrivalTimeText = null;
    target.mDepartureTimeText = null;
    target.mMainNameText = null;
    target.mSubNameText = null;
  }
}
