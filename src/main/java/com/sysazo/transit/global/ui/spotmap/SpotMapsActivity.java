/*
 * Shows one spot, passed in as a MultiLangNode extra, as a marker on a Google map. The user can
 * pull in their own position, reset the view to the spot, or open street view. onCreate loads the
 * node from the intent or saved state and requests the map; onMapReady then places the marker and
 * camera. The current-position button runs the permission flow, which ends in
 * startLocationUpdates: it starts a one-shot LocationService and sets fitBoundsPending, so
 * locations arriving on the event bus frame both spot and user. Touching the map or resetting
 * clears that flag. User actions also go through the presenter for analytics and street-view
 * checks.
 */
package com.sysazo.transit.global.ui.spotmap;

import timber.log.Timber;
import app.dialog.AlertDialogFragment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.snackbar.Snackbar;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.service.LocationService;
import com.sysazo.transit.global.ui.streetview.StreetViewActivity;

import app.injection.DrawableIds;
import res.RawIds;
import app.injection.ResourceColors;
import app.injection.ResourceIds;
import res.ViewIds;

import app.analytics.CurrentPositionAnalyticsEvent;
import app.analytics.ResetAnalyticsEvent;
import app.analytics.StreetViewAnalyticsEvent;
import app.analytics.SpotViewAnalyticsEvent;

import java.util.ArrayList;
import java.util.List;

import app.util.Analytics;
import app.util.AnalyticsTracker;
import app.util.RxBus;
import app.util.ScreenshotUtils;
import app.util.CoordinateConverter;

import app.ui.binding.MainActivityBinding;

import com.annimon.stream.Optional;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import com.sysazo.transit.global.ui.base.BaseActivity;

public class SpotMapsActivity extends BaseActivity implements SpotMapsView, OnMapReadyCallback, AlertDialogFragment.PositiveListener {

    /**
     * The SPOT_NODE key must match the one onCreate reads from the intent.
     */
    public static Intent createIntent(Context context, MultiLangNode spotNode) {
        Intent intent = new Intent(context, SpotMapsActivity.class);
        intent.putExtra("SPOT_NODE", spotNode);
        return intent;
    }

    /**
     * Builds the same intent plus a scene-transition bundle that pairs the caller's title views
     * with the transition names onCreate gives this activity's title views. The subtitle joins
     * only when it is not GONE, so one or two shared elements animate. context is cast to
     * Activity, so it must be one.
     */
    public static Pair<Intent, Bundle> createTransitionIntent(Context context, View titleView, View subtitleView, MultiLangNode spotNode) {
        Intent intent = new Intent(context, SpotMapsActivity.class);
        intent.putExtra("SPOT_NODE", spotNode);

        List<Pair<View, String>> transitionViewList = new ArrayList<>();
        Pair<View, String> titleTransition = Pair.create(titleView, "TRANSITION_MAIN");
        transitionViewList.add(titleTransition);
        if (subtitleView.getVisibility() != View.GONE) {
            Pair<View, String> subTitleTransition = Pair.create(subtitleView, "TRANSITION_SUB");
            transitionViewList.add(subTitleTransition);
        }

        // The array only fixes the element type for toArray; its length equals the list size, one
        // or two.
        Pair<View, String>[] transitions = new Pair[transitionViewList.size()];
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context,
            transitionViewList.toArray(transitions));
        Bundle bundle = options.toBundle();
        return Pair.create(intent, bundle);
    }

    private MainActivityBinding binding;
    private Marker spotMarker;
    private GoogleMap map;
    private LatLng spotLatLng;
    private MultiLangNode spotNode;
    /**
     * Set by startLocationUpdates. While it is true, every location update refits the camera to
     * spot and user. A map touch or a reset clears it.
     */
    private boolean fitBoundsPending;
    /**
     * Kept so onPause can stop the service this activity started; it stays null until
     * startLocationUpdates starts one.
     */
    private Intent locationServiceIntent;
    /**
     * Rationale callback held until the positive button of dialog 2 calls proceed in onPositive.
     */
    private PermissionRequest permissionCallback;

    /**
     * Package-private so SpotMapsInjector can assign it; it must be set before onCreate calls
     * attachMapsView.
     */
    SpotMapsPresenter presenter;
    RxBus eventBus;

    @Override
    public void showLocationError() {
        Toast.makeText(this, ResourceIds.locationError, Toast.LENGTH_LONG).show();
    }

    @Override
    public void openStreetView() {
        startActivity(StreetViewActivity.createIntent(this, spotNode));
        AnalyticsTracker.logEvent(new StreetViewAnalyticsEvent());
        presenter.shareSpot(Analytics.AnalyticsEvent.MAP_STREET_VIEW);
    }

    @Override
    public void showMapPadding(int left, int bottom) {
    }

    @Override
    public void shareSpot(String label, Analytics.AnalyticsEvent event, String area) {
        Analytics.trackEvent(label, label, event, area, null, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because presenter here and eventBus in onResume are used
        // right after.
        getActivityComponent().inject(this);

        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter.attachMapsView(this);

        setSupportActionBar(binding.toolbar);
        // setupActionBar runs only when an action bar actually exists.
        Optional.ofNullable(getSupportActionBar()).ifPresent(SpotMapsActivity::setupActionBar);

        ViewCompat.setTransitionName(binding.titleView, "TRANSITION_MAIN");
        ViewCompat.setTransitionName(binding.subtitleView, "TRANSITION_SUB");

        // After recreation the node comes from the bundle written in onSaveInstanceState rather
        // than from the intent.
        if (savedInstanceState == null) {
            spotNode = getIntent().getParcelableExtra("SPOT_NODE");
        } else {
            spotNode = savedInstanceState.getParcelable("spotNode");
        }
        // With no node there is nothing to show, so the activity closes before the map is
        // requested. This guarantees spotNode is non-null in onMapReady and the handlers below.
        if (spotNode == null) {
            Toast.makeText(this, ResourceIds.spotNotFound, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(ViewIds.mapFragment);
        // The map arrives later in onMapReady; until then map stays null, which the location paths
        // check.
        mapFragment.getMapAsync(this);
        binding.fab.setOnClickListener(this::onCurrentPositionClicked);
        binding.titleView.setText(spotNode.mainName());
        // The subtitle is shown only for a non-empty sub name; otherwise it keeps the visibility
        // the layout gives it.
        if (!TextUtils.isEmpty(spotNode.subName())) {
            binding.subtitleView.setText(spotNode.subName());
            binding.subtitleView.setVisibility(View.VISIBLE);
        }
        binding.contentLayout.setOnClickListener(this::onResetPositionClicked);
        binding.fragmentContainer.setOnTouchListener(this::onMapTouched);
        AnalyticsTracker.logEvent(new SpotViewAnalyticsEvent(spotNode.nodeId()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter clears all its pending repository subscriptions on detach.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true; //consumed.
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the one-shot service only if this activity started one.
        if (locationServiceIntent != null) {
            stopService(locationServiceIntent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // All results are handed over; only request code 3 leads to any action.
        LocationPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(SpotMapsActivity.class.getSimpleName());

        // Each Location posted on the bus is cast and passed to onLocationUpdated; errors are only
        // logged.
        eventBus.observe(Location.class)
            .compose(bindToLifecycle())
            .subscribe(location -> onLocationUpdated((Location) location), t -> logError((Throwable) t));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreate restore the node after recreation without relying on the intent.
        outState.putParcelable("spotNode", spotNode);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;

        // Customise map styling via JSON file
        try {
            // A false return or a missing raw resource is only logged, and the map keeps its
            // default style.
            boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, RawIds.mapStyle));
            if (!success) {
                Timber.d("onMapReady: Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            Timber.e(e, e.getMessage());
        }

        spotLatLng = new LatLng(CoordinateConverter.toDouble(spotNode.lat()), CoordinateConverter.toDouble(spotNode.lon()));
        BitmapDescriptor spotMarkerIcon = BitmapDescriptorFactory.fromResource(DrawableIds.spotMarker);
        spotMarker = map.addMarker(new MarkerOptions().icon(spotMarkerIcon).position(spotLatLng));

        // Opens centred on the spot at zoom 15.5.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(spotLatLng, 15.5f));
        // The my-location layer is enabled here only if permission was already granted; otherwise
        // startLocationUpdates enables it once permission exists.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setCompassEnabled(false);
        // Bottom padding equals the content panel's height at the moment the map becomes ready, so
        // the camera centre and map controls sit above the panel.
        map.setPadding(0, 0, 0, binding.contentLayout.getHeight());
        // Marker taps go to the presenter's street-view availability check.
        map.setOnMarkerClickListener(this::onMarkerClicked);
        map.setIndoorEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
    }

    /**
     * Starts location updates. If location service is off, offers to open
     * the settings to turn it on.
     */
    void startLocationUpdates() {
        // With location services off, it offers a shortcut to the system location settings and
        // returns. No service is started and fitBoundsPending stays unchanged.
        if (!CoordinateConverter.isLocationEnabled(this)) {
            Snackbar.make(binding.contentLayout, ResourceIds.locationServicesOff,
                    Snackbar.LENGTH_LONG)
                    .setAction(ResourceIds.openSettings, this::openLocationSettings)
                    .setActionTextColor(ContextCompat.getColor(this, ResourceColors.accentColor))
                    .show();
            return;
        }
        // A service that is already running is not restarted. The fit flag and the padding
        // observation below are set in both cases.
        if (!LocationService.isRunning(this)) {
            locationServiceIntent = LocationService.newOneShotIntent(this, false);
            startService(locationServiceIntent);
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
                // map can still be null if this runs before onMapReady. In that case onMapReady
                // enables the layer itself, since permission is granted by then.
                if (map != null) {
                    map.setMyLocationEnabled(true);
                }
            }

        }
        fitBoundsPending = true;
        presenter.observeMapPadding();
    }

    /**
     * Shows rationale on location permission to user.
     *
     * @param callback Callback when user hits positive when answering the dialog.
     */
    void showPermissionRationale(PermissionRequest callback) {
        // Stored for onPositive. Dialog id 2 is what routes the positive button back to this
        // callback.
        permissionCallback = callback;
        AlertDialogFragment fragment = AlertDialogFragment.newInstance(new AlertDialogFragment.Builder(this)
            .setDialogId(2)
            .setNeutralTextRes(ResourceIds.rationaleNeutral)
            .setContentRes(ResourceIds.rationaleContent)
            .setPositiveTextRes(ResourceIds.rationalePositive)
            .setNegativeTextRes(ResourceIds.negativeText)
            .toBundle());
        fragment.show(getSupportFragmentManager(), "Permission");
    }

    /**
     * Shows dialog when permission is denied by user. If 'Don't ask again' is
     * chosen, show dialog that guides user to app info settings to set permissions
     * manually.
     */
    void showPermissionDeniedDialog() {
        // If the system would still show a rationale, the user can be asked again later, so a
        // short toast is enough. Otherwise dialog 1 offers the app's settings page.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Toast.makeText(this, ResourceIds.permissionDenied, Toast.LENGTH_SHORT).show();
        } else {
            AlertDialogFragment fragment = AlertDialogFragment.newInstance(new AlertDialogFragment.Builder(this)
                .setDialogId(1)
                .setNeutralTextRes(ResourceIds.permissionDenied)
                .setContentRes(ResourceIds.deniedContent)
                .setPositiveTextRes(ResourceIds.deniedPositive)
                .setNegativeTextRes(ResourceIds.negativeText)
                .toBundle());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(fragment, "AppInfo");
            transaction.commit();
        }
    }

    @Override
    public void onPositive(int dialog) {
        // Dialog 1 opens this app's details page in system settings, and dialog 2 resumes the
        // deferred permission request. Any other id is ignored.
        switch (dialog) {
            case 1:
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                break;
            case 2:
                if (permissionCallback != null) {
                    permissionCallback.proceed();
                }
                break;
        }
    }

    private void onCurrentPositionClicked(View v) {
        // Analytics are logged on every tap, whatever the permission outcome turns out to be.
        LocationPermissionHelper.requestLocationPermission(this);
        AnalyticsTracker.logEvent(new CurrentPositionAnalyticsEvent());
        presenter.shareSpot(Analytics.AnalyticsEvent.MAP_CURRENT_POSITION);
    }

    private void onResetPositionClicked(View v) {
        // Before onMapReady, spotMarker is null and the tap does nothing. Once the marker exists,
        // map is set too.
        if (spotMarker != null) {
            CameraUpdate update = CameraUpdateFactory.newLatLng(spotMarker.getPosition());
            map.moveCamera(update);
            map.animateCamera(update);
            // Resetting cancels any pending fit, so a later location update will not pull the
            // camera away from the spot.
            fitBoundsPending = false;
            AnalyticsTracker.logEvent(new ResetAnalyticsEvent());
            presenter.shareSpot(Analytics.AnalyticsEvent.MAP_RESET_POS);
        }
    }

    private boolean onMapTouched(View v, MotionEvent event) {
        // Any touch on the container cancels the pending fit. Returning false leaves the event
        // unconsumed, so the map still gets the gesture.
        fitBoundsPending = false;
        return false;
    }

    private boolean onMarkerClicked(Marker marker) {
        presenter.checkStreetViewAvailability();
        // Returning true consumes the marker tap, so the map's default marker behaviour does not
        // run.
        return true;
    }

    private void onLocationUpdated(Location location) {
        // Runs on each location while the fit is pending. For example, a spot and a user a few
        // kilometres apart give bounds covering both points, with 48 dp converted to pixels as
        // edge padding.
        if (fitBoundsPending && map != null) {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            boundsBuilder.include(spotLatLng).include(currentLatLng);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(),
                ScreenshotUtils.dpToPx(48));
            map.moveCamera(cameraUpdate);
            map.animateCamera(cameraUpdate);
        }
    }

    private static void setupActionBar(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The title is left empty because the layout's own title views show the spot names.
        actionBar.setTitle("");
    }

    private static void logError(Throwable t) {
        Timber.e(t, t.getMessage());
    }

    private void openLocationSettings(View v) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

}
