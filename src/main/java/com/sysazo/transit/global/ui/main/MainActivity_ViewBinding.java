/*
 * Looks up each view of MainActivity's layout by resource id under a root view and stores it in
 * the matching activity field, then clears those fields again on unbind. The constructor does all
 * lookups at once, so every listed id must exist in the inflated layout before the binding is
 * created. unbind may run only once per binding, and afterwards the activity's view fields are
 * null.
 */
package com.sysazo.transit.global.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.ui.widget.MySlidingPaneLayout;
import com.sysazo.transit.global.ui.widget.PairStationsInputLayout;
import com.sysazo.transit.global.ui.widget.SearchTimeAndExecute;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; a null target marks a binding that has already
     * been cleared.
     */
    private MainActivity target;

    /**
     * Each lookup searches the given view and its descendants for the id. A missing view, or one
     * of the wrong class, makes the ButterKnife helper throw with the quoted field description in
     * its message, so a layout change that drops or retypes one of these ids fails here rather
     * than later as a null field.
     */
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        this.target = mainActivity;
        mainActivity.mAppBar = Utils.findRequiredViewAsType(view, R.id.appbar_main, "field 'mAppBar'", AppBarLayout.class);
        // Kept as a plain View because no narrower type is asked for; only the id's presence is
        // checked. The same holds for mCoverView and mOfflineSearchButton.
        mainActivity.mAppBarDivider = Utils.findRequiredView(view, R.id.view_app_bar_divider, "field 'mAppBarDivider'");
        mainActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        mainActivity.mBottomNavigationView = Utils.findRequiredViewAsType(view, R.id.bottom_navigation, "field 'mBottomNavigationView'", BottomNavigationView.class);
        mainActivity.mFabMapChange = Utils.findRequiredViewAsType(view, R.id.fab_map_change, "field 'mFabMapChange'", FloatingActionButton.class);
        mainActivity.mFabMyLocation = Utils.findRequiredViewAsType(view, R.id.fab_my_location, "field 'mFabMyLocation'", FloatingActionButton.class);
        mainActivity.mFabHomeStation = Utils.findRequiredViewAsType(view, R.id.fab_home_station, "field 'mFabHomeStation'", FloatingActionButton.class);
        mainActivity.mFabKlookActivity = Utils.findRequiredViewAsType(view, R.id.fab_klook_activity, "field 'mFabKlookActivity'", FloatingActionButton.class);
        // The view found for the id must be an instance of the class given. For example,
        // RelativeLayout here fails if the layout holds a different ViewGroup at content_main.
        mainActivity.mContent = Utils.findRequiredViewAsType(view, R.id.content_main, "field 'mContent'", RelativeLayout.class);
        // Custom widget classes are checked the same way, so the layout and this line must name
        // the same PairStationsInputLayout and SearchTimeAndExecute classes.
        mainActivity.mStationInput = Utils.findRequiredViewAsType(view, R.id.content_toolbar_station_input, "field 'mStationInput'", PairStationsInputLayout.class);
        mainActivity.mSearchContent = Utils.findRequiredViewAsType(view, R.id.content_appbar_search, "field 'mSearchContent'", SearchTimeAndExecute.class);
        mainActivity.mPreparingLayout = Utils.findRequiredViewAsType(view, R.id.main_layout_preparing, "field 'mPreparingLayout'", LinearLayout.class);
        mainActivity.mSlidingUpPanelLayout = Utils.findRequiredViewAsType(view, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'", MySlidingPaneLayout.class);
        mainActivity.mSlidingStationNameText = Utils.findRequiredViewAsType(view, R.id.text_sliding_station_name, "field 'mSlidingStationNameText'", TextView.class);
        mainActivity.mSlidingStationNameSubText = Utils.findRequiredViewAsType(view, R.id.text_sliding_station_sub, "field 'mSlidingStationNameSubText'", TextView.class);
        mainActivity.mSlidingHomeStation = Utils.findRequiredViewAsType(view, R.id.button_sliding_home_station, "field 'mSlidingHomeStation'", ImageView.class);
        mainActivity.mSlidingCalloutTransListContainer = Utils.findRequiredViewAsType(view, R.id.sliding_callout_trans_list_container, "field 'mSlidingCalloutTransListContainer'", LinearLayout.class);
        // The three trans buttons are typed as TextView, not Button, so callers get only the
        // TextView API; a Button in the layout still passes because Button extends TextView.
        mainActivity.mSlidingTransButton1 = Utils.findRequiredViewAsType(view, R.id.button_sliding_trans1, "field 'mSlidingTransButton1'", TextView.class);
        mainActivity.mSlidingTransButton2 = Utils.findRequiredViewAsType(view, R.id.button_sliding_trans2, "field 'mSlidingTransButton2'", TextView.class);
        mainActivity.mSlidingTransButton3 = Utils.findRequiredViewAsType(view, R.id.button_sliding_trans3, "field 'mSlidingTransButton3'", TextView.class);
        mainActivity.mSlidingCalloutPlanListContainer = Utils.findRequiredViewAsType(view, R.id.sliding_callout_plan_list_container, "field 'mSlidingCalloutPlanListContainer'", LinearLayout.class);
        // Only finds the RecyclerView; this class attaches no adapter or layout manager.
        mainActivity.mPlanListRecycler = Utils.findRequiredViewAsType(view, R.id.recycler_plans, "field 'mPlanListRecycler'", RecyclerView.class);
        mainActivity.mSlidingCalloutMapContainer = Utils.findRequiredViewAsType(view, R.id.sliding_callout_map_container, "field 'mSlidingCalloutMapContainer'", LinearLayout.class);
        mainActivity.mSlidingStationDepartureButton = Utils.findRequiredViewAsType(view, R.id.button_sliding_station_departure, "field 'mSlidingStationDepartureButton'", Button.class);
        mainActivity.mSlidingStationArrivalButton = Utils.findRequiredViewAsType(view, R.id.button_sliding_station_arrival, "field 'mSlidingStationArrivalButton'", Button.class);
        mainActivity.mSlidingGoHereButton = Utils.findRequiredViewAsType(view, R.id.button_sliding_go_here, "field 'mSlidingGoHereButton'", Button.class);
        mainActivity.mSlidingAroundSpotContainer = Utils.findRequiredViewAsType(view, R.id.sliding_around_spot_container, "field 'mSlidingAroundSpotContainer'", LinearLayout.class);
        mainActivity.mAroundSpotRecycler = Utils.findRequiredViewAsType(view, R.id.recycler_around_spot, "field 'mAroundSpotRecycler'", RecyclerView.class);
        mainActivity.mSlidingAroundHotelContainer = Utils.findRequiredViewAsType(view, R.id.sliding_around_hotel_container, "field 'mSlidingAroundHotelContainer'", LinearLayout.class);
        mainActivity.mAroundHotelRecycler = Utils.findRequiredViewAsType(view, R.id.recycler_around_hotel, "field 'mAroundHotelRecycler'", RecyclerView.class);
        mainActivity.mCoverView = Utils.findRequiredView(view, R.id.cover_view, "field 'mCoverView'");
        mainActivity.mOfflineSearchButton = Utils.findRequiredView(view, R.id.offline_search_button, "field 'mOfflineSearchButton'");
        mainActivity.mOfflineSearchSwitch = Utils.findRequiredViewAsType(view, R.id.offline_search_switch, "field 'mOfflineSearchSwitch'", SwitchCompat.class);
    }

    /**
     * Throws IllegalStateException on a second call because the first call nulls target, so each
     * binding must be unbound exactly once.
     */
    @Override
    public void unbind() {
        MainActivity mainActivity = this.target;
        if (mainActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target is what makes a later call throw; the field resets below do not affect
        // that check.
        this.target = null;
        // Each field set in the constructor is reset to null so the activity stops referring to
        // the views. This list must stay in step with the constructor, and any field added there
        // needs a matching line here.
        mainActivity.mAppBar = null;
        mainActivity.mAppBarDivider = null;
        mainActivity.mToolbar = null;
        mainActivity.mBottomNavigationView = null;
        mainActivity.mFabMapChange = null;
        mainActivity.mFabMyLocation = null;
        mainActivity.mFabHomeStation = null;
        mainActivity.mFabKlookActivity = null;
        mainActivity.mContent = null;
        mainActivity.mStationInput = null;
        mainActivity.mSearchContent = null;
        mainActivity.mPreparingLayout = null;
        mainActivity.mSlidingUpPanelLayout = null;
        mainActivity.mSlidingStationNameText = null;
        mainActivity.mSlidingStationNameSubText = null;
        mainActivity.mSlidingHomeStation = null;
        mainActivity.mSlidingCalloutTransListContainer = null;
        mainActivity.mSlidingTransButton1 = null;
        mainActivity.mSlidingTransButton2 = null;
        mainActivity.mSlidingTransButton3 = null;
        mainActivity.mSlidingCalloutPlanListContainer = null;
        mainActivity.mPlanListRecycler = null;
        mainActivity.mSlidingCalloutMapContainer = null;
        mainActivity.mSlidingStationDepartureButton = null;
        mainActivity.mSlidingStationArrivalButton = null;
        mainActivity.mSlidingGoHereButton = null;
        mainActivity.mSlidingAroundSpotContainer = null;
        mainActivity.mAroundSpotRecycler = null;
        mainActivity.mSlidingAroundHotelContainer = null;
        mainActivity.mAroundHotelRecycler = null;
        mainActivity.mCoverView = null;
        mainActivity.mOfflineSearchButton = null;
        mainActivity.mOfflineSearchSwitch = null;
    }
}
