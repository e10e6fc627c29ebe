/*
 * Finds every view of the flight delivery detail screen in a root view and assigns it to the
 * matching activity field: app bar, toolbar, progress bar, main content layout, the start, move
 * and goal text groups, the status and timing texts, a footer and the book button. Unbinding drops
 * all these references and the stored target, after which the binding cannot be reused.
 */
package com.sysazo.transit.global.ui.flight;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sysazo.transit.global.R;

public class FlightDeliveryDetailActivity_ViewBinding implements Unbinder {
  private FlightDeliveryDetailActivity target;

  /**
   * Views are looked up in declaration order. The first missing id or wrong type aborts with an
   * exception that names the field, and the later fields stay unassigned.
   */
  public FlightDeliveryDetailActivity_ViewBinding(FlightDeliveryDetailActivity target, View source) {
    this.target = target;

    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appbar_flight_delivery_detail, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_flight_delivery_detail, "field 'mProgressBar'", ProgressBar.class);
    target.mMainContents = Utils.findRequiredViewAsType(source, R.id.main_contents, "field 'mMainContents'", ConstraintLayout.class);
    // The start group is four TextViews. The move and goal groups below follow the same pattern,
    // except that the move group begins with an ImageView.
    target.mStartDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'mStartDate'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStartTime'", TextView.class);
    target.mStartName = Utils.findRequiredViewAsType(source, R.id.start_name, "field 'mStartName'", TextView.class);
    target.mStartCode = Utils.findRequiredViewAsType(source, R.id.start_code, "field 'mStartCode'", TextView.class);
    target.mMoveIcon = Utils.findRequiredViewAsType(source, R.id.move_icon, "field 'mMoveIcon'", ImageView.class);
    target.mMoveName = Utils.findRequiredViewAsType(source, R.id.move_name, "field 'mMoveName'", TextView.class);
    target.mMoveCode = Utils.findRequiredViewAsType(source, R.id.move_code, "field 'mMoveCode'", TextView.class);
    target.mMoveTime = Utils.findRequiredViewAsType(source, R.id.move_time, "field 'mMoveTime'", TextView.class);
    target.mGoalDate = Utils.findRequiredViewAsType(source, R.id.goal_date, "field 'mGoalDate'", TextView.class);
    target.mGoalTime = Utils.findRequiredViewAsType(source, R.id.goal_time, "field 'mGoalTime'", TextView.class);
    target.mGoalName = Utils.findRequiredViewAsType(source, R.id.goal_name, "field 'mGoalName'", TextView.class);
    target.mGoalCode = Utils.findRequiredViewAsType(source, R.id.goal_code, "field 'mGoalCode'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    // Departure and arrival each get three TextViews with their own ids: an expected text, a plain
    // text and a status text.
    target.mExpectedDeparture = Utils.findRequiredViewAsType(source, R.id.expected_departure_text, "field 'mExpectedDeparture'", TextView.class);
    target.mDeparture = Utils.findRequiredViewAsType(source, R.id.departure_text, "field 'mDeparture'", TextView.class);
    target.mDepartureStatus = Utils.findRequiredViewAsType(source, R.id.departure_status_text, "field 'mDepartureStatus'", TextView.class);
    target.mExpectedArrival = Utils.findRequiredViewAsType(source, R.id.expected_arrival_text, "field 'mExpectedArrival'", TextView.class);
    target.mArrival = Utils.findRequiredViewAsType(source, R.id.arrival_text, "field 'mArrival'", TextView.class);
    target.mArrivalStatus = Utils.findRequiredViewAsType(source, R.id.arrival_status_text, "field 'mArrivalStatus'", TextView.class);
    // The footer is kept as a plain View, so no type check is made on it.
    target.mFooter = Utils.findRequiredView(source, R.id.footer, "field 'mFooter'");
    target.mBookButton = Utils.findRequiredViewAsType(source, R.id.book_by_travel, "field 'mBookButton'", Button.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local so it can be nulled before the view fields are cleared.
    FlightDeliveryDetailActivity target = this.target;
    // A second call throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the views be collected while the activity object lives on. Any
    // field added to the constructor needs a matching line here.
    target.mAppBar = null;
    target.mToolBar = null;
    target.mProgressBar = null;
    target.mMainContents = null;
    target.mStartDate = null;
    target.mStartTime = null;
    target.mStartName = null;
    target.mStartCode = null;
    target.mMoveIcon = null;
    target.mMoveName = null;
    target.mMoveCode = null;
    target.mMoveTime = null;
    target.mGoalDate = null;
    target.mGoalTime = null;
    target.mGoalName = null;
    target.mGoalCode = null;
    target.mStatus = null;
    target.mExpectedDeparture = null;
    target.mDeparture = null;
    target.mDepartureStatus = null;
    target.mExpectedArrival = null;
    target.mArrival = null;
    target.mArrivalStatus = null;
    target.mFooter = null;
    target.mBookButton = null;
  }
}
