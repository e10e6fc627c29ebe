/*
 * Shows a route's start and goal on a map with a bottom summary panel, and can follow the device's
 * location. onCreate reads the endpoints and text from the intent extras, wires the buttons,
 * requests the map asynchronously and asks the presenter for route info. onMapReady then places
 * both markers, hides the cover and frames the route. The map field stays null until onMapReady,
 * so showRoute and the location code check it before use. Location following runs through a
 * started service and an event-bus subscription, and onPause tears both down.
 */
package com.sysazo.transit.global.ui.routemap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.service.LocationService;
import com.sysazo.transit.global.ui.base.BaseActivity;
import com.sysazo.transit.global.ui.streetview.StreetViewActivity;
import com.sysazo.transit.global.util.AnalyticsUtil;
import com.sysazo.transit.global.util.LocationUtil;

import app.util.RxBus;

import javax.inject.Inject;

import permissions.dispatcher.PermissionRequest;

import rx.Subscription;

import timber.log.Timber;

public class RouteMapsActivity extends BaseActivity implements RouteMapsMvpView, OnMapReadyCallback {

    /**
     * Builds the launch intent with a route shape extra. START and GOAL must be non-null nodes,
     * because onCreate dereferences both without a check.
     */
    public static Intent createIntent(Context context, String routeShape, MultiLangNode start, MultiLangNode goal, String duration) {
        Intent intent = new Intent(context, RouteMapsActivity.class);
        intent.putExtra("ROUTE_SHAPE", routeShape);
        intent.putExtra("START", start);
        intent.putExtra("GOAL", goal);
        intent.putExtra("DURATION", duration);
        return intent;
    }

    /**
     * Carries a fare note instead of a route shape; onCreate shows the note in the move text when
     * it is present.
     */
    public static Intent newIntent(Context context, MultiLangNode start, MultiLangNode end, String fareNote, String duration) {
        Intent intent = new Intent(context, RouteMapsActivity.class);
        intent.putExtra("START", start);
        intent.putExtra("GOAL", end);
        intent.putExtra("FARE_NOTE", fareNote);
        intent.putExtra("DURATION", duration);
        return intent;
    }

    @Inject RouteMapsPresenter presenter;
    @Inject RxBus eventBus;
    @BindView(R.id.toolbar) Toolbar mToolBar;
    @BindView(R.id.view_map_cover) FrameLayout mCoverLayout;
    @BindView(R.id.fab_route_display) FloatingActionButton mFabRouteDisplay;
    @BindView(R.id.fab_my_location) FloatingActionButton mFabMyLocation;
    @BindView(R.id.layout_route_map_bottom) LinearLayout mBottomLayout;
    @BindView(R.id.text_route_map_start_name) TextView mStartName;
    @BindView(R.id.text_route_map_move) TextView mMoveText;
    @BindView(R.id.text_route_map_move_time) TextView mMoveTimeText;
    @BindView(R.id.text_route_map_goal_name) TextView mGoalName;
    @BindView(R.id.button_route_map_start_streetview) View mStartStreetView;
    @BindView(R.id.button_route_map_goal_streetview) View mGoalStreetView;

    private GoogleMap map;
    private MultiLangNode start;
    private MultiLangNode goal;
    /**
     * Live subscription to Location events from the bus. Each startLocationUpdates call replaces
     * it, and onPause cancels it.
     */
    private Subscription locationSubscription;
    /**
     * Set only when this screen started the location service itself, so onPause stops only a
     * service this screen started.
     */
    private Intent locationServiceIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectRouteMapsActivity(this);
        setContentView(R.layout.activity_route_maps);
        ButterKnife.bind(this);

        presenter.attachMvpView(this);

        setSupportActionBar(mToolBar);
        Optional.ofNullable(getSupportActionBar()).ifPresent(bar -> bar.setDisplayHomeAsUpEnabled(true));

        start = getIntent().getParcelableExtra("START");
        goal = getIntent().getParcelableExtra("GOAL");
        // An intent missing START or GOAL fails here with a NullPointerException.
        mStartName.setText(start.mainName());
        mGoalName.setText(goal.mainName());
        mMoveTimeText.setText(getIntent().getStringExtra("DURATION"));
        String fareNote = getIntent().getStringExtra("FARE_NOTE");
        // Without a fare note, the move text keeps its layout text until showRouteSummary replaces
        // it.
        if (fareNote != null) {
            mMoveText.setText(fareNote);
        }

        mStartStreetView.setOnClickListener(v -> startActivity(StreetViewActivity.createIntent(this, start)));
        mGoalStreetView.setOnClickListener(v -> startActivity(StreetViewActivity.createIntent(this, goal)));
        mFabRouteDisplay.setOnClickListener(v -> showRoute());
        // Goes through the generated permissions dispatcher, which runs startLocationUpdates once
        // location permission is held and otherwise leads to the rationale dialog or the denied
        // toast.
        mFabMyLocation.setOnClickListener(v -> RouteMapsActivityPermissionsDispatcher.requestLocationUpdatesWithCheck(this));

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_route_maps);
        // onMapReady receives the map later; until then map stays null and showRoute returns
        // early.
        mapFragment.getMapAsync(this);

        presenter.loadRouteInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Location following ends whenever the screen leaves the foreground; tapping the location
        // button again restarts it.
        if (locationSubscription != null) {
            locationSubscription.unsubscribe();
        }
        if (locationServiceIntent != null) {
            stopService(locationServiceIntent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.trackScreen(RouteMapsActivity.class.getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher so the matching location method runs.
        RouteMapsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.addMarker(new MarkerOptions().position(toLatLng(start)));
        map.addMarker(new MarkerOptions().position(toLatLng(goal)));
        // The cover hides the blank map until the markers exist.
        mCoverLayout.setVisibility(View.GONE);
        // Frames both endpoints as soon as the map is ready, so the first view shows the whole
        // route.
        showRoute();
    }

    @Override
    public void showRouteSummary(int moveTime, int stationCount) {
        // The station count picks the plural form and is also its format argument; for
        // stationCount 3, quantity 3 chooses the form and 3 fills it.
        mMoveText.setText(getResources().getQuantityString(R.plurals.route_map_station_count, stationCount, stationCount));
    }

    @SuppressLint("MissingPermission")
    void startLocationUpdates() {
        // Starts a one-shot location service only when none is running, and keeps its intent so
        // onPause can stop it.
        if (!LocationService.isRunning(this)) {
            locationServiceIntent = LocationService.newOneShotIntent(this, false);
            startService(locationServiceIntent);
        }
        if (map != null) {
            // The my-location layer is enabled only if the map is ready; a tap before onMapReady
            // skips this step.
            map.setMyLocationEnabled(true);
        }
        // Dropping the earlier subscription keeps repeated taps from stacking camera listeners.
        if (locationSubscription != null) {
            locationSubscription.unsubscribe();
        }
        locationSubscription = eventBus.observe(Location.class)
                .subscribe(given -> {
                    // The cast relies on observe(Location.class) emitting only Location instances.
                    Location location = (Location) given;
                    if (map != null) {
                        map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                    }
                }, given -> Timber.e((Throwable) given));
    }

    /**
     * Called by the dispatcher. OK lets the permission request continue; Cancel dismisses without
     * requesting.
     */
    void showRationaleForLocation(PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_location_rationale)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> request.proceed())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    void onLocationPermissionDenied() {
        Toast.makeText(this, R.string.permission_location_denied, Toast.LENGTH_SHORT).show();
    }

    private void showRoute() {
        if (map == null) {
            return;
        }
        // The bounds cover only the two endpoints, not the path between them.
        LatLngBounds bounds = new LatLngBounds.Builder().include(toLatLng(start)).include(toLatLng(goal)).build();
        // Padding is a sixth of the screen width; on a 1080-pixel-wide display that is 180 pixels,
        // keeping the markers off the edges.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, getResources().getDisplayMetrics().widthPixels / 6));
    }

    private static LatLng toLatLng(MultiLangNode node) {
        // Both coordinates pass through LocationUtil.microDegreesToDegrees before the LatLng is
        // built.
        return new LatLng(LocationUtil.microDegreesToDegrees(node.lat()), LocationUtil.microDegreesToDegrees(node.lon()));
    }
}
