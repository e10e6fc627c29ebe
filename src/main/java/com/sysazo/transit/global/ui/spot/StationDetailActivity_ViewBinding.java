/*
 * Looks up the station detail layout's views and stores them in the activity's fields, then clears
 * those fields again on unbind. The constructor resolves every id under the given source view, so
 * all the ids must exist in the layout by then. Unbind nulls the view fields and the stored
 * activity, and may run only once per binding.
 */
package com.sysazo.transit.global.ui.spot;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sysazo.transit.global.R;

public class StationDetailActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the binding as already cleared.
     */
    private StationDetailActivity activity;

    public StationDetailActivity_ViewBinding(StationDetailActivity activity, View source) {
        this.activity = activity;
        // Each required lookup throws IllegalStateException if the id is absent or the view has
        // the wrong class; the quoted field name appears in that message.
        activity.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        activity.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // Bound without a target class, so only the id's presence is checked, not the view type.
        activity.mAppBarDivider = Utils.findRequiredView(source, R.id.view_app_bar_divider, "field 'mAppBarDivider'");
        activity.mContent = Utils.findRequiredViewAsType(source, R.id.station_detail_content, "field 'mContent'", ViewGroup.class);
        activity.mNameMain = Utils.findRequiredViewAsType(source, R.id.station_detail_name_main, "field 'mNameMain'", TextView.class);
        activity.mNameSub = Utils.findRequiredViewAsType(source, R.id.station_detail_name_sub, "field 'mNameSub'", TextView.class);
        activity.mHomeStationButton = Utils.findRequiredViewAsType(source, R.id.button_station_detail_home_station, "field 'mHomeStationButton'", ImageView.class);
        activity.mRouteSearchContainer = Utils.findRequiredViewAsType(source, R.id.station_detail_route_search_container, "field 'mRouteSearchContainer'", LinearLayout.class);
        activity.mDepartureButton = Utils.findRequiredViewAsType(source, R.id.button_station_detail_departure, "field 'mDepartureButton'", Button.class);
        activity.mArrivalButton = Utils.findRequiredViewAsType(source, R.id.button_station_detail_arrival, "field 'mArrivalButton'", Button.class);
        activity.mGoHereButton = Utils.findRequiredViewAsType(source, R.id.button_station_detail_go_here, "field 'mGoHereButton'", Button.class);
        // Each list section is bound as a pair: a LinearLayout container plus the RecyclerView
        // inside it, for plans, nearby spots and nearby hotels.
        activity.mPlanListContainer = Utils.findRequiredViewAsType(source, R.id.station_detail_plan_container, "field 'mPlanListContainer'", LinearLayout.class);
        activity.mPlanListRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_plans, "field 'mPlanListRecycler'", RecyclerView.class);
        activity.mMapContainer = Utils.findRequiredViewAsType(source, R.id.station_detail_map_container, "field 'mMapContainer'", LinearLayout.class);
        activity.mAroundSpotContainer = Utils.findRequiredViewAsType(source, R.id.station_detail_around_spot_container, "field 'mAroundSpotContainer'", LinearLayout.class);
        activity.mAroundSpotRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_around_spot, "field 'mAroundSpotRecycler'", RecyclerView.class);
        activity.mAroundHotelContainer = Utils.findRequiredViewAsType(source, R.id.station_detail_around_hotel_container, "field 'mAroundHotelContainer'", LinearLayout.class);
        activity.mAroundHotelRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_around_hotel, "field 'mAroundHotelRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StationDetailActivity target = activity;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind call sees null and throws.
        activity = null;
        // Dropping these references lets the view hierarchy be collected; after this, the
        // activity's code gets null from every bound field.
        target.mAppBar = null;
        target.mToolbar = null;
        target.mAppBarDivider = null;
        target.mContent = null;
        target.mNameMain = null;
        target.mNameSub = null;
        target.mHomeStationButton = null;
        target.mRouteSearchContainer = null;
        target.mDepartureButton = null;
        target.mArrivalButton = null;
        target.mGoHereButton = null;
        target.mPlanListContainer = null;
        target.mPlanListRecycler = null;
        target.mMapContainer = null;
        target.mAroundSpotContainer = null;
        target.mAroundSpotRecycler = null;
        target.mAroundHotelContainer = null;
        target.mAroundHotelRecycler = null;
    }
}
