/*
 * Binds the transit result screen's views to fields of a TransitResultActivity and later clears
 * them. The constructor looks up each view id in the given source view, casts it to the field's
 * type and writes it straight into the activity's non-private fields. unbind then nulls those same
 * fields. The binding holds the activity only between these two calls, and unbind may run once per
 * binding.
 */
package com.sysazo.transit.global.ui.transitresult.v1;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.ui.widget.PairStationsInputLayout;
import com.sysazo.transit.global.ui.widget.SearchTimeAndExecute;

public class TransitResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private TransitResultActivity target;

  public TransitResultActivity_ViewBinding(TransitResultActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent from source
    // or its view is not of the requested class, so a layout lacking any of these twelve views
    // cannot be bound.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appbar_transit_result, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mStationsInputLayout = Utils.findRequiredViewAsType(source, R.id.content_toolbar_station_input, "field 'mStationsInputLayout'", PairStationsInputLayout.class);
    target.mTimeAndExecute = Utils.findRequiredViewAsType(source, R.id.content_appbar_search, "field 'mTimeAndExecute'", SearchTimeAndExecute.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_transit_result, "field 'mProgressBar'", ProgressBar.class);
    target.mResultListRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_transit_result_list, "field 'mResultListRecycler'", RecyclerView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading_error, "field 'mErrorLayout'", LinearLayout.class);
    target.mErrorRetryButton = Utils.findRequiredViewAsType(source, R.id.button_loading_error_retry, "field 'mErrorRetryButton'", Button.class);
    target.mSendFeedbackButton = Utils.findRequiredViewAsType(source, R.id.button_send_feedback_route, "field 'mSendFeedbackButton'", Button.class);
    target.mResultLabel = Utils.findRequiredViewAsType(source, R.id.text_transit_result_label, "field 'mResultLabel'", TextView.class);
    target.mAdViewLayout = Utils.findRequiredViewAsType(source, R.id.layout_ad_view, "field 'mAdViewLayout'", FrameLayout.class);
    target.mPublisherAdView = Utils.findRequiredViewAsType(source, R.id.publisher_ad_view, "field 'mPublisherAdView'", AdManagerAdView.class);
  }

  @Override
  public void unbind() {
    TransitResultActivity target = this.target;
    // A second unbind finds target already null and throws rather than resetting the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are reset, so the binding stops holding the
    // activity.
    this.target = null;

    target.mAppBar = null;
    target.mToolBar = null;
    target.mStationsInputLayout = null;
    target.mTimeAndExecute = null;
    target.mProgressBar = null;
    target.mResultListRecycler = null;
    target.mErrorLayout = null;
    target.mErrorRetryButton = null;
    target.mSendFeedbackButton = null;
    target.mResultLabel = null;
    target.mAdViewLayout = null;
    target.mPublisherAdView = null;
  }
}
