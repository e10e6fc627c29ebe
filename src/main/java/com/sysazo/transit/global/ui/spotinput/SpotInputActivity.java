/*
 * Search screen where the user types or picks a node, which is then returned to the caller. Text
 * changes, RxBus location events and onResume each call presenter.searchNodes with the current
 * query and coordinates, using 0,0 while no location is known. The presenter answers through
 * NodeSearchView callbacks that rebuild the items of a single ItemListAdapter. Tapping a result
 * returns it under RESULT_NODE with result code 2001. The home row can open a nested instance with
 * request code 3001, and onActivityResult stores the node picked there as home and saves it
 * through the presenter.
 */
package com.sysazo.transit.global.ui.spotinput;

import timber.log.Timber;
import com.jakewharton.rxbinding.widget.RxTextView;
import events.HomeChangedEvent;
import events.HomeRemovedEvent;
import events.HomeSetEvent;
import events.SpotSelectedEvent;
import app.home.list.ItemListAdapter;
import app.home.list.ViewType;
import app.injection.DrawableIds;
import app.injection.ResourceIdSetA;
import app.injection.ResourceIds;
import app.transit.nodesearch.NodeSearchPresenter;
import app.transit.nodesearch.NodeSearchView;
import app.ui.binding.SearchFragmentBinding;
import app.util.Analytics;
import app.util.AnalyticsTracker;
import app.util.BuildChecks;
import app.util.CoordinateConverter;
import app.util.RxBus;

import com.annimon.stream.Optional;

import com.sysazo.transit.global.ui.base.BaseActivity;



import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.transit.global.data.model.AutoCompleteSpot;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.service.LocationService;

import java.util.ArrayList;
import java.util.List;

public class SpotInputActivity extends BaseActivity implements NodeSearchView {

    /**
     * presenter and tracker are assigned by SpotInputFieldInjector, which needs package access.
     * binding is inflated in onCreate.
     */
    NodeSearchPresenter presenter;
    RxBus tracker;
    SearchFragmentBinding binding;

    /**
     * Stays null until onResume starts the location service. onPause stops the service only when
     * this is non-null.
     */
    private Intent locationServiceIntent;

    /**
     * These three come from the launching intent on first creation and from saved state after
     * recreation.
     */
    private String inputHint;
    /**
     * Last known location. While it is null, searches send 0,0 as coordinates.
     */
    private Location currentLocation;
    private boolean showHomeSetting;

    private LinearLayoutManager layoutManager;
    private ItemListAdapter resultAdapter;
    /**
     * Set when no results are shown, so the next autocomplete list starts empty instead of
     * appending to stale items. showSuggestions clears it.
     */
    private boolean listCleared;

    /**
     * Current home node. Null means none is set: the home row then shows an empty placeholder, and
     * a new pick is logged as a set rather than a change.
     */
    private MultiLangNode homeSettingNode;

    private static void logQueryError(Throwable t) {
        Timber.e(t, t.getMessage());
    }

    private static void logLocationError(Throwable t) {
        Timber.e(t, t.getMessage());
    }

    /**
     * Appends a favorites section to the current items only on the home-setting screen, with a
     * non-empty list and an empty query. If a favorites label is already present the method
     * returns, so repeated calls add the section only once.
     */
    @Override
    public void showFavoriteList(List nodes) {
        if (!showHomeSetting) {
            return;
        }
        if (nodes == null || nodes.isEmpty()) {
            return;
        }
        if (!TextUtils.isEmpty(binding.searchInput.getText().toString())) {
            return;
        }
        binding.cardView.setVisibility(View.VISIBLE);
        List items = resultAdapter.getItems();
        for (ItemListAdapter.ItemModel item : (List<ItemListAdapter.ItemModel>) items) {
            if (item.getLabelRes() == ResourceIds.label_favorite) {
                return;
            }
        }
        items.add(ItemListAdapter.ItemModel.createLabel(ResourceIds.label_favorite));
        for (MultiLangNode node : (List<MultiLangNode>) nodes) {
            ItemListAdapter.ItemModel autoItem = ItemListAdapter.ItemModel.createItem(
                    nodeTypeToHistoryIcon(node.type()),
                    node.mainName(),
                    node.subName(),
                    node.enName(),
                    0,
                    ViewType.TYPE_INCREMENTAL,
                    node
            );
            items.add(autoItem);
        }

        // The same list instance is handed back, and notifyDataSetChanged redraws every row.
        resultAdapter.setItems(items);
        resultAdapter.notifyDataSetChanged();
    }

    /**
     * The first node becomes the home node. A null or empty list keeps the previous one.
     */
    @Override
    public void showNodeList(List nodes) {
        if (nodes != null && !nodes.isEmpty()) {
            homeSettingNode = (MultiLangNode) nodes.get(0);
        }
    }

    /**
     * Each location event stores the location and reruns the search with the current query, so
     * nearby results follow the device.
     */
    private void onLocationUpdated(Location location) {
        currentLocation = location;
        presenter.searchNodes(
                binding.searchInput.getText().toString(),
                location.getLongitude(),
                location.getLatitude()
        );
    }

    /**
     * Hides the result card and marks the list as cleared.
     */
    @Override
    public void showLoadingComplete() {
        Timber.i("showLoadingComplete() called: ");
        binding.cardView.setVisibility(View.GONE);
        listCleared = true;
    }

    /**
     * Appends an autocomplete section under the same guards as showFavoriteList, plus one more.
     * The results are dropped unless the search box's text equals the nodeId argument. Only one
     * autocomplete label is ever added to a list.
     */
    @Override
    public void showSearchMatches(List nodes, String nodeId) {
        Timber.i("showSearchMatches() called: spots = [%s]", nodes);
        if (!showHomeSetting) {
            return;
        }
        if (nodes == null || nodes.isEmpty()) {
            return;
        }
        if (!binding.searchInput.getText().toString().equals(nodeId)) {
            return;
        }
        binding.cardView.setVisibility(View.VISIBLE);
        List items;
        // After showLoadingComplete, the old adapter items are not reused.
        if (listCleared) {
            items = new ArrayList();
        } else {
            items = resultAdapter.getItems();
        }
        for (ItemListAdapter.ItemModel item : (List<ItemListAdapter.ItemModel>) items) {
            if (item.getLabelRes() == ResourceIds.label_autocomplete) {
                return;
            }
        }
        items.add(ItemListAdapter.ItemModel.createLabel(ResourceIds.label_autocomplete));
        for (AutoCompleteSpot.Item item : (List<AutoCompleteSpot.Item>) nodes) {
            // The display name is looked up by node id, falling back to the presenter's current
            // node name when that lookup is empty.
            String name = presenter.getNodeNameById(item.nodeId());
            if (TextUtils.isEmpty(name)) {
                name = presenter.getCurrentNodeName();
            }
            MultiLangNode spot = item.convert(name);
            ItemListAdapter.ItemModel autoItem = ItemListAdapter.ItemModel.createItem(
                    nodeTypeToHistoryIcon(spot.type()),
                    spot.mainName(),
                    spot.subName(),
                    spot.enName(),
                    0,
                    ViewType.TYPE_INCREMENTAL,
                    spot
            );
            items.add(autoItem);
        }

        resultAdapter.setItems(items);
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    public void trackSearch(String keyword, Analytics.AnalyticsEvent event, String category, String label) {
        Analytics.trackEvent(keyword, keyword, event, category, label, this);
    }

    /**
     * Replaces the whole list with a match section and scrolls to the top. It then resets
     * listCleared, so later autocomplete results are appended below these matches.
     */
    @Override
    public void showSuggestions(List nodes) {
        Timber.i("showSuggestions() called: nodes = [%s]", nodes);
        binding.cardView.setVisibility(View.VISIBLE);
        List items = new ArrayList();
        items.add(ItemListAdapter.ItemModel.createLabel(ResourceIds.label_match));
        for (MultiLangNode node : (List<MultiLangNode>) nodes) {
            ItemListAdapter.ItemModel item = ItemListAdapter.ItemModel.createItem(
                    nodeTypeToIcon(node.type()),
                    node.mainName(),
                    node.subName(),
                    node.enName(),
                    0,
                    ViewType.TYPE_INCREMENTAL,
                    node
            );
            items.add(item);
        }
        resultAdapter.setItems(items);
        resultAdapter.notifyDataSetChanged();
        layoutManager.scrollToPositionWithOffset(0, 0);
        listCleared = false;
    }

    /**
     * Builds the idle list from scratch. On the home-setting screen it starts with a home row,
     * either filled from homeSettingNode or an empty placeholder. Nearby nodes follow with their
     * distances, then the history. A section with no nodes gets no label.
     */
    @Override
    public void showNodeHomeLists(List nearbyNodes, List spotHistories) {
        Timber.i("showNodeHomeLists() called: nearby = [%s], history = [%s]", nearbyNodes, spotHistories);
        binding.cardView.setVisibility(View.VISIBLE);
        List items = new ArrayList();
        if (showHomeSetting) {
            if (homeSettingNode != null) {
                items.add(ItemListAdapter.ItemModel.createItem(
                        nodeTypeToIcon(homeSettingNode.type()),
                        homeSettingNode.mainName(),
                        homeSettingNode.subName(),
                        homeSettingNode.enName(),
                        0,
                        ViewType.TYPE_HOME_SETTING,
                        homeSettingNode
                ));
            } else {
                items.add(ItemListAdapter.ItemModel.createOfType(ViewType.TYPE_HOME_EMPTY));
            }
        }

        if (!nearbyNodes.isEmpty()) {
            items.add(ItemListAdapter.ItemModel.createLabel(ResourceIds.label_nearby));
            for (MultiLangNode node : (List<MultiLangNode>) nearbyNodes) {
                // Distance in meters from currentLocation to the node's parsed lat and lon. This
                // requires currentLocation to be non-null whenever nearbyNodes is non-empty.
                double distance = CoordinateConverter.distanceMeters(
                        currentLocation.getLatitude(),
                        currentLocation.getLongitude(),
                        CoordinateConverter.parseCoordinate(node.lat()),
                        CoordinateConverter.parseCoordinate(node.lon())
                );
                ItemListAdapter.ItemModel item = ItemListAdapter.ItemModel.createItem(
                        nodeTypeToIcon(node.type()),
                        node.mainName(),
                        node.subName(),
                        node.enName(),
                        distance,
                        ViewType.TYPE_AROUND,
                        node
                );
                items.add(item);
            }
        }

        if (!spotHistories.isEmpty()) {
            items.add(ItemListAdapter.ItemModel.createLabel(ResourceIds.label_history));
            for (MultiLangNode node : (List<MultiLangNode>) spotHistories) {
                int icon;
                // History entries with a spotCode use the spot icons chosen by type prefix.
                // Entries without one use the node-type icons.
                if (TextUtils.isEmpty(node.spotCode())) {
                    icon = nodeTypeToIcon(node.type());
                } else {
                    icon = nodeTypeToHistoryIcon(node.type());
                }
                ItemListAdapter.ItemModel item = ItemListAdapter.ItemModel.createItem(
                        icon,
                        node.mainName(),
                        node.subName(),
                        node.enName(),
                        0,
                        ViewType.TYPE_HISTORY,
                        node
                );
                items.add(item);
            }
        }

        resultAdapter.setItems(items);
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3001 is the request code used by startSpotInputForResult, and 2001 is the result code
        // set in onItemClicked, so this branch receives a home node picked in a nested instance of
        // this screen.
        if (requestCode == 3001 && resultCode == 2001) {
            MultiLangNode node = (MultiLangNode) data.getParcelableExtra("RESULT_NODE");
            // The English name is preferred for the analytics event, with the main name as the
            // fallback.
            String name = presenter.getEnglishNodeName(node.nodeId());
            if (name == null) {
                name = node.mainName();
            }
            AnalyticsTracker.setCustomDimension(2, "true");
            // The old home node decides between a set event and a changed event, so it must be
            // read before it is overwritten below.
            if (homeSettingNode == null) {
                AnalyticsTracker.sendHit(new HomeSetEvent(name));
            } else {
                AnalyticsTracker.sendHit(new HomeChangedEvent(name));
            }
            homeSettingNode = node;
            presenter.saveNodeHome(node.nodeId());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.attach and before any use of the tracker field.
        getActivityComponent().inject(this);
        binding = SearchFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter.attach(this);
        setSupportActionBar(binding.toolbar);

        // If there is no action bar, no up button is enabled.
        Optional.ofNullable(getSupportActionBar()).ifPresent(action -> enableHomeButton(action));
        if (!BuildChecks.isFeatureEnabled()) {
            binding.dividerView.setVisibility(View.VISIBLE);
        }
        // Extras are read only on first creation. homeSettingNode is restored only from saved
        // state, because the launch intent never carries one.
        if (savedInstanceState == null) {
            inputHint = getIntent().getStringExtra("INPUT_HINT");
            currentLocation = getIntent().getParcelableExtra("CURRENT_LON");
            showHomeSetting = getIntent().getBooleanExtra("HOME_SETTING", false);
        } else {
            inputHint = savedInstanceState.getString("inputHint");
            currentLocation = savedInstanceState.getParcelable("location");
            showHomeSetting = savedInstanceState.getBoolean("isShowHomeSetting");
            homeSettingNode = savedInstanceState.getParcelable("homeSettingNode");
        }
        // Gives the input the transition name used for a shared-element transition.
        ViewCompat.setTransitionName(binding.searchInput, "TRANSITION_VIEW");
        // The hint is applied only on the home-setting screen.
        if (!TextUtils.isEmpty(inputHint) && showHomeSetting) {
            binding.searchInput.setHint(inputHint);
        }
        binding.searchInput.requestFocus();
        getWindow().setSoftInputMode(4);

        layoutManager = new LinearLayoutManager(this);
        binding.resultsList.setLayoutManager(layoutManager);
        binding.resultsList.setHasFixedSize(true);
        resultAdapter = new ItemListAdapter();
        // A row tap returns a node or opens the home picker. The settings icon on the home row
        // opens the change-or-delete popup.
        resultAdapter.setOnItemClickListener(view -> onItemClicked(view));
        resultAdapter.setOnSettingClickListener(view -> onHomeSettingClicked(view));
        binding.resultsList.setAdapter(resultAdapter);

        binding.iconView.setOnClickListener(this::onClearClicked);
        // bindToLifecycle ends the text stream together with the activity. RxTextView also emits
        // the current text on subscription, so a search runs immediately.
        RxTextView.textChanges(binding.searchInput)
                .compose(bindToLifecycle())
                .subscribe(v -> onQueryChanged((CharSequence) v), throwable -> logQueryError((Throwable) throwable));

        // Asks for fine location on every creation while it is not granted. Location values then
        // arrive through the RxBus.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION
            }, 0);
        }
    }

    /**
     * Uses 0,0 as coordinates when no location is known yet.
     */
    private void onQueryChanged(CharSequence str) {
        Timber.i("onCreate: str = [%s]", str);
        double longitude = 0;
        double latitude = 0;
        if (currentLocation != null) {
            longitude = currentLocation.getLongitude();
            latitude = currentLocation.getLatitude();
        }
        presenter.searchNodes(
                str.toString(),
                longitude,
                latitude
        );
    }

    private void onClearClicked(View v) {
        binding.searchInput.setText("");
    }

    private void onHomeSettingClicked(View v) {
        showPopupMenu(v);
    }

    private void onItemClicked(View v) {
        RecyclerView.ViewHolder holder1 = binding.resultsList.getChildViewHolder(v);
        // The empty home placeholder opens a nested search for a home node. Every other tapped row
        // is cast to ThreeLineHolder, and its tag node becomes the result.
        if (holder1 instanceof ItemListAdapter.EmptyTextHolder) {
            TextView homeSettingView = v.findViewById(ResourceIdSetA.home_empty_text);
            homeSettingView.setText("");
            startSpotInputForResult(homeSettingView, 3001);
            presenter.trackEvent(Analytics.AnalyticsEvent.NODE_SEARCH_TAP_HOME_STATION_SETTING);
            return;
        }
        ItemListAdapter.ThreeLineHolder holder = (ItemListAdapter.ThreeLineHolder) binding.resultsList.getChildViewHolder(v);
        CharSequence mainText = holder.getTitleView().getText();
        // Title and subtitle are joined with a space: "Main" and "Sub" give "Main Sub". An empty
        // subtitle leaves the title alone.
        if (!TextUtils.isEmpty(holder.getSubtitleView().getText())) {
            mainText = mainText + " " + holder.getSubtitleView().getText();
        }
        binding.searchInput.setText(mainText);
        Intent intent = new Intent();
        intent.putExtra("RESULT_NODE", (Parcelable) holder.getTag());
        setResult(2001, intent);
        // finishAfterTransition plays the reverse shared-element transition where the platform
        // supports it and otherwise finishes directly.
        ActivityCompat.finishAfterTransition(this);

        // The event takes the 1-based view type (3 around, 4 history), one above the ordinal.
        AnalyticsTracker.logEvent(new SpotSelectedEvent(holder.getType().ordinal() + 1));

        ViewType type = holder.getType();
        // Only history, around and home-setting rows send a tap event. Other types send none.
        switch (type) {
            case TYPE_HISTORY:
                presenter.trackEvent(Analytics.AnalyticsEvent.NODE_SEARCH_TAP_HISTORY_STATION);
                break;
            case TYPE_AROUND:
                presenter.trackEvent(Analytics.AnalyticsEvent.NODE_SEARCH_TAP_ARROUND_STATION);
                break;
            case TYPE_HOME_SETTING:
                presenter.trackEvent(Analytics.AnalyticsEvent.NODE_SEARCH_TAP_HOME_STATION);
                break;
        }
    }

    /**
     * Measures every adapter row without size limits and returns the widest, reusing a row view
     * only between rows of the same view type. The throwaway FrameLayout gives getView a parent.
     * For example, rows 120 px and 180 px wide give 180.
     */
    private int measureContentWidth(ListAdapter adapter) {
        View mView = null;
        int mWidth = 0;
        FrameLayout parent = null;
        int itemType = 0;
        final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0, count = adapter.getCount(); i < count; i++) {
            final int positionType = adapter.getItemViewType(i);
            if (positionType != itemType) {
                itemType = positionType;
                mView = null;
            }

            if (parent == null) {
                parent = new FrameLayout(this);
            }

            mView = adapter.getView(i, mView, parent);
            mView.measure(widthMeasureSpec, heightMeasureSpec);

            final int w = mView.getMeasuredWidth();

            if (w > mWidth) {
                mWidth = w;
            }
        }

        return mWidth;
    }

    /**
     * Matches the clicked string against the two localized titles. Change opens a nested search
     * with code 3001. Delete logs a removal using the English or main name, clears the home node,
     * asks the presenter to delete it, and reruns an empty-query search to rebuild the idle list.
     * The popup is dismissed in every case.
     */
    private void onPopupItemClick(ArrayAdapter adapter, ListPopupWindow popupWindow, AdapterView<?> parent, View view, int position, long id) {
        final String title = getString(ResourceIds.home_setting_change);
        if (title.equals(adapter.getItem(position))) {
            TextView homeSettingView = findViewById(ResourceIdSetA.home_setting_text);
            homeSettingView.setText("　");
            startSpotInputForResult(homeSettingView, 3001);
        }
        final String title1 = getString(ResourceIds.home_setting_delete);
        if (title1.equals(adapter.getItem(position))) {
            AnalyticsTracker.setCustomDimension(2, "false");
            String name = presenter.getEnglishNodeName(homeSettingNode.nodeId());
            if (name == null) {
                name = homeSettingNode.mainName();
            }
            AnalyticsTracker.sendHit(new HomeRemovedEvent(name));
            homeSettingNode = null;
            presenter.deleteNodeHome();
            double longitude = 0;
            double latitude = 0;
            if (currentLocation != null) {
                longitude = currentLocation.getLongitude();
                latitude = currentLocation.getLatitude();
            }
            presenter.searchNodes(
                    "",
                    longitude,
                    latitude
            );
        }

        popupWindow.dismiss();
    }

    private void showPopupMenu(View view) {
        final ArrayAdapter adapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_1,
                android.R.id.text1,
                new String[]{getString(ResourceIds.home_setting_change), getString(ResourceIds.home_setting_delete)}
        );

        // The popup is modal, anchored to the tapped view, and sized to its widest entry.
        final ListPopupWindow popupWindow = new ListPopupWindow(this);
        popupWindow.setModal(true);
        popupWindow.setAdapter(adapter);
        popupWindow.setAnchorView(view);
        popupWindow.setContentWidth(measureContentWidth(adapter));
        popupWindow.setOnItemClickListener((parent, view1, position, id) -> onPopupItemClick(adapter, popupWindow, parent, view1, position, id));
        popupWindow.show();
    }

    /**
     * Types A, B and F get their own icons. Anything else, including null, gets the default icon.
     */
    private int nodeTypeToIcon(String type) {
        if ("A".equals(type)) {
            return DrawableIds.ic_node_type_a;
        } else if ("B".equals(type)) {
            return DrawableIds.ic_node_type_b;
        } else if ("F".equals(type)) {
            return DrawableIds.ic_node_type_f;
        } else {
            return DrawableIds.ic_node_default;
        }
    }

    /**
     * Prefixes are checked from most to least specific, so "0802002…" is not caught by the broader
     * "08". For example, "0608x" gives ic_spot_0608, "0801" gives ic_spot_08, and null or empty
     * gives the default.
     */
    private int nodeTypeToHistoryIcon(String type) {
        if (!TextUtils.isEmpty(type)) {
            if (type.startsWith("0802002")) {
                return DrawableIds.ic_spot_0802002;
            }
            if (type.startsWith("0608")) {
                return DrawableIds.ic_spot_0608;
            }
            if (type.startsWith("08")) {
                return DrawableIds.ic_spot_08;
            }
        }
        return DrawableIds.ic_spot_default;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view that onCreate attached to the presenter.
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
    protected void onPause() {
        super.onPause();
        if (locationServiceIntent != null) {
            // Stops the location service that onResume started.
            stopService(locationServiceIntent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(SpotInputActivity.class.getSimpleName());
        // Starts a one-shot location service only when none is running. An IllegalStateException
        // from startService is recorded to Crashlytics instead of propagating.
        if (!LocationService.isRunning(this)) {
            locationServiceIntent = LocationService.newOneShotIntent(this, true);
            try {
                startService(locationServiceIntent);
            } catch (IllegalStateException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        presenter.loadNodeHomes();
        // Because this subscription is made in onResume, bindToLifecycle ends it at the matching
        // onPause. Each resume therefore subscribes afresh.
        tracker.observe(Location.class)
                .compose(bindToLifecycle())
                .subscribe(location -> onLocationUpdated((Location) location), error -> logLocationError((Throwable) error));
        double longitude = 0;
        double latitude = 0;
        if (currentLocation != null) {
            longitude = currentLocation.getLongitude();
            latitude = currentLocation.getLatitude();
        }
        // Reruns the current query so the list is fresh after returning to the screen.
        presenter.searchNodes(
                binding.searchInput.getText().toString(),
                longitude,
                latitude
        );
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys must match those read in onCreate's restore branch.
        super.onSaveInstanceState(outState);
        outState.putString("inputHint", inputHint);
        outState.putParcelable("location", currentLocation);
        outState.putBoolean("isShowHomeSetting", showHomeSetting);
        outState.putParcelable("homeSettingNode", homeSettingNode);
    }

    private static void enableHomeButton(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Opens another instance of this screen without the home row. Its pick comes back through
     * onActivityResult.
     */
    private void startSpotInputForResult(TextView node, int requestCode) {
        ActivityCompat.startActivityForResult(
                this,
                createIntent(this, node, currentLocation, false),
                requestCode,
                null
        );
    }

    /**
     * Builds the launch intent. The field's hint becomes INPUT_HINT only when the field has one,
     * and CURRENT_LON carries the whole Location object, which may be null.
     */
    public static Intent createIntent(Context context, TextView node, Location currentLocation, boolean showHomeSetting) {
        Intent intent = new Intent(context, SpotInputActivity.class);
        if (node.getHint() != null) {
            intent.putExtra("INPUT_HINT", node.getHint().toString());
        }
        intent.putExtra("CURRENT_LON", currentLocation);
        intent.putExtra("HOME_SETTING", showHomeSetting);
        return intent;
    }
}
