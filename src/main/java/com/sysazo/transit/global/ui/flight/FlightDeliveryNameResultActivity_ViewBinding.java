/*
 * Assigns the name result screen's views to the activity's fields from a root view, from the app
 * bar and toolbar through the result row parts to the error layout and buttons, and nulls them all
 * on unbind.
 */
package com.sysazo.transit.global.ui.flight;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sysazo.transit.global.R;

public class FlightDeliveryNameResultActivity_ViewBinding implements Unbinder {
  private FlightDeliveryNameResultActivity target;

  /**
   * Every lookup is required. An absent id or a wrong view type throws with the field name, so the
   * layout must contain all twelve ids.
   */
  public FlightDeliveryNameResultActivity_ViewBinding(FlightDeliveryNameResultActivity target,
      View source) {
    this.target = target;

    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appbar_flight_delivery_name_result, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mDatetimeTextView = Utils.findRequiredViewAsType(source, R.id.content_toolbar_datetime, "field 'mDatetimeTextView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_flight_delivery_name_result, "field 'mProgressBar'", ProgressBar.class);
    // mContainer is the result row, which the activity shows, hides and makes tappable.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.flight_indo_container, "field 'mContainer'", ConstraintLayout.class);
    target.mStartEndTime = Utils.findRequiredViewAsType(source, R.id.start_end_time, "field 'mStartEndTime'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", TextView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mErrorRetryButton = Utils.findRequiredViewAsType(source, R.id.button_loading_error_retry, "field 'mErrorRetryButton'", Button.class);
    target.mSendFeedbackButton = Utils.findRequiredViewAsType(source, R.id.button_send_feedback_route, "field 'mSendFeedbackButton'", Button.class);
  }

  @Override
  public void unbind() {
    // Taking target into a local before nulling it makes a later call fail fast with the
    // IllegalStateException below.
    FlightDeliveryNameResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here. Keep both lists in step when adding a
    // view.
    target.mAppBar = null;
    target.mToolBar = null;
    target.mDatetimeTextView = null;
    target.mProgressBar = null;
    target.mContainer = null;
    target.mStartEndTime = null;
    target.mIcon = null;
    target.mName = null;
    target.mCode = null;
    target.mErrorLayout = null;
    target.mErrorRetryButton = null;
    target.mSendFeedbackButton = null;
  }
}
