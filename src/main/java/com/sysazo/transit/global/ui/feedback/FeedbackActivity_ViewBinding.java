/*
 * Looks up the feedback screen's toolbar, app bar divider and three feedback text views in a root
 * view and assigns them to the activity's fields, then clears those fields on unbind. The
 * constructor must run before the fields are used, and unbind may run only once per binding.
 */
package com.sysazo.transit.global.ui.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Each lookup throws an exception naming the field if the id is absent or the view is not of the
   * requested type.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarDivider = Utils.findRequiredView(source, R.id.view_app_bar_divider, "field 'mAppBarDivider'");
    target.mFeedbackDataText = Utils.findRequiredViewAsType(source, R.id.text_help_feedback_data, "field 'mFeedbackDataText'", TextView.class);
    target.mFeedbackRouteText = Utils.findRequiredViewAsType(source, R.id.text_help_feedback_route, "field 'mFeedbackRouteText'", TextView.class);
    target.mFeedbackAppText = Utils.findRequiredViewAsType(source, R.id.text_help_feedback_app, "field 'mFeedbackAppText'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second call finds target already null and throws, so unbind can be used once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAppBarDivider = null;
    target.mFeedbackDataText = null;
    target.mFeedbackRouteText = null;
    target.mFeedbackAppText = null;
  }
}
