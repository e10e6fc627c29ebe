/*
 * Finds the six child views of a flight-number list row and stores them in the row holder's
 * fields, then clears them again on unbind. The constructor looks up every view from the given row
 * view. unbind nulls the same fields and can run only once per binding.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class FlightNumberListRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FlightNumberListRVAdapter.ViewHolder target;

  public FlightNumberListRVAdapter$ViewHolder_ViewBinding(FlightNumberListRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is by id and fails with an exception if the view is missing or has the wrong
    // class. The quoted field name goes into that exception's message.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ConstraintLayout.class);
    target.mStartEndTime = Utils.findRequiredViewAsType(source, R.id.start_end_time, "field 'mStartEndTime'", TextView.class);
    target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'mTotalTime'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", TextView.class);
  }

  @Override
  public void unbind() {
    FlightNumberListRVAdapter.ViewHolder target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind reaches this check
    // and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mStartEndTime = null;
    target.mTotalTime = null;
    target.mIcon = null;
    target.mName = null;
    target.mCode = null;
  }
}
