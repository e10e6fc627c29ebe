/*
 * Shows one station node: a map marker, lists of plans, nearby spots and hotels, a favorite
 * toggle, and buttons that hand the node back to the caller as origin or destination. onCreate
 * resolves the node id, attaches StationDetailPresenter and asks for the node and plans. Results
 * arrive through the StationDetailView callbacks, and showHomeNode then requests nearby nodes and
 * hotels. The map comes separately through onMapReady, so both it and showHomeNode place the
 * marker, whichever runs last. Results from the spot and hotel screens, and a Location from the
 * event bus, are relayed with setResult before finishing.
 */
package com.sysazo.transit.global.ui.spot;

import timber.log.Timber;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.Hotel;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.SpotDetail;
import com.sysazo.transit.global.service.LocationService;
import com.sysazo.transit.global.ui.planlist.PlanListActivity;
import com.sysazo.transit.global.ui.spotmap.SpotMapsActivity;

import app.home.list.HotelListAdapter;
import app.home.list.PlanListAdapter;
import app.home.list.SpotListAdapter;
import app.analytics.Country;
import com.sysazo.transit.global.ui.base.BaseActivity;
import app.ui.binding.ButtonsRecyclerBinding;
import com.annimon.stream.Optional;
import app.dialog.AlertDialogFragment;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import app.util.AnalyticsTracker;
import app.util.BuildChecks;
import app.util.CoordinateConverter;
import app.util.RxBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StationDetailActivity extends BaseActivity implements StationDetailView, OnMapReadyCallback,
    AlertDialogFragment.PositiveListener {

    /**
     * Request codes for the spot and hotel detail screens, matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_SPOT_DETAIL = 6054;
    private static final int REQUEST_CODE_HOTEL_DETAIL = 6055;

    /**
     * Result codes this activity sets for its caller or compares against results returned by the
     * detail screens.
     */
    private static final int REQUEST_CODE_BY_HOME = 6053;
    private static final int REQUEST_CODE_FROM_NEARBY = 5001;
    private static final int REQUEST_CODE_FROM_HOTEL = 5053;
    private static final int REQUEST_CODE_FROM_HOTEL_DEPARTURE = 5052;
    private static final int RESULT_CODE_ORIGIN = 6051;
    private static final int RESULT_CODE_DESTINATION = 6052;
    private static final int REQUEST_CODE_FROM_HOTEL_ARRIVAL = 5051;
    private static final int REQUEST_CODE_FROM_PLAN = 5050;

    /**
     * Dialog id for the replace-favorite dialog. onPositive matches it alongside ids 1 and 2,
     * which the permission dialogs use.
     */
    private static final int DIALOG_CHANGE_NODE_HOME = 6;

    /**
     * Filled by getActivityComponent().inject in onCreate, which must run before the presenter is
     * used.
     */
    @Inject
    StationDetailPresenter presenter;
    @Inject
    RxBus eventBus;

    private ButtonsRecyclerBinding binding;

    /**
     * nodeId, node and location survive recreation through onSaveInstanceState. node stays null
     * until showHomeNode or a restore sets it.
     */
    private String nodeId;
    private MultiLangNode node;
    /**
     * position, marker and map stay null until onMapReady, and showHomeNode only moves the marker
     * once map is set.
     */
    private LatLng position;
    private Marker marker;
    private GoogleMap map;

    private LinearLayoutManager planLayoutManager;
    private PlanListAdapter planAdapter;
    private LinearLayoutManager spotLayoutManager;
    private SpotListAdapter spotAdapter;
    private LinearLayoutManager hotelLayoutManager;
    private HotelListAdapter hotelAdapter;

    private Intent locationServiceIntent;
    private Location location;

    /**
     * Held between showPermissionDialog and the dialog's positive button, which calls proceed() on
     * it.
     */
    private PermissionRequest permissionCallback;

    /**
     * Builds the intent carrying NODE_ID, plus scene-transition options, and returns them as a
     * Pair of Intent and options Bundle. The subtitle view joins the shared elements only when it
     * is not GONE, so a hidden subtitle gives a single pair.
     */
    public static Pair createTransitionPair(Context context, View mainView, View subView, String nodeId) {
        final Intent intent = new Intent(context, StationDetailActivity.class);
        intent.putExtra("NODE_ID", nodeId);

        List<Pair<View, String>> transitionPairs = new ArrayList<>();
        transitionPairs.add(Pair.create(mainView, "TRANSITION_MAIN"));

        if (subView.getVisibility() != View.GONE) {
            transitionPairs.add(Pair.create(subView, "TRANSITION_SUB"));
        }

        final ActivityOptionsCompat transitionOptions = ActivityOptionsCompat
            .makeSceneTransitionAnimation((Activity)context, transitionPairs.toArray(new Pair[transitionPairs.size()]));

        return Pair.create(intent, transitionOptions.toBundle());

    }

    /**
     * True only when a home node exists, its id is non-empty and it equals the given id. A null
     * nodeId therefore never matches.
     */
    private boolean isFavorite(String nodeId) {
        MultiLangNode favoriteNodeHome = presenter.getHomeNode();
        return (favoriteNodeHome != null
            && !TextUtils.isEmpty(favoriteNodeHome.nodeId())
            && favoriteNodeHome.nodeId().equals(nodeId));
    }

    /**
     * Removing the favorite happens at once. Adding one while another home node is saved goes
     * through the confirmation dialog, whose positive button saves it in onPositive.
     */
    private void onFavoriteClicked(View view) {
        if (isFavorite(nodeId)) {
            binding.imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_border_white_24dp));
            presenter.deleteNodeHome();
            Snackbar.make(binding.firstPanel, R.string.favorite_removed_message, Snackbar.LENGTH_LONG).show();
        } else {
            if (presenter.hasHomeNode()) {
                showHomeChangeDialog();
            } else {
                binding.imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_white_24dp));
                presenter.saveNodeHome(nodeId);
                Snackbar.make(binding.firstPanel, R.string.favorite_added_message, Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Does nothing until showHomeNode or a restore has set node.
     */
    private void onPlanClicked(View view) {
        if (node == null) {
            return;
        }
        startActivity(PlanListActivity.createIntent(this, node));
    }

    /**
     * Reads the clicked item from the view's tag. A missing tag or an empty code is ignored.
     */
    private void onSpotClicked(View view) {
        final SpotDetail.Item clicked = (SpotDetail.Item)view.getTag();
        if (clicked == null || TextUtils.isEmpty(clicked.code())) {
            return;
        }
        openSpotDetail(clicked.code());
    }

    /**
     * Same tag check as onSpotClicked, for Hotel.Item.
     */
    private void onHotelClicked(View view) {
        final Hotel.Item clicked = (Hotel.Item)view.getTag();
        if (clicked == null || TextUtils.isEmpty(clicked.code())) {
            return;
        }
        openHotelDetail(clicked.code());
    }

    /**
     * Opens the spot map for the current node, with the title and subtitle as shared elements.
     */
    private void onMapClicked(LatLng latLng) {
        final Pair pair = SpotMapsActivity
            .createTransitionIntent(
                this,
                binding.titleView,
                binding.subtitleView,
                node
            );
        startActivity((Intent) pair.first, (Bundle) pair.second);
    }

    /**
     * The location is kept in the field so it is saved with the instance state. The node and
     * location go back under result code REQUEST_CODE_BY_HOME.
     */
    private void finishWithLocation(Location locationInfo) {
        this.location = locationInfo;

        final Intent intent = new Intent();
        intent.putExtra("STATION_NODE", node);
        intent.putExtra("CURRENT_LOCATION", location);
        setResult(REQUEST_CODE_BY_HOME, intent);
        ActivityCompat.finishAfterTransition(this);
    }

    private static void logError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    private void openLocationSettings(View view) {
        final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    private void requestLocationPermission(View view) {
        StationDetailLocationPermission.requestLocationPermission(this);
    }

    private static void showHomeButton(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Returns the node to the caller under RESULT_CODE_ORIGIN and finishes with the exit
     * transition.
     */
    private void returnNodeAsOrigin(MultiLangNode nodeAsOrigin, View view) {
        final Intent intent = new Intent();
        intent.putExtra("STATION_NODE", nodeAsOrigin);
        setResult(RESULT_CODE_ORIGIN, intent);
        ActivityCompat.finishAfterTransition(this);
    }

    /**
     * Same as returnNodeAsOrigin, but with RESULT_CODE_DESTINATION.
     */
    private void returnNodeAsDestination(MultiLangNode nodeAsDestination, View view) {
        final Intent intent = new Intent();
        intent.putExtra("STATION_NODE", nodeAsDestination);
        setResult(RESULT_CODE_DESTINATION, intent);
        ActivityCompat.finishAfterTransition(this);
    }

    /**
     * The dialog id routes its positive button to the DIALOG_CHANGE_NODE_HOME case of onPositive.
     */
    private void showHomeChangeDialog() {
        final AlertDialogFragment dialogFragment =
            AlertDialogFragment.newInstance(new AlertDialogFragment.Builder(this)
                .setDialogId(DIALOG_CHANGE_NODE_HOME)
                .setNeutralTextRes(R.string.neutral_text)
                .setContentRes(R.string.content_text)
                .setPositiveTextRes(R.string.positive_text)
                .setNegativeTextRes(R.string.negative_text)
                .setCanceledOnTouchOutside(true)
                .toBundle());
        dialogFragment.show(getSupportFragmentManager(), "node_home_change");
    }

    /**
     * When the platform says a rationale should be shown, only a toast appears. Otherwise dialog 1
     * offers the app settings screen, handled in onPositive. That dialog is added in a fragment
     * transaction rather than with show().
     */
    void requestLocationPermissionWithRationale() {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Toast.makeText(this, R.string.location_permission_message, Toast.LENGTH_SHORT).show();
        } else {
            final AlertDialogFragment dialogFragment =
                AlertDialogFragment.newInstance(
                    new AlertDialogFragment.Builder(this)
                        .setDialogId(1)
                        .setNeutralTextRes(R.string.location_permission_message)
                        .setContentRes(R.string.location_permission_rationale)
                        .setPositiveTextRes(R.string.open_settings_text)
                        .setNegativeTextRes(R.string.cancel_text)
                        .toBundle()
                );
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(dialogFragment, "AppInfo");
            transaction.commit();
        }
    }

    /**
     * With location off, a snackbar offers the location settings and nothing else happens.
     * Otherwise a one-shot LocationService starts if none is running, and the presenter loads
     * counts. The event bus subscription made in onResume finishes the activity once a Location is
     * posted.
     */
    void requestCurrentLocation() {
        if (!CoordinateConverter.isLocationEnabled(this)) {
            Snackbar.make(binding.firstPanel, R.string.location_disabled_message, Snackbar.LENGTH_LONG)
                .setAction(R.string.settings_text, view -> openLocationSettings(view))
                .setActionTextColor(ContextCompat.getColorStateList(this, R.color.snackbarActionColor))
                .show();
            return;
        }
        if (!LocationService.isRunning(this)) {
            locationServiceIntent = LocationService.newOneShotIntent(this, true);
            startService(locationServiceIntent);
        }
        presenter.loadCounts();
    }

    /**
     * Makes the hotel panel visible, then refreshes the adapter and scrolls back to the first
     * item.
     */
    @Override
    public void showHotelPlans(List plans, MultiLangNode node, String currencyUnit) {
        binding.thirdPanel.setVisibility(View.VISIBLE);

        hotelAdapter.setPriceLabel(currencyUnit);
        hotelAdapter.setOrigin(node);
        hotelAdapter.setItems(plans);
        hotelAdapter.notifyDataSetChanged();
        hotelLayoutManager.scrollToPosition(0);
    }

    @Override
    public void showRange(int min, int max) {
    }

    /**
     * Started for a result so onActivityResult can relay what the spot detail screen returns.
     */
    public void openSpotDetail(String spotCode) {
        final Intent intent = SpotDetailActivity.createIntent(this, spotCode);
        startActivityForResult(intent, REQUEST_CODE_SPOT_DETAIL);
    }

    /**
     * The result comes back to onActivityResult under REQUEST_CODE_HOTEL_DETAIL.
     */
    public void openHotelDetail(String nodeId) {
        final Intent intent = HotelDetailActivity.createIntent(this, nodeId);
        startActivityForResult(intent, REQUEST_CODE_HOTEL_DETAIL);
    }

    /**
     * Dispatches positive-button presses by dialog id. 6 saves the current node as home, 1 opens
     * this app's system settings page, and 2 resumes the pending permission request if one is
     * held.
     */
    @Override
    public void onPositive(int which) {
        switch (which) {
            case DIALOG_CHANGE_NODE_HOME:
                if (node != null) {
                    binding.imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_white_24dp));
                    presenter.saveNodeHome(node.nodeId());
                    Snackbar.make(binding.firstPanel, R.string.favorite_added_message, Snackbar.LENGTH_LONG).show();
                }
                break;
            case 1:
                final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                break;
            case 2:
                // Null when no permission dialog has been shown in this instance.
                if (permissionCallback != null) {
                    permissionCallback.proceed();
                }
                break;
        }
    }

    /**
     * Stores the request so dialog 2's positive button can proceed with it later.
     */
    void showPermissionDialog(PermissionRequest callback) {
        permissionCallback = callback;
        final AlertDialogFragment dialogFragment =
            AlertDialogFragment.newInstance(
                new AlertDialogFragment.Builder(this)
                    .setDialogId(2)
                    .setNeutralTextRes(R.string.permission_request_text)
                    .setContentRes(R.string.permission_request_content)
                    .setPositiveTextRes(R.string.allow_text)
                    .setNegativeTextRes(R.string.cancel_text)
                    .toBundle()
            );
        dialogFragment.show(getSupportFragmentManager(), "Permission");
    }

    /**
     * Stores the node and asks the presenter for nearby nodes and hotels, then fills the toolbar,
     * titles and buttons. The subtitle is hidden when the node has no sub name.
     */
    @Override
    public void showHomeNode(final MultiLangNode node) {
        this.node = node;

        presenter.loadNearbyNodes(node);
        presenter.loadHotels(this.node);

        binding.toolbar.setTitle(this.node.mainName());
        setSupportActionBar(binding.toolbar);
        Optional
            .ofNullable(getSupportActionBar())
            .ifPresent(actionBar -> showHomeButton(actionBar));

        // The divider shows only when the feature check is off.
        if (!BuildChecks.isFeatureEnabled()) {
            binding.divider.setVisibility(View.VISIBLE);
        }

        binding.titleView.setText(this.node.mainName());
        if (TextUtils.isEmpty(this.node.subName())) {
            binding.subtitleView.setVisibility(View.GONE);
        } else {
            binding.subtitleView.setText(this.node.subName());
            binding.subtitleView.setVisibility(View.VISIBLE);
        }

        // These listeners capture this node, so a later showHomeNode call replaces them with ones
        // bound to the new node.
        binding.secondaryButton.setOnClickListener(view -> returnNodeAsOrigin(node, view));
        binding.primaryButton.setOnClickListener(view -> returnNodeAsDestination(node, view));
        binding.tertiaryButton.setOnClickListener(view -> requestLocationPermission(view));

        // The fourth panel shows only when Country.supportsCallsFor accepts the presenter's cached
        // key.
        int fourthPanelVisibility = Country.supportsCallsFor(presenter.getCachedKey())
            ? View.VISIBLE
            : View.GONE;
        binding.fourthPanel.setVisibility(fourthPanelVisibility);

        // Move the map. Until the map arrives, onMapReady places the marker at the node instead.
        if (map == null) {
            return;
        }
        // Replaces the old marker rather than moving it, then centers the camera on the node at
        // zoom 15.5.
        marker.remove();
        position = new LatLng(
            CoordinateConverter.fromMicroDegrees(this.node.lat()),
            CoordinateConverter.fromMicroDegrees(this.node.lon())
        );
        BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.marker_icon);
        marker = map.addMarker(new MarkerOptions().icon(markerIcon).position(position));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15.5f));
    }

    /**
     * Replaces the plan list, scrolls to the start and reveals the fifth panel.
     */
    @Override
    public void showPlans(List plans) {
        planAdapter.setPlans(plans);
        planAdapter.notifyDataSetChanged();
        planLayoutManager.scrollToPosition(0);
        binding.fifthPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNearbyNodes(List nearbyNodes, MultiLangNode origin) {
        binding.secondPanel.setVisibility(View.VISIBLE);

        spotAdapter.setOrigin(origin);
        spotAdapter.setItems(nearbyNodes);
        spotAdapter.notifyDataSetChanged();
        spotLayoutManager.scrollToPosition(0);
    }

    /**
     * Closes the screen and shows the empty message as a long toast.
     */
    @Override
    public void showEmptyState() {
        finish();
        Toast.makeText(this, R.string.empty_message, Toast.LENGTH_LONG).show();
    }

    /**
     * Relays results from the detail screens to this activity's caller. Each recognised result
     * code copies its node extra into a new intent, sets the same code and finishes. Other codes
     * leave the activity open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_HOTEL_DETAIL: {
                if (resultCode == REQUEST_CODE_FROM_PLAN) {
                    final MultiLangNode spotNodeFromPlan = data.getParcelableExtra("NEARBY_NODE");
                    final Intent intent = new Intent();
                    intent.putExtra("NEARBY_NODE", spotNodeFromPlan);
                    setResult(REQUEST_CODE_FROM_PLAN, intent);
                    ActivityCompat.finishAfterTransition(this);
                }
                if (resultCode == REQUEST_CODE_FROM_HOTEL_ARRIVAL) {
                    final MultiLangNode arrivalNodeFromHotel = data.getParcelableExtra("HOTEL_NODE");
                    final Intent intent = new Intent();
                    intent.putExtra("HOTEL_NODE", arrivalNodeFromHotel);
                    setResult(REQUEST_CODE_FROM_HOTEL_ARRIVAL, intent);
                    ActivityCompat.finishAfterTransition(this);
                }
                if (resultCode == REQUEST_CODE_FROM_HOTEL_DEPARTURE) {
                    final MultiLangNode departureNodeFromHotel = data.getParcelableExtra("HOTEL_NODE");
                    final Intent intent = new Intent();
                    intent.putExtra("HOTEL_NODE", departureNodeFromHotel);
                    setResult(REQUEST_CODE_FROM_HOTEL_DEPARTURE, intent);
                    ActivityCompat.finishAfterTransition(this);
                }
                // The only relayed branch that carries CURRENT_LOCATION as well as the hotel node.
                if (resultCode == REQUEST_CODE_FROM_HOTEL) {
                    final MultiLangNode arrivalNodeFromHotel = data.getParcelableExtra("HOTEL_NODE");
                    final Location locationFromHotel = data.getParcelableExtra("CURRENT_LOCATION");
                    final Intent intent = new Intent();
                    intent.putExtra("HOTEL_NODE", arrivalNodeFromHotel);
                    intent.putExtra("CURRENT_LOCATION", locationFromHotel);
                    setResult(REQUEST_CODE_FROM_HOTEL, intent);
                    ActivityCompat.finishAfterTransition(this);
                }
                break;
            }
            case REQUEST_CODE_SPOT_DETAIL: {
                if (resultCode == REQUEST_CODE_FROM_NEARBY) {
                    final MultiLangNode spotNode = data.getParcelableExtra("NEARBY_NODE");
                    final Intent intent = new Intent();
                    intent.putExtra("NEARBY_NODE", spotNode);
                    setResult(REQUEST_CODE_FROM_NEARBY, intent);
                    ActivityCompat.finishAfterTransition(this);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Order matters: injection comes before the presenter is used, the binding before attach and
     * the map lookup, and the node id is resolved before loadNode and loadPlans.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        binding = ButtonsRecyclerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter.attach(this);

        SupportMapFragment mapFragment =
            (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map_fragment);
        // The map arrives later through onMapReady.
        mapFragment.getMapAsync(this);

        ViewCompat.setTransitionName(binding.titleView, "TRANSITION_MAIN");
        ViewCompat.setTransitionName(binding.subtitleView, "TRANSITION_SUB");

        // A fresh start reads NODE_ID from the intent. A recreation restores the id, node and
        // location from the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            nodeId = getIntent().getStringExtra("NODE_ID");
        } else {
            nodeId = savedInstanceState.getString("nodeId");
            node = savedInstanceState.getParcelable("nodeData");
            location = savedInstanceState.getParcelable("location");
        }

        // Both loads run again after a restore as well.
        presenter.loadNode(nodeId);
        presenter.loadPlans(nodeId);

        // Initial icon: the filled favorite icon when this node is the saved home, the outline
        // otherwise.
        if (isFavorite(nodeId)) {
            binding.imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_white_24dp));
        } else {
            binding.imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_border_white_24dp));
        }
        binding.imageView.setOnClickListener(view -> onFavoriteClicked(view));

        // Three horizontal lists, one each for plans, nearby spots and hotels, each with its own
        // layout manager and click handler.
        planLayoutManager = new LinearLayoutManager(this);
        planLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.firstList.setLayoutManager(planLayoutManager);
        binding.firstList.setHasFixedSize(true);
        planAdapter = new PlanListAdapter(this);
        planAdapter.setItemClickListener(view -> onPlanClicked(view));
        binding.firstList.setAdapter(planAdapter);

        spotLayoutManager = new LinearLayoutManager(this);
        spotLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.secondList.setLayoutManager(spotLayoutManager);
        binding.secondList.setHasFixedSize(true);
        spotAdapter = new SpotListAdapter(this);
        spotAdapter.setItemClickListener(view -> onSpotClicked(view));
        binding.secondList.setAdapter(spotAdapter);

        hotelLayoutManager = new LinearLayoutManager(this);
        hotelLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.thirdList.setLayoutManager(hotelLayoutManager);
        binding.thirdList.setHasFixedSize(true);
        hotelAdapter = new HotelListAdapter(this);
        hotelAdapter.setItemClickListener(view -> onHotelClicked(view));
        binding.thirdList.setAdapter(hotelAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        StationDetailLocationPermission.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Subscribes on every resume, with bindToLifecycle from the base activity applied. A posted
     * Location finishes the activity with that location as the result, and errors are logged.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(StationDetailActivity.class.getSimpleName());

        eventBus
            .observe(Location.class)
            .compose(bindToLifecycle())
            .subscribe(
                location -> finishWithLocation((Location) location),
                throwable -> logError((Throwable) throwable)
            );
    }

    /**
     * Writes the three keys that onCreate restores. A null node or location is saved as null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("nodeId", nodeId);
        outState.putParcelable("nodeData", node);
        outState.putParcelable("location", location);
    }

    /**
     * A missing style resource or a false return from setMapStyle is only logged, so the map keeps
     * its default look.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        try {
            boolean isSuccess = map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));
            if (!isSuccess) {
                Timber.w("onMapReady: Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            Timber.e(e, e.getMessage());
        }

        // Starts at the node when it is already known, else at a fixed position until
        // showHomeNode moves it to the node.
        position = node != null
            ? new LatLng(
                CoordinateConverter.fromMicroDegrees(node.lat()),
                CoordinateConverter.fromMicroDegrees(node.lon()))
            : new LatLng(
                CoordinateConverter.fromMicroDegrees(128451091L),
                CoordinateConverter.fromMicroDegrees(503161044L));
        // This marker is the one showHomeNode removes and replaces.
        BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.marker_icon);
        marker = map.addMarker(new MarkerOptions().icon(markerIcon).position(position));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15.5f));
        // Turns off map controls: zoom buttons, compass, the my-location button, the map toolbar
        // and rotation here, then tilt gestures and indoor maps below.
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setCompassEnabled(false);
        map.setPadding(0, 0, 0, 0);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);

        // A tap anywhere on the map opens SpotMapsActivity for the current node.
        map.setOnMapClickListener(latLng -> onMapClicked(latLng));
        map.setIndoorEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
    }
}
