/*
 * Runs the app's main screen: a tiled route map, a start-and-goal station input, a search time bar
 * and a sliding panel for the station last chosen. User input goes to MainPresenter, and the
 * presenter answers through the MainMvpView methods, which redraw the map, fill the panel or open
 * other screens. These paths share a few fields: mSelectedNode, mSearchDateTime, mSelectingArea,
 * mCurrentLocation and the map id and name lists. onCreate must inject, bind the views and attach
 * the presenter before the first presenter request. Choices made on other screens come back
 * through onActivityResult, keyed on the result code.
 */
package com.sysazo.transit.global.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.Hotel;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;
import com.sysazo.transit.global.data.model.NTLocation;
import com.sysazo.transit.global.data.model.SelvoNex;
import com.sysazo.transit.global.data.model.SelvoNexProperty;
import com.sysazo.transit.global.data.model.SelvoNexSetting;
import com.sysazo.transit.global.data.model.SpotDetail;
import com.sysazo.transit.global.data.model.TransitResult;
import com.sysazo.transit.global.data.model.UpdateNotice;
import com.sysazo.transit.global.service.LocationService;
import com.sysazo.transit.global.ui.base.BaseBottomNavigationActivity;
import com.sysazo.transit.global.ui.dialog.DateTimePickerDialog;
import com.sysazo.transit.global.ui.klook.KlookActivityListActivity;
import com.sysazo.transit.global.ui.mapchange.MapChangeActivity;
import com.sysazo.transit.global.ui.spot.HotelDetailActivity;
import com.sysazo.transit.global.ui.spot.SpotDetailActivity;
import com.sysazo.transit.global.ui.spot.StationDetailActivity;
import com.sysazo.transit.global.ui.spotinput.SpotInputActivity;
import com.sysazo.transit.global.ui.transitresult.TransitResultActivity;
import com.sysazo.transit.global.ui.widget.MySlidingPaneLayout;
import com.sysazo.transit.global.ui.widget.PairStationsInputLayout;
import com.sysazo.transit.global.ui.widget.SearchTimeAndExecute;
import com.sysazo.transit.global.ui.widget.adapter.NodeAroundHotelRVAdapter;
import com.sysazo.transit.global.ui.widget.adapter.NodeAroundSpotRVAdapter;
import com.sysazo.transit.global.ui.widget.adapter.NodeWithPlanRVAdapter;
import com.sysazo.transit.global.ui.widget.tile.CustomTileView;
import com.sysazo.transit.global.util.AnalyticsUtil;
import com.sysazo.transit.global.util.LocaleUtil;
import com.sysazo.transit.global.util.LocationUtil;
import com.sysazo.transit.global.util.TreasureDataUtil;
import com.sysazo.transit.global.util.Triplet;

import app.util.RxBus;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;

import permissions.dispatcher.PermissionRequest;

import rx.Subscription;

import time.DateTime;

import timber.log.Timber;

/**
 * The presenter reaches the screen only through the MainMvpView callbacks below. The picker dialog
 * reaches it through onDateTimeChanged.
 */
public class MainActivity extends BaseBottomNavigationActivity implements MainMvpView, DateTimePickerDialog.OnDateTimeChangedListener {

    /**
     * Request codes for startActivityForResult. onActivityResult switches on the result code, and
     * only its 2001 branch reads the request code, to tell a start pick from a goal pick.
     */
    private static final int REQUEST_START_NODE = 2002;
    private static final int REQUEST_GOAL_NODE = 2003;
    private static final int REQUEST_MAP_CHANGE = 3001;
    private static final int REQUEST_STATION_DETAIL = 6050;
    private static final int REQUEST_SPOT_DETAIL = 6054;
    private static final int REQUEST_HOTEL_DETAIL = 6055;
    private static final int REQUEST_TRANSIT_RESULT = 8000;

    /**
     * onCreate reads both extras. SELECTING_AREA becomes mSelectingArea. IS_SHOW_BADGE shows the
     * new badge and defaults to false when absent.
     */
    public static Intent createIntent(Context context, String selectingArea, boolean isShowBadge) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("SELECTING_AREA", selectingArea);
        intent.putExtra("IS_SHOW_BADGE", isShowBadge);
        return intent;
    }

    /**
     * Clears the task and starts this screen as its root. EXIT_APP makes onBackPressed call
     * finishAffinity instead of the default back behaviour.
     */
    public static Intent createLaunchIntent(Context context, String selectingArea, boolean exitApp) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("SELECTING_AREA", selectingArea);
        intent.putExtra("EXIT_APP", exitApp);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Neither field is assigned in this class, yet both are used from onCreate on, so the
     * injection call that opens onCreate must supply them.
     */
    MainPresenter mPresenter;
    RxBus mEventBus;

    /**
     * ButterKnife.bind in onCreate fills these fields, so they stay null until setContentView and
     * bind have run.
     */
    @BindView(R.id.appbar_main) AppBarLayout mAppBar;
    @BindView(R.id.view_app_bar_divider) View mAppBarDivider;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.bottom_navigation) BottomNavigationView mBottomNavigationView;
    @BindView(R.id.fab_map_change) FloatingActionButton mFabMapChange;
    @BindView(R.id.fab_my_location) FloatingActionButton mFabMyLocation;
    @BindView(R.id.fab_home_station) FloatingActionButton mFabHomeStation;
    @BindView(R.id.fab_klook_activity) FloatingActionButton mFabKlookActivity;
    @BindView(R.id.content_main) RelativeLayout mContent;
    @BindView(R.id.content_toolbar_station_input) PairStationsInputLayout mStationInput;
    @BindView(R.id.content_appbar_search) SearchTimeAndExecute mSearchContent;
    @BindView(R.id.main_layout_preparing) LinearLayout mPreparingLayout;
    @BindView(R.id.sliding_layout) MySlidingPaneLayout mSlidingUpPanelLayout;
    @BindView(R.id.text_sliding_station_name) TextView mSlidingStationNameText;
    @BindView(R.id.text_sliding_station_sub) TextView mSlidingStationNameSubText;
    @BindView(R.id.button_sliding_home_station) ImageView mSlidingHomeStation;
    @BindView(R.id.sliding_callout_trans_list_container) LinearLayout mSlidingCalloutTransListContainer;
    @BindView(R.id.button_sliding_trans1) TextView mSlidingTransButton1;
    @BindView(R.id.button_sliding_trans2) TextView mSlidingTransButton2;
    @BindView(R.id.button_sliding_trans3) TextView mSlidingTransButton3;
    @BindView(R.id.sliding_callout_plan_list_container) LinearLayout mSlidingCalloutPlanListContainer;
    @BindView(R.id.recycler_plans) RecyclerView mPlanListRecycler;
    @BindView(R.id.sliding_callout_map_container) LinearLayout mSlidingCalloutMapContainer;
    @BindView(R.id.button_sliding_station_departure) Button mSlidingStationDepartureButton;
    @BindView(R.id.button_sliding_station_arrival) Button mSlidingStationArrivalButton;
    @BindView(R.id.button_sliding_go_here) Button mSlidingGoHereButton;
    @BindView(R.id.sliding_around_spot_container) LinearLayout mSlidingAroundSpotContainer;
    @BindView(R.id.recycler_around_spot) RecyclerView mAroundSpotRecycler;
    @BindView(R.id.sliding_around_hotel_container) LinearLayout mSlidingAroundHotelContainer;
    @BindView(R.id.recycler_around_hotel) RecyclerView mAroundHotelRecycler;
    @BindView(R.id.cover_view) View mCoverView;
    @BindView(R.id.offline_search_button) View mOfflineSearchButton;
    @BindView(R.id.offline_search_switch) SwitchCompat mOfflineSearchSwitch;

    /**
     * Built in code rather than the layout, and inserted at child index 0 of mContent so the other
     * content views draw above the map.
     */
    private CustomTileView mTileView;
    private NodeWithPlanRVAdapter mPlanAdapter;
    private NodeAroundSpotRVAdapter mSpotAdapter;
    private NodeAroundHotelRVAdapter mHotelAdapter;
    /**
     * Holds the subscriptions to the station input and search widget streams; onDestroy disposes
     * them all at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Starts from the intent extra and is replaced by loadArea whenever the presenter shows a map.
     * Route search and map changes send it back to the presenter.
     */
    private String mSelectingArea;
    /**
     * Set only by showSlidingNode. The panel buttons and the activity-list button act on it, and
     * it stays null until a first node is shown.
     */
    private MultiLangNode mSelectedNode;
    /**
     * Updated by a location from the event bus or one returned by a detail screen. It is handed to
     * the spot input screen, and may still be null then.
     */
    private Location mCurrentLocation;
    /**
     * first is the search condition and second the time. It starts with condition 1 and the moment
     * the activity object was built.
     */
    private Pair<Integer, LocalDateTime> mSearchDateTime = Pair.create(1, LocalDateTime.now());
    /**
     * Kept as parallel lists, so index i of each describes the same map. showTransList rebuilds
     * both, and openMapChange passes them on.
     */
    private final ArrayList<Integer> mMapIds = new ArrayList<>();
    private final ArrayList<String> mMapNames = new ArrayList<>();
    /**
     * Non-null only while a location service started by this activity may be running. onPause
     * stops that service and clears the field.
     */
    private Intent mLocationServiceIntent;
    /**
     * At most one pending one-shot wait for a location. startLocationTracking cancels the old one
     * before it subscribes again.
     */
    private Subscription mLocationSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because mPresenter is dereferenced a few lines below.
        getActivityComponent().injectMainActivity(this);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Attached only after ButterKnife.bind, so any view callback the presenter makes finds the
        // views bound.
        mPresenter.bindView(this);

        setSupportActionBar(mToolbar);
        setupBottomNavigation(R.id.bottom_navigation_item_main);
        addNewBadge();
        // Needs addNewBadge to have run first. A missing extra reads as false and hides the badge.
        newBadge.setVisibility(getIntent().getBooleanExtra("IS_SHOW_BADGE", false) ? View.VISIBLE : View.GONE);

        mTileView = new CustomTileView(this);
        // Index 0 and MATCH_PARENT make the map fill the content area behind the floating buttons
        // and panels.
        mContent.addView(mTileView, 0, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Every single tap on the map goes to the presenter with its x and y coordinates.
        mTileView.setSingleTapListener((x, y) -> mPresenter.onTapSelvoNex2(x, y));

        mPlanAdapter = new NodeWithPlanRVAdapter(this);
        mPlanListRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mPlanListRecycler.setAdapter(mPlanAdapter);
        mSpotAdapter = new NodeAroundSpotRVAdapter(this);
        // Each item view carries its SpotDetail.Item in its tag, and that item's code opens the
        // detail screen. The hotel adapter below works the same way with Hotel.Item.
        mSpotAdapter.setOnItemClickListener(v -> startActivityForResult(SpotDetailActivity.createIntent(this, ((SpotDetail.Item) v.getTag()).code()), REQUEST_SPOT_DETAIL));
        mAroundSpotRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAroundSpotRecycler.setAdapter(mSpotAdapter);
        mHotelAdapter = new NodeAroundHotelRVAdapter(this);
        mHotelAdapter.setOnItemClickListener(v -> startActivityForResult(HotelDetailActivity.createIntent(this, ((Hotel.Item) v.getTag()).code()), REQUEST_HOTEL_DETAIL));
        mAroundHotelRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAroundHotelRecycler.setAdapter(mHotelAdapter);

        mFabMapChange.setOnClickListener(this::openMapChange);
        // The generated permission dispatcher handles the check here. onRequestPermissionsResult
        // forwards the system's answer back to it.
        mFabMyLocation.setOnClickListener(v -> MainActivityPermissionsDispatcher.requestLocationUpdateWithPermissionCheck(this));
        mFabHomeStation.setOnClickListener(v -> {
            // When getFirstNode returns null, the button does nothing.
            MultiLangNode home = mPresenter.getFirstNode();
            if (home != null) {
                mPresenter.openNodeOnSelvoNex(home);
            }
        });
        mFabKlookActivity.setOnClickListener(v -> {
            // The node stores coordinates in micro-degrees, which are converted to degrees; for
            // example, 35681236 becomes 35.681236.
            if (mSelectedNode != null) {
                startActivity(KlookActivityListActivity.createIntent(this, new NTLocation(
                        LocationUtil.INSTANCE.microDegreesToDegrees(mSelectedNode.lat()),
                        LocationUtil.INSTANCE.microDegreesToDegrees(mSelectedNode.lon()))));
            }
        });
        // The departure and arrival buttons only fill one input slot and close the panel; neither
        // starts a search.
        mSlidingStationDepartureButton.setOnClickListener(v -> {
            mStationInput.setStartStation(mSelectedNode);
            collapseSlidingPanel();
        });
        mSlidingStationArrivalButton.setOnClickListener(v -> {
            mStationInput.setGoalStation(mSelectedNode);
            collapseSlidingPanel();
        });
        // The goal is set before the location request. That way, when the location arrives,
        // startLocationTracking sees the selected node as the goal and routes from the user's
        // position to it.
        mSlidingGoHereButton.setOnClickListener(v -> {
            mStationInput.setGoalStation(mSelectedNode);
            MainActivityPermissionsDispatcher.requestLocationUpdateWithPermissionCheck(this);
        });
        // A toggle keyed on nodeId. If the selected node is the current home it is removed;
        // otherwise it is saved as home. The icon chosen matches the rule showSlidingNode uses,
        // and nothing happens while no node is selected.
        mSlidingHomeStation.setOnClickListener(v -> {
            MultiLangNode home = mPresenter.getFirstNode();
            if (mSelectedNode != null && home != null && home.nodeId().equals(mSelectedNode.nodeId())) {
                mPresenter.deleteNodeHome();
                mSlidingHomeStation.setImageResource(R.drawable.ic_favorite_border_white_24dp);
                Toast.makeText(this, R.string.favorite_removed_message, Toast.LENGTH_SHORT).show();
            } else if (mSelectedNode != null) {
                mPresenter.saveNodeHome(mSelectedNode.nodeId());
                mSlidingHomeStation.setImageResource(R.drawable.ic_favorite_white_24dp);
                Toast.makeText(this, R.string.main_home_station_saved, Toast.LENGTH_SHORT).show();
            }
        });
        // The pair holds the intent and an options bundle built from the two name views, for the
        // screen transition.
        mSlidingStationNameText.setOnClickListener(v -> {
            if (mSelectedNode != null) {
                Pair<Intent, Bundle> pair = StationDetailActivity.createTransitionPair(this, mSlidingStationNameText, mSlidingStationNameSubText, mSelectedNode.nodeId());
                startActivityForResult(pair.first, REQUEST_STATION_DETAIL, pair.second);
            }
        });
        // A tap flips the stored setting; the switch then shows it as refreshNetworkStatus gives it.
        mOfflineSearchSwitch.setOnClickListener(v -> {
            mPresenter.toggleOfflineMode();
            mPresenter.refreshNetworkStatus();
        });

        // Both streams go to openSpotInput, which compares the emitted view with the start view to
        // pick the request code. Any other view counts as a goal pick.
        mDisposables.add(mStationInput.observeStartStationClicks().subscribe(this::openSpotInput));
        mDisposables.add(mStationInput.observeSwapClicks().subscribe(this::openSpotInput));
        mDisposables.add(mStationInput.observeToggleClicks().subscribe(v -> Timber.d("swapped")));
        // The condition and time are stored before the search, so a later openTransitResult uses
        // the same values the presenter searched with.
        mDisposables.add(mSearchContent.observeSearchClicks()
                .subscribe(pair -> {
                    mSearchDateTime = Pair.create(pair.first, pair.second.toLocalDateTime());
                    mPresenter.searchRoute(mSelectingArea, mSearchDateTime);
                }));
        // The picker's done button (type 0) applies the type and time through onDateTimeChanged.
        mDisposables.add(mSearchContent.observeDateTimeClicks().subscribe(pair ->
                DateTimePickerDialog.newInstance(mSearchDateTime.first, mSearchDateTime.second, 0).show(getSupportFragmentManager(), "DATE_TIME_PICKER")));

        // Read after all listeners are set. When the extra is absent this is null, and
        // refreshPlanState then gets false, as it does for an empty string.
        mSelectingArea = getIntent().getStringExtra("SELECTING_AREA");
        mPresenter.prepareData(mSelectingArea);
        mPresenter.loadSelvoNexList(mSelectingArea);
        mPresenter.refreshPlanState(!TextUtils.isEmpty(mSelectingArea));
        mPresenter.checkUpdateNotice();
        mPresenter.requestGpsId();
        mPresenter.showNewbieHint();
        mPresenter.checkDepartureTime(mSelectingArea, mSearchDateTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tile view has its own resume and pause calls, which follow the activity's lifecycle.
        mTileView.onResume();
        mPresenter.refreshNetworkStatus();
        mPresenter.updateMapPosition();
        AnalyticsUtil.trackScreen(MainActivity.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        // The map position is read while the tile view still holds it, before super.onPause runs.
        mTileView.onPause();
        mPresenter.saveLocation(mTileView.getCy(), mTileView.getCx(), mTileView.getScale());
        // Stops the service only when this activity started it; a service already running before
        // tracking began is left alone.
        if (mLocationServiceIntent != null) {
            stopService(mLocationServiceIntent);
            mLocationServiceIntent = null;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Ends the widget streams and the pending location wait before detaching the presenter.
        mDisposables.dispose();
        if (mLocationSubscription != null) {
            mLocationSubscription.unsubscribe();
        }
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // EXIT_APP is set only through createLaunchIntent. finishAffinity then finishes this
        // activity together with those below it in the task.
        if (getIntent().getBooleanExtra("EXIT_APP", false)) {
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher decides from the request code whether the answer belongs to the location
        // request.
        MainActivityPermissionsDispatcher.onLocationPermissionResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, whatever its result code.
        if (data == null) {
            return;
        }
        MultiLangNode node;
        switch (resultCode) {
            // A node picked in spot input fills the slot given by the request code, either start
            // or everything else as goal, and is then shown on the map.
            case 2001:
                node = data.getParcelableExtra("RESULT_NODE");
                if (requestCode == REQUEST_START_NODE) {
                    mStationInput.setStartStation(node);
                } else {
                    mStationInput.setGoalStation(node);
                }
                mPresenter.showNodeOnMap(node);
                break;
            case 3001:
                // Switches to the chosen map id, or to map 0 when the extra is missing.
                mPresenter.changeSelvoNex(mSelectingArea, data.getIntExtra("RESULT_MAP_ID", 0));
                break;
            // Pairs of result codes share one branch; for example, 6051 and 8002 both make
            // STATION_NODE the start and open it on the map.
            case 6051:
            case 8002:
                node = data.getParcelableExtra("STATION_NODE");
                mStationInput.setStartStation(node);
                mPresenter.openNodeOnSelvoNex(node);
                break;
            case 6052:
            case 8003:
                node = data.getParcelableExtra("STATION_NODE");
                mStationInput.setGoalStation(node);
                mPresenter.openNodeWithFlag(node);
                break;
            // Routes from the returned CURRENT_LOCATION to the node. When no location came back,
            // showRouteFromLocation only sets the goal.
            case 6053:
            case 8004:
                node = data.getParcelableExtra("STATION_NODE");
                showRouteFromLocation(node, data.getParcelableExtra("CURRENT_LOCATION"));
                break;
            // These codes fill only the goal slot and leave the map unchanged.
            case 5001:
            case 5050:
            case 8001:
                node = data.getParcelableExtra("NEARBY_NODE");
                mStationInput.setGoalStation(node);
                break;
            case 5051:
                mStationInput.setGoalStation(data.getParcelableExtra("HOTEL_NODE"));
                break;
            case 5052:
                mStationInput.setStartStation(data.getParcelableExtra("HOTEL_NODE"));
                break;
            case 5053:
                showRouteFromLocation(data.getParcelableExtra("HOTEL_NODE"), data.getParcelableExtra("CURRENT_LOCATION"));
                break;
            default:
                break;
        }
    }

    /**
     * Delegates to startLocationTracking and does no permission check of its own.
     */
    void requestLocationUpdate() {
        startLocationTracking();
    }

    void showRationaleForLocation(PermissionRequest request) {
        // OK lets the pending request go ahead. Cancel has no listener, so it only dismisses the
        // dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_location_rationale)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> request.proceed())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    void onLocationPermissionDenied() {
        showLocationPermissionDenied();
    }

    void startLocationTracking() {
        // Starts a one-shot service only when none is running. Only then is mLocationServiceIntent
        // set, so onPause stops only a service this activity started.
        if (!LocationService.isRunning(this)) {
            mLocationServiceIntent = LocationService.newOneShotIntent(this, true);
            startService(mLocationServiceIntent);
        }
        if (mLocationSubscription != null) {
            mLocationSubscription.unsubscribe();
        }
        // take(1) ends the wait at the first Location posted on the bus. When the selected node is
        // already the goal, the route runs from that location to the node; otherwise the presenter
        // looks for a node at the location. Errors are only logged.
        mLocationSubscription = mEventBus.observe(Location.class)
                .take(1)
                .subscribe(given -> {
                    Location location = (Location) given;
                    mCurrentLocation = location;
                    if (mSelectedNode != null && mStationInput.isGoalStation(mSelectedNode)) {
                        mPresenter.showNodeNearLocation(location.getLatitude(), location.getLongitude(), mSelectedNode);
                    } else {
                        mPresenter.findNodeAtLocation(location.getLatitude(), location.getLongitude());
                    }
                }, given -> Timber.e((Throwable) given));
    }

    void requestFineLocation() {
        showLocationPermissionDenied();
    }

    /**
     * OK reports to the callback that the rationale was shown. Cancel only dismisses the dialog.
     */
    void showPermissionRationale(permission.PermissionGrantCallback callback) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_location_rationale)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onRationaleShown())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Without a location this falls back to filling the goal. With one, the location is stored
     * first so a later spot input receives it.
     */
    private void showRouteFromLocation(MultiLangNode node, Location location) {
        if (location == null) {
            mStationInput.setGoalStation(node);
            return;
        }
        mCurrentLocation = location;
        mPresenter.showNodeNearLocation(location.getLatitude(), location.getLongitude(), node);
    }

    private void openSpotInput(TextView view) {
        // The request code is chosen by comparing view identity, so the result lands in the slot
        // that was tapped.
        int requestCode = view == mStationInput.getStartStationView() ? REQUEST_START_NODE : REQUEST_GOAL_NODE;
        startActivityForResult(SpotInputActivity.createIntent(this, view, mCurrentLocation, true), requestCode);
    }

    private void openMapChange(View view) {
        // Sends the lists from the last showTransList call, or empty lists if there has been none.
        Pair<Intent, Bundle> pair = MapChangeActivity.createTransitionIntent(this, mMapIds, mMapNames, view);
        startActivityForResult(pair.first, REQUEST_MAP_CHANGE, pair.second);
    }

    private void openTransitResult() {
        // The start and goal nodes are read from the input views' tags. If either tag is missing
        // the method returns silently and opens nothing.
        MultiLangNode start = (MultiLangNode) mStationInput.getStartStationView().getTag();
        MultiLangNode goal = (MultiLangNode) mStationInput.getGoalStationView().getTag();
        if (start == null || goal == null) {
            return;
        }
        // The search condition and time come from mSearchDateTime, not from any search result.
        startActivityForResult(TransitResultActivity.newIntent(this, start, goal, mSearchDateTime.first, mSearchDateTime.second, false), REQUEST_TRANSIT_RESULT);
    }

    private void showSlidingNode(MultiLangNode node) {
        // A null node is ignored and the earlier selection stays.
        if (node == null) {
            return;
        }
        mSelectedNode = node;
        mSlidingStationNameText.setText(node.mainName());
        mSlidingStationNameSubText.setText(node.subName());
        // The sub name line is hidden when the node has no sub name, so an empty line takes no
        // space.
        mSlidingStationNameSubText.setVisibility(TextUtils.isEmpty(node.subName()) ? View.GONE : View.VISIBLE);
        mSlidingCalloutMapContainer.setVisibility(View.VISIBLE);
        mSlidingUpPanelLayout.setVisibility(View.VISIBLE);
        mSlidingUpPanelLayout.openPane();
        // Shows the filled heart only when this node has the same nodeId as the first saved node.
        MultiLangNode home = mPresenter.getFirstNode();
        mSlidingHomeStation.setImageResource(home != null && home.nodeId().equals(node.nodeId()) ? R.drawable.ic_favorite_white_24dp : R.drawable.ic_favorite_border_white_24dp);
        // The plan, spot and hotel sections are not made visible here; showPlanList,
        // showAroundSpots and showAroundHotels do that.
        mPresenter.showNodePlans(node);
        mPresenter.showNearbyStations(node);
        mPresenter.showNearbyHotels(node);
    }

    /**
     * Keeps mSelectingArea in step with the area the tile view shows, so later presenter calls
     * that pass it refer to the displayed map.
     */
    private void loadArea(String area) {
        mSelectingArea = area;
        mTileView.setArea(area);
    }

    @Override
    public void hideSearchProgress() {
        mCoverView.setVisibility(View.GONE);
    }

    @Override
    public void hideStationInput() {
        mSlidingCalloutMapContainer.setVisibility(View.GONE);
    }

    @Override
    public void showAroundHotels(List<Hotel.Item> list, MultiLangNode multiLangNode, String str) {
        // The adapter gets its node, currency and items before notifyDataSetChanged, so the rebind
        // sees all three.
        mHotelAdapter.setCurrentNode(multiLangNode);
        mHotelAdapter.setCurrency(str);
        mHotelAdapter.setItems(list);
        mHotelAdapter.notifyDataSetChanged();
        mSlidingAroundHotelContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAroundSpots(List<SpotDetail.Item> list, MultiLangNode multiLangNode) {
        mSpotAdapter.setCurrentNode(multiLangNode);
        mSpotAdapter.setItems(list);
        mSpotAdapter.notifyDataSetChanged();
        mSlidingAroundSpotContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDepartureStation(SelvoNex.SelectByNodeId selectByNodeId, MultiLangNode multiLangNode) {
        showSlidingNode(multiLangNode);
    }

    @Override
    public void showLoading() {
        mCoverView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMapLoading() {
        mPreparingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoResult() {
        mCoverView.setVisibility(View.GONE);
    }

    @Override
    public void showNodeDetail(SelvoNex.SelectByNodeId selectByNodeId) {
        // Draws the select marker at the node's map centre and radius.
        mTileView.showSelectMarker(selectByNodeId.cx(), selectByNodeId.cy(), selectByNodeId.radius(), true);
    }

    @Override
    public void showNodeSelection(SelvoNex.SelectByNodeId selectByNodeId, boolean z) {
        showNodeDetail(selectByNodeId);
        // When z is true the marker is then flipped to its goal form.
        if (z) {
            mTileView.flipToGoal();
        }
    }

    @Override
    public void showPlanList(List<MultiLangPlan> list, MultiLangNode multiLangNode) {
        mPlanAdapter.setPlans(list);
        // The plan section is hidden when the list is empty. The list must not be null.
        mSlidingCalloutPlanListContainer.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showSelvoNexByRect(SelvoNex.SelectByRect selectByRect) {
        mTileView.showSelectMarker(selectByRect.cx(), selectByRect.cy(), selectByRect.radius(), true);
    }

    @Override
    public void showSelvoNexCallout(String str, SelvoNexSetting selvoNexSetting, SelvoNex.SelectByNodeId selectByNodeId, MultiLangNode multiLangNode) {
        loadArea(str);
        showNodeDetail(selectByNodeId);
        showSlidingNode(multiLangNode);
    }

    @Override
    public void showSelvoNexPropertyAt(String str, SelvoNexProperty selvoNexProperty, int i) {
        loadArea(str);
        // Every item whose id equals i recentres the map, so when ids repeat the last match wins.
        // With no match, only the area changes.
        for (SelvoNexProperty.Item item : selvoNexProperty.items()) {
            if (item.id() == i) {
                mTileView.setCenterWithOffset(item.standardCy(), item.standardCx(), false);
            }
        }
    }

    @Override
    public void showSelvoNexPropertyByName(String str, SelvoNexProperty selvoNexProperty, int i) {
        showSelvoNexPropertyAt(str, selvoNexProperty, i);
    }

    @Override
    public void showSelvoNexRect(SelvoNex.SelectByRect selectByRect, MultiLangNode multiLangNode) {
        showSlidingNode(multiLangNode);
    }

    @Override
    public void showSelvoNexRouteOptions(String str, SelvoNexSetting selvoNexSetting, SelvoNex.SelectByNodeId selectByNodeId, MultiLangNode multiLangNode, boolean z) {
        loadArea(str);
        showNodeSelection(selectByNodeId, z);
    }

    @Override
    public void showSelvoNexSettingAt(String str, SelvoNexSetting selvoNexSetting, int i) {
        loadArea(str);
        // i is a 1-based index into railMaps; for example, i = 1 selects get(0). A value of 0 or
        // past the end only loads the area.
        if (i > 0 && i <= selvoNexSetting.railMaps().size()) {
            SelvoNexSetting.SelvoNex railMap = selvoNexSetting.railMaps().get(i - 1);
            // Tiles of each image level (percent of the full size) lie under the area's tileimages.
            mTileView.setSize(railMap.tileCol() * railMap.tileSize(), railMap.tileRow() * railMap.tileSize());
            for (Integer level : railMap.imageLevel()) {
                // Each image level is stored as a percent, so level 50 becomes detail scale 0.5f,
                // with its path built from "50".
                mTileView.addDetailLevel(level / 100f, "tileimages/" + railMap.pathFile(String.valueOf(level)), railMap.tileSize(), railMap.tileSize());
            }
            mTileView.setScaleLimits(railMap.scaleMin(), railMap.scaleMax());
            mTileView.setScale(railMap.scaleDefault());
            Integer cx = railMap.center().get("x");
            Integer cy = railMap.center().get("y");
            // The map is recentred only when the centre holds both the "x" and "y" keys.
            if (cx != null && cy != null) {
                mTileView.setCenterWithOffset(cy, cx, false);
            }
        }
    }

    @Override
    public void showSelvoNexSettingDialog(String str, SelvoNexSetting selvoNexSetting, int i) {
        showSelvoNexSettingAt(str, selvoNexSetting, i);
    }

    @Override
    public void showSelvoNexStationInfo(String str, SelvoNexProperty selvoNexProperty, SelvoNex.SelectByNodeId selectByNodeId, MultiLangNode multiLangNode, boolean z) {
        loadArea(str);
        showNodeSelection(selectByNodeId, z);
    }

    @Override
    public void showRoutePreparing() {
        setPreparingVisible(true);
    }

    @Override
    public void showSearchProgress() {
        mCoverView.setVisibility(View.VISIBLE);
        // The cover is hidden again on a later pass of the main thread, so it blocks touches only
        // briefly.
        mCoverView.post(this::hideSearchProgress);
    }

    @Override
    public void showTransList(List<Pair<Integer, String>> list) {
        // Both lists are rebuilt in full each call. At most three maps get a panel button, but
        // every map goes into the lists for the map-change screen.
        mMapIds.clear();
        mMapNames.clear();
        TextView[] buttons = {mSlidingTransButton1, mSlidingTransButton2, mSlidingTransButton3};
        for (int i = 0; i < list.size(); i++) {
            Pair<Integer, String> pair = list.get(i);
            mMapIds.add(pair.first);
            mMapNames.add(pair.second);
            if (i < buttons.length) {
                buttons[i].setText(pair.second);
                buttons[i].setVisibility(View.VISIBLE);
                // Each listener captures its own pair, so a button switches to the map it shows.
                buttons[i].setOnClickListener(v -> mPresenter.changeSelvoNex(mSelectingArea, pair.first));
            }
        }
        // Buttons past the list end are hidden and lose their listeners. For example, with 2 maps
        // the third button is hidden.
        for (int i = list.size(); i < buttons.length; i++) {
            buttons[i].setVisibility(View.GONE);
            buttons[i].setOnClickListener(null);
        }
        // The map-change button and the map list are shown only when there is more than one map to
        // choose from.
        mFabMapChange.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
        mSlidingCalloutTransListContainer.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTransitResult(String str, TransitResult transitResult) {
        hideSearchProgress();
        // A null result shows a toast. Otherwise the result screen is opened, and it builds its
        // route from the input slots, not from this result.
        if (transitResult == null) {
            Toast.makeText(this, R.string.main_search_failed, Toast.LENGTH_SHORT).show();
        } else {
            openTransitResult();
        }
    }

    @Override
    public void updateSearchTime(Pair<Integer, LocalDateTime> pair, boolean z) {
        showSearchDateTime(pair);
        // The time is shown first in both cases. z then decides whether the result screen opens or
        // a not-ready toast appears.
        if (z) {
            openTransitResult();
        } else {
            Toast.makeText(this, R.string.main_data_not_ready, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showHomeStation(MultiLangNode multiLangNode) {
        mStationInput.setStartStation(multiLangNode);
        showSlidingNode(multiLangNode);
    }

    @Override
    public void setPreparingVisible(boolean z) {
        mPreparingLayout.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideSlidingCallouts() {
        mSlidingCalloutTransListContainer.setVisibility(View.GONE);
        mSlidingCalloutPlanListContainer.setVisibility(View.GONE);
        mSlidingCalloutMapContainer.setVisibility(View.GONE);
        mSlidingAroundSpotContainer.setVisibility(View.GONE);
        mSlidingAroundHotelContainer.setVisibility(View.GONE);
    }

    @Override
    public void collapseSlidingPanel() {
        mSlidingUpPanelLayout.closePane();
    }

    @Override
    public void closeDrawer() {
        collapseSlidingPanel();
    }

    @Override
    public void showUpdateNotice(UpdateNotice updateNotice) {
        // Compares the first two characters of the locale string; for example, "ja_JP" gives "ja".
        // The locale string must be at least two characters long.
        String lang = LocaleUtil.getLocaleString().substring(0, 2);
        // Only the first content whose language matches is shown. If none matches, no dialog
        // appears.
        for (UpdateNotice.Content content : updateNotice.contents()) {
            if (lang.equals(content.lang())) {
                new AlertDialog.Builder(this)
                        .setTitle(content.title())
                        .setMessage(content.message())
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                return;
            }
        }
    }

    @Override
    public void setMapZoomLevel(int i, int i2) {
        // Sends the two values on together with the map's current scale.
        mPresenter.fetchDataTriplet(i, i2, mTileView.getScale());
    }

    @Override
    public void onDateTimeChanged(int condition, LocalDateTime dateTime) {
        // Only stores and displays the new condition and time; no search starts until the search
        // button is tapped.
        showSearchDateTime(Pair.create(condition, dateTime));
    }

    @Override
    public void showSearchDateTime(Pair<Integer, LocalDateTime> pair) {
        // Stored before display, so later searches and the picker start from this value. Seconds
        // and smaller units are not passed to the widget.
        mSearchDateTime = pair;
        LocalDateTime dateTime = pair.second;
        mSearchContent.setSearchDateTime(pair.first, DateTime.ofDateTime(dateTime.getYear(), dateTime.getMonth(),
                dateTime.getDayOfMonth(), dateTime.getHour(), dateTime.getMinute()));
    }

    @Override
    public void setOfflineSearchChecked(boolean z) {
        mOfflineSearchSwitch.setChecked(z);
    }

    @Override
    public void showLocationPermissionDenied() {
        Toast.makeText(this, R.string.permission_location_denied, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRouteBetweenNodes(SelvoNex.SelectByNodeId fromNodeId, MultiLangNode fromNode, SelvoNex.SelectByNodeId toNodeId, MultiLangNode toNode) {
        mStationInput.setStartStation(fromNode);
        mStationInput.setGoalStation(toNode);
        // Both slots are always filled, but a marker is drawn only for a non-null id. The start
        // marker's final flag is true only when no goal marker follows.
        if (fromNodeId != null) {
            mTileView.showStartMarker(fromNodeId.cx(), fromNodeId.cy(), fromNodeId.radius(), toNodeId == null);
        }
        if (toNodeId != null) {
            mTileView.showGoalMarker(toNodeId.cx(), toNodeId.cy(), toNodeId.radius(), true);
        }
    }

    @Override
    public void showOfflineSearchDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.main_offline_search_tips)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void setLocationButtonEnabled(boolean b) {
        mOfflineSearchSwitch.setChecked(b);
    }

    @Override
    public void refreshAroundSpots() {
        mSlidingAroundSpotContainer.setVisibility(View.GONE);
        mSlidingAroundHotelContainer.setVisibility(View.GONE);
    }

    @Override
    public void showStationCallout(String str, SelvoNexProperty selvoNexProperty, SelvoNex.SelectByNodeId selectByNodeId, MultiLangNode multiLangNode) {
        // The candidate's map id, cast to int, is used as the property item id that centres the
        // map. The marker and panel come after that.
        showSelvoNexPropertyAt(str, selvoNexProperty, (int) selectByNodeId._map_id());
        showNodeDetail(selectByNodeId);
        showSlidingNode(multiLangNode);
    }

    @Override
    public void showStationPair(MultiLangNode fromNode, MultiLangNode toNode) {
        mStationInput.setStartStation(fromNode);
        mStationInput.setGoalStation(toNode);
    }

    @Override
    public void showStationCandidates(List<SelvoNex.SelectByNodeId> candidates, int i) {
        // Only candidates on map i are drawn. Their position in the full list decides the marker:
        // index 0 gets the start marker and the last index gets the goal marker. For example, with
        // three candidates on map i, the middle one gets no marker, and a single candidate counts
        // as a start.
        for (int index = 0; index < candidates.size(); index++) {
            SelvoNex.SelectByNodeId candidate = candidates.get(index);
            if (candidate._map_id() != i) {
                continue;
            }
            if (index == 0) {
                mTileView.showStartMarker(candidate.cx(), candidate.cy(), candidate.radius(), false);
            } else if (index == candidates.size() - 1) {
                mTileView.showGoalMarker(candidate.cx(), candidate.cy(), candidate.radius(), false);
            }
        }
    }

    @Override
    public void moveMapToPosition(Triplet<Integer, Integer, Float> triplet) {
        // The saved centre (getCx/getCy) is in scaled pixels; the map is centred in unscaled ones.
        mTileView.setScale(triplet.third);
        // An Integer divided by a Float gives float division; for example, (1200, 800, 2.0f)
        // centres at 400 and 600, given y first as setCenterWithOffset takes it elsewhere.
        mTileView.setCenterWithOffset(triplet.second / triplet.third, triplet.first / triplet.third, false);
    }

    @Override
    public void sendTreasureDataEvent(String category, TreasureDataUtil.EventType eventType, String label) {
        // Passes null as the first argument and this activity as the last.
        TreasureDataUtil.trackEvent(null, category, eventType, label, this);
    }

    @Override
    public void showNodeNotFound() {
        Toast.makeText(this, R.string.main_node_not_found, Toast.LENGTH_SHORT).show();
    }
}
