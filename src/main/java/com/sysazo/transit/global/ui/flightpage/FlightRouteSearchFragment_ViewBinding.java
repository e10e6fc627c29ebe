/*
 * Looks up the fragment's three text inputs and its search button by id in the inflated root and
 * writes them into its fields, and unbind sets those fields back to null. Each lookup must find a
 * view of the named type, and the quoted field name is the label the lookup reports when it fails.
 */
package com.sysazo.transit.global.ui.flightpage;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class FlightRouteSearchFragment_ViewBinding implements Unbinder {
  private FlightRouteSearchFragment target;

  public FlightRouteSearchFragment_ViewBinding(FlightRouteSearchFragment target, View source) {
    this.target = target;

    target.mStartInput = Utils.findRequiredViewAsType(source, R.id.input_start, "field 'mStartInput'", TextView.class);
    target.mGoalInput = Utils.findRequiredViewAsType(source, R.id.input_goal, "field 'mGoalInput'", TextView.class);
    target.mDateInput = Utils.findRequiredViewAsType(source, R.id.input_date, "field 'mDateInput'", TextView.class);
    target.mSearchButton = Utils.findRequiredViewAsType(source, R.id.button_search, "field 'mSearchButton'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    FlightRouteSearchFragment target = this.target;
    // A second unbind throws, because the first one set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartInput = null;
    target.mGoalInput = null;
    target.mDateInput = null;
    target.mSearchButton = null;
  }
}
