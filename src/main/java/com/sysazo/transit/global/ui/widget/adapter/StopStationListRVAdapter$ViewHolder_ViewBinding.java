/*
 * Connects StopStationListRVAdapter.ViewHolder to the nine views of one stop-station row. The
 * constructor looks every view up by id in the row and assigns it to the holder's package-visible
 * field, and unbind sets all nine back to null. The holder is kept in target between the two
 * calls, and a second unbind is rejected.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class StopStationListRVAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; null once unbind has run.
     */
    private StopStationListRVAdapter.ViewHolder target;

    public StopStationListRVAdapter$ViewHolder_ViewBinding(StopStationListRVAdapter.ViewHolder target, View source) {
        this.target = target;

        // The two line views are stored as plain View, so they use findRequiredView, which only
        // checks that the id exists. The lookups below also check the view's type.
        target.mUpperLine = Utils.findRequiredView(source, R.id.view_station_list_plan_color_upper, "field 'mUpperLine'");
        target.mUnderLine = Utils.findRequiredView(source, R.id.view_station_list_plan_color_under, "field 'mUnderLine'");
        // Any missing id or wrong type throws during construction, so a holder never ends up with
        // some fields bound and others not.
        target.mStationMark = Utils.findRequiredViewAsType(source, R.id.image_station_list_stop_station, "field 'mStationMark'", ImageView.class);
        target.mStationNameMain = Utils.findRequiredViewAsType(source, R.id.text_station_list_name_main, "field 'mStationNameMain'", TextView.class);
        target.mStationNameSub = Utils.findRequiredViewAsType(source, R.id.text_station_list_name_sub, "field 'mStationNameSub'", TextView.class);
        target.mStationMoveTime = Utils.findRequiredViewAsType(source, R.id.text_station_list_move_time, "field 'mStationMoveTime'", TextView.class);
        target.mStationGroup = Utils.findRequiredViewAsType(source, R.id.view_group_station_list, "field 'mStationGroup'", ViewGroup.class);
        target.mPlanListView = Utils.findRequiredViewAsType(source, R.id.view_group_plan_list, "field 'mPlanListView'", LinearLayout.class);
        target.mArrowView = Utils.findRequiredViewAsType(source, R.id.image_station_list_move_time_arw, "field 'mArrowView'", ImageView.class);

    }

    @Override
    public void unbind() {
        StopStationListRVAdapter.ViewHolder target = this.target;
        // Clearing target first means a repeated unbind throws here instead of silently nulling
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUpperLine = null;
        target.mUnderLine = null;
        target.mStationMark = null;
        target.mStationNameMain = null;
        target.mStationNameSub = null;
        target.mStationMoveTime = null;
        target.mStationGroup = null;
        target.mPlanListView = null;
        target.mArrowView = null;
    }
}
