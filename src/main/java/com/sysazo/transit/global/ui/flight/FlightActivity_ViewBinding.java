/*
 * Binds the flight screen's toolbar, tab layout, view pager and preparing layout from a root view
 * onto the activity, and later nulls those fields so the activity no longer holds the views.
 */
package com.sysazo.transit.global.ui.flight;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.transit.global.R;

public class FlightActivity_ViewBinding implements Unbinder {
  private FlightActivity target;

  public FlightActivity_ViewBinding(FlightActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the message names the
    // field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.flight_tabs, "field 'mTabLayout'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.flight_pager, "field 'mPager'", ViewPager.class);
    target.mPreparingLayout = Utils.findRequiredViewAsType(source, R.id.layout_preparing, "field 'mPreparingLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FlightActivity target = this.target;
    // Guards against a second unbind, because the first call clears target before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTabLayout = null;
    target.mPager = null;
    target.mPreparingLayout = null;
  }
}
