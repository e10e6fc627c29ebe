/*
 * Fills the move-row holder's view fields by looking up each required view under the source view
 * by id and casting it to the field's type, then clears those fields again on unbind. The
 * constructor writes straight into the holder, so every field is ready once construction returns.
 * unbind nulls each field and drops the holder reference. It may run only once per binding, and a
 * second call throws IllegalStateException.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.ui.widget.TransitDetailExFareLayout;

public class TransitDetailRVAdapter$MoveViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private TransitDetailRVAdapter.MoveViewHolder target;

  public TransitDetailRVAdapter$MoveViewHolder_ViewBinding(TransitDetailRVAdapter.MoveViewHolder target,
      View source) {
    // The holder is stored before any lookup, so unbind can still reach it even if a lookup below
    // is the one that fails.
    this.target = target;

    // Each findRequired lookup fails at once if the layout lacks the id, rather than leaving a
    // null field to fail later; the quoted field name only labels that failure.
    target.mLineNameMainText = Utils.findRequiredViewAsType(source, R.id.text_transit_detail_move_line_name_main, "field 'mLineNameMainText'", TextView.class);
    target.mLineNameSubText = Utils.findRequiredViewAsType(source, R.id.text_transit_detail_move_line_name_sub, "field 'mLineNameSubText'", TextView.class);
    target.mTowardLayout = Utils.findRequiredViewAsType(source, R.id.layout_transit_detail_move_toward, "field 'mTowardLayout'", FlexboxLayout.class);
    target.mRideTimeNoticeLayout = Utils.findRequiredViewAsType(source, R.id.layout_transit_detail_move_ride_and_time_and_notice, "field 'mRideTimeNoticeLayout'", FlexboxLayout.class);
    target.mRideTimeLayout = Utils.findRequiredViewAsType(source, R.id.layout_transit_detail_move_ride_and_time, "field 'mRideTimeLayout'", LinearLayout.class);
    target.mTowardNameMainText = Utils.findRequiredViewAsType(source, R.id.text_transit_detail_move_toward_main, "field 'mTowardNameMainText'", TextView.class);
    target.mTowardNameSubText = Utils.findRequiredViewAsType(source, R.id.text_transit_detail_move_toward_sub, "field 'mTowardNameSubText'", TextView.class);
    target.mRideText = Utils.findRequiredViewAsType(source, R.id.text_transit_detail_move_ride, "field 'mRideText'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.text_transit_detail_move_time, "field 'mTimeText'", TextView.class);
    target.mOnlyTimeText = Utils.findRequiredViewAsType(source, R.id.text_transit_detail_move_time_only, "field 'mOnlyTimeText'", TextView.class);
    target.mTimeTextForWalk = Utils.findRequiredViewAsType(source, R.id.text_transit_detail_move_time_for_walk, "field 'mTimeTextForWalk'", TextView.class);
    // mPlanLine is declared as a plain View, so it is fetched without a type cast; the adapter
    // only changes its background.
    target.mPlanLine = Utils.findRequiredView(source, R.id.view_transit_detail_move_plan_color, "field 'mPlanLine'");
    target.mStopStation = Utils.findRequiredViewAsType(source, R.id.image_transit_detail_move_stop_station, "field 'mStopStation'", ImageView.class);
    target.mNoticeText = Utils.findRequiredViewAsType(source, R.id.text_transit_detail_time_notice, "field 'mNoticeText'", TextView.class);
    target.mBaseFareText = Utils.findRequiredViewAsType(source, R.id.text_transit_detail_base_fare, "field 'mBaseFareText'", TextView.class);
    // The cast requires the layout to declare this id with the custom fare layout class; any other
    // view class fails here.
    target.mDefExFare = Utils.findRequiredViewAsType(source, R.id.view_transit_detail_ex_fare1, "field 'mDefExFare'", TransitDetailExFareLayout.class);
    target.mRemExFareLayout = Utils.findRequiredViewAsType(source, R.id.layout_transit_detail_ex_fare, "field 'mRemExFareLayout'", LinearLayout.class);
    target.mHowToRideTicketButton = Utils.findRequiredViewAsType(source, R.id.layout_transit_detail_how_to_ride_ticket_button, "field 'mHowToRideTicketButton'", TextView.class);
    target.mRouteMap = Utils.findRequiredViewAsType(source, R.id.image_transit_detail_route_map, "field 'mRouteMap'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied and cleared before the fields are touched, so a second unbind finds
    // null and throws instead of clearing again.
    TransitDetailRVAdapter.MoveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the holder from keeping the row's views reachable after
    // unbind.
    target.mLineNameMainText = null;
    target.mLineNameSubText = null;
    target.mTowardLayout = null;
    target.mRideTimeNoticeLayout = null;
    target.mRideTimeLayout = null;
    target.mTowardNameMainText = null;
    target.mTowardNameSubText = null;
    target.mRideText = null;
    target.mTimeText = null;
    target.mOnlyTimeText = null;
    target.mTimeTextForWalk = null;
    target.mPlanLine = null;
    target.mStopStation = null;
    target.mNoticeText = null;
    target.mBaseFareText = null;
    target.mDefExFare = null;
    target.mRemExFareLayout = null;
    target.mHowToRideTicketButton = null;
    target.mRouteMap = null;
  }
}
