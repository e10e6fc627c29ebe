/*
 * Connects a RouteMapsActivity to its views: the toolbar, a map cover frame, route-display and
 * my-location buttons, and a bottom panel with start and goal names, two move texts and two
 * street-view buttons. The constructor looks up each id in the given root view and casts it.
 * unbind nulls every field so the activity's views can be released, and refuses a second call.
 */
package com.sysazo.transit.global.ui.routemap;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.transit.global.R;

public class RouteMapsActivity_ViewBinding implements Unbinder {
  private RouteMapsActivity target;

  public RouteMapsActivity_ViewBinding(RouteMapsActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing, so the layout must contain all
    // eleven views before the activity binds.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mCoverLayout = Utils.findRequiredViewAsType(source, R.id.view_map_cover, "field 'mCoverLayout'", FrameLayout.class);
    target.mFabRouteDisplay = Utils.findRequiredViewAsType(source, R.id.fab_route_display, "field 'mFabRouteDisplay'", FloatingActionButton.class);
    target.mFabMyLocation = Utils.findRequiredViewAsType(source, R.id.fab_my_location, "field 'mFabMyLocation'", FloatingActionButton.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_route_map_bottom, "field 'mBottomLayout'", LinearLayout.class);
    target.mStartName = Utils.findRequiredViewAsType(source, R.id.text_route_map_start_name, "field 'mStartName'", TextView.class);
    target.mMoveText = Utils.findRequiredViewAsType(source, R.id.text_route_map_move, "field 'mMoveText'", TextView.class);
    target.mMoveTimeText = Utils.findRequiredViewAsType(source, R.id.text_route_map_move_time, "field 'mMoveTimeText'", TextView.class);
    target.mGoalName = Utils.findRequiredViewAsType(source, R.id.text_route_map_goal_name, "field 'mGoalName'", TextView.class);
    // The street-view buttons are kept as plain Views, so no type check applies to them.
    target.mStartStreetView = Utils.findRequiredView(source, R.id.button_route_map_start_streetview, "field 'mStartStreetView'");
    target.mGoalStreetView = Utils.findRequiredView(source, R.id.button_route_map_goal_streetview, "field 'mGoalStreetView'");
  }

  @Override
  public void unbind() {
    RouteMapsActivity target = this.target;
    // target is the only marker of a live binding, so null here means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mCoverLayout = null;
    target.mFabRouteDisplay = null;
    target.mFabMyLocation = null;
    target.mBottomLayout = null;
    target.mStartName = null;
    target.mMoveText = null;
    target.mMoveTimeText = null;
    target.mGoalName = null;
    target.mStartStreetView = null;
    target.mGoalStreetView = null;
  }
}
