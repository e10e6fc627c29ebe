/*
 * Looks up the panorama view, two spot name texts, a not-available message and a progress layout
 * by resource id in the source view and stores them on the activity, and unbind nulls the same
 * fields. The stored target also acts as a bound flag: unbind clears it first, so a second unbind
 * throws instead of silently doing nothing.
 */
package com.sysazo.transit.global.ui.streetview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.ui.widget.MyStreetViewPanoramaView;

public class StreetViewActivity_ViewBinding implements Unbinder {
  private StreetViewActivity target;

  public StreetViewActivity_ViewBinding(StreetViewActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the found view is not a MyStreetViewPanoramaView, naming the
    // field in the message.
    target.mPanoramaView = Utils.findRequiredViewAsType(source, R.id.street_view, "field 'mPanoramaView'", MyStreetViewPanoramaView.class);
    target.mSpotNameMain = Utils.findRequiredViewAsType(source, R.id.text_street_view_spot_name_main, "field 'mSpotNameMain'", TextView.class);
    target.mSpotNameSub = Utils.findRequiredViewAsType(source, R.id.text_street_view_spot_name_sub, "field 'mSpotNameSub'", TextView.class);
    target.mNotAvailableText = Utils.findRequiredViewAsType(source, R.id.text_street_view_not_available, "field 'mNotAvailableText'", TextView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.layout_street_view_dialog_progress, "field 'mProgressLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StreetViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPanoramaView = null;
    target.mSpotNameMain = null;
    target.mSpotNameSub = null;
    target.mNotAvailableText = null;
    target.mProgressLayout = null;
  }
}
