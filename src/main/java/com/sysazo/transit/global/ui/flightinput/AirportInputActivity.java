/*
 * Search screen for one airport field: typed text and the last location fix go to the presenter,
 * which answers with showSuggestList, showMatchList or showEmptyMessage. Fixes arrive on the RxBus
 * from a one-shot LocationService started in onResume and stopped in onPause, and each fix reloads
 * suggestions with the current text. Picking an airport row returns its AirportName as JSON under
 * "RESULT_AIRPORT" and finishes with the shared-element transition. Picking the area row starts
 * the area, country and airport screens, whose OK result is forwarded unchanged.
 */
package com.sysazo.transit.global.ui.flightinput;

import timber.log.Timber;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.sysazo.transit.global.ui.flightinput.AirportInputPresenter;
import presenter.AirportInputView;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysazo.transit.global.ui.base.BaseActivity;
import app.ui.binding.SearchLayoutBinding;
import com.google.gson.Gson;
import app.db.row.AirportName;
import app.db.row.SelectAirportByCode;
import app.db.row.SelectAirportNearby;
import app.home.list.HomeListAdapter;
import app.home.list.ViewType;
import app.injection.DrawableIds;
import app.injection.ResourceIds;
import app.util.AnalyticsTracker;
import app.util.BuildChecks;
import app.util.CoordinateConverter;
import app.util.RxBus;

import com.annimon.stream.Optional;


import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.transit.global.service.LocationService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AirportInputActivity extends BaseActivity implements AirportInputView {
    @Inject AirportInputPresenter presenter;
    /**
     * Source of Location fixes; observe(Location.class) is subscribed in each onResume.
     */
    @Inject RxBus locationProvider;

    private SearchLayoutBinding binding;
    private LinearLayoutManager layoutManager;

    private String inputName;
    private String inputHint;

    private Intent serviceIntent;

    private HomeListAdapter adapter;

    /**
     * Last fix seen, kept across recreation through the saved bundle; while it is null, latitude
     * and longitude 0 are used for queries and distances.
     */
    private Location location;

    /**
     * context must be an Activity, since it is cast for the scene transition. The text view and
     * this screen's search input share the name "TRANSITION_VIEW", so the field appears to move
     * into the search box. The caller gets the intent together with the options bundle to pass
     * when starting the activity.
     */
    public static Pair<Intent, Bundle> newIntentWithTransition(Context context, TextView textView, String name) {
        Intent intent = new Intent(context, AirportInputActivity.class);
        intent.putExtra("INPUT_NAME", name);
        // The hint is copied only when the text view has one; onCreate then applies it only if it
        // is non-empty.
        if (textView.getHint() != null) {
            intent.putExtra("INPUT_HINT", textView.getHint().toString());
        }
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, textView, "TRANSITION_VIEW");
        return Pair.create(intent, options.toBundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        binding = SearchLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter.attachView(this);

        setSupportActionBar(binding.toolbar);
        Optional.ofNullable(getSupportActionBar())
                .ifPresent(AirportInputActivity::enableHomeUp);
        if (!BuildChecks.isFeatureEnabled()) {
            binding.divider.setVisibility(View.VISIBLE);
        }
        // location is restored only from the bundle; on a fresh start it stays null until the
        // first fix.
        if (savedInstanceState == null) {
            inputName = getIntent().getStringExtra("INPUT_NAME");
            inputHint = getIntent().getStringExtra("INPUT_HINT");
        } else {
            inputName = savedInstanceState.getString("inputName");
            inputHint = savedInstanceState.getString("inputHint");
            location = savedInstanceState.getParcelable("location");
        }
        ViewCompat.setTransitionName(binding.searchInput, "TRANSITION_VIEW");
        if (!TextUtils.isEmpty(inputHint)) {
            binding.searchInput.setHint(inputHint);
        }
        binding.searchInput.setText(inputName);
        // Puts the cursor after the prefilled name; skipped when no name was passed.
        if (inputName != null) {
            binding.searchInput.setSelection(inputName.length());
        }

        layoutManager = new LinearLayoutManager(this);
        binding.resultList.setLayoutManager(layoutManager);
        binding.resultList.setHasFixedSize(true);
        adapter = new HomeListAdapter();
        adapter.setOnItemClickListener(this::onAirportItemClicked);
        binding.resultList.setAdapter(adapter);
        binding.iconView.setOnClickListener(this::onClearClicked);
        // RxTextView.textChanges emits the current text on subscription and on every edit, so
        // suggestions load once here and again after each keystroke, clear or setText.
        RxTextView.textChanges(binding.searchInput)
                .compose(bindToLifecycle())
                .subscribe(this::onQueryChanged, AirportInputActivity::logInputError);

        // Asks for fine location with request code 0 only when it is not already granted; until a
        // fix arrives, queries use 0 and 0.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
        }
    }

    /**
     * Stores the fix for later queries and distances, then reloads suggestions for the text
     * already typed.
     */
    private void onLocationUpdated(Location location) {
        this.location = location;
        presenter.loadSuggestions(binding.searchInput.getText().toString(), location.getLatitude(), location.getLongitude());
    }

    private static void logLocationError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    private static void logInputError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    private void onQueryChanged(CharSequence s) {
        Timber.d("onCreate: str = [%s]", s);
        // Without a fix, 0 and 0 are sent.
        double longitude = 0;
        double latitude = 0;
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        }
        presenter.loadSuggestions(s.toString(), latitude, longitude);
    }

    private void onClearClicked(View view) {
        binding.searchInput.setText("");
    }

    private static void enableHomeUp(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void onAirportItemClicked(View view) {
        // The area row opens the area, country and airport selection screens
        if (binding.resultList.getChildViewHolder(view) instanceof HomeListAdapter.AreaHolder) {
            Intent intent = AirportAreaSelectActivity.newIntent(AirportInputActivity.this);
            startActivityForResult(intent, 1000);
        } else {
            // Any other row is cast to SettingHolder, whose tag is the AirportName built in one of
            // the show methods.
            HomeListAdapter.SettingHolder holder = (HomeListAdapter.SettingHolder) binding.resultList.getChildViewHolder(view);
            // The search box shows the subtitle, joined by a space to the English text when that
            // is non-empty: subtitle A and English B give "A B". Setting it fires textChanges once
            // more before the screen closes.
            CharSequence area = holder.getSubtitleView().getText();
            if (!TextUtils.isEmpty(holder.getEnglishView().getText())) {
                area = area + " " + holder.getEnglishView().getText();
            }
            binding.searchInput.setText(area);
            Intent intent = new Intent();
            Object row = holder.getTag();
            // Gson turns the AirportName tag into the JSON string the caller reads from
            // "RESULT_AIRPORT".
            String airportJson = new Gson().toJson(row);
            intent.putExtra("RESULT_AIRPORT", airportJson);
            setResult(RESULT_OK, intent);
            // finishAfterTransition plays the shared-element transition in reverse instead of
            // cutting straight back.
            ActivityCompat.finishAfterTransition(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // serviceIntent stays null until some onResume has started the service itself, so a
        // service that was already running is not stopped here before then.
        if (serviceIntent != null) {
            stopService(serviceIntent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(AirportInputActivity.class.getSimpleName());
        // Starts a one-shot location service only if none is running. startService throws
        // IllegalStateException when the platform refuses the start, and that case is recorded to
        // Crashlytics rather than crashing the screen.
        if (!LocationService.isRunning(this)) {
            serviceIntent = LocationService.newOneShotIntent(this, true);
            try {
                startService(serviceIntent);
            } catch (IllegalStateException e) {
                FirebaseCrashlytics.getInstance()
                        .recordException(e);
            }
        }
        // Each fix from the bus goes to onLocationUpdated; errors are only logged.
        locationProvider.observe(Location.class)
                .compose(bindToLifecycle())
                .subscribe(fix -> onLocationUpdated((Location) fix), error -> logLocationError((Throwable) error));
        // Loads suggestions right away with the last known fix, or 0 and 0 when there is none, so
        // the list is filled before a fresh fix arrives.
        double longitude = 0;
        double latitude = 0;
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        }
        presenter.loadSuggestions(binding.searchInput.getText().toString(), latitude, longitude);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The fix is saved with the launch name and hint so onCreate can restore all three after
        // recreation.
        outState.putString("inputName", inputName);
        outState.putString("inputHint", inputHint);
        outState.putParcelable("location", location);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pass the chosen airport back to the caller
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // Only an OK result for request 1000 from the area chain is copied back; a cancelled
            // chain leaves the search screen open.
            String airportJson = data.getStringExtra("RESULT_AIRPORT");
            Intent result = new Intent();
            result.putExtra("RESULT_AIRPORT", airportJson);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through onBackPressed so the return transition plays as it does with the
            // back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showEmptyMessage() {
        Timber.d("showEmptyMessage() called: ");
        // Hides cardContainer; each show method makes it visible again.
        binding.cardContainer.setVisibility(View.GONE);
    }

    @Override
    public void showSuggestList(List<SelectAirportNearby> nearby, List<SelectAirportByCode> history) {
        Timber.d("showSuggestList() called: nearby = [%s], history = [%s]", nearby, history);
        binding.cardContainer.setVisibility(View.VISIBLE);
        List<HomeListAdapter.ListItem> items = new ArrayList<>();
        // The area-picker row is always first, so it shows even when both lists are empty; each
        // section header is added only when its list has rows.
        items.add(new HomeListAdapter.ListItem(ViewType.TYPE_SELECT_AIRPORT_BY_AREA));
        if (!nearby.isEmpty()) {
            items.add(new HomeListAdapter.ListItem(ResourceIds.nearbyHeader));
            for (SelectAirportNearby airport : nearby) {
                // The distance is in metres from the last fix, or 0 and 0 without one, to the
                // airport, whose coordinates are parsed from the row's strings.
                double lat = location != null ? location.getLatitude() : 0;
                double lng = location != null ? location.getLongitude() : 0;
                double airLat = CoordinateConverter.parseCoordinate(airport.getLat());
                double airLng = CoordinateConverter.parseCoordinate(airport.getLon());
                double distance = CoordinateConverter.distanceMeters(lat, lng, airLat, airLng);
                // Nearby rows carry the distance in metres; their tag is an AirportName, the
                // object later serialized on click.
                items.add(new HomeListAdapter.ListItem(
                        DrawableIds.airportIcon, airport.getName(), null, distance, ViewType.TYPE_AROUND,
                        new AirportName(airport.getCode(), airport.getLang(), airport.getName(), airport.getRuby())
                ));
            }
        }
        if (!history.isEmpty()) {
            items.add(new HomeListAdapter.ListItem(ResourceIds.historyHeader));
            for (SelectAirportByCode airport : history) {
                // History rows pass 0.0 as distance and use the incremental row type, like the
                // match list.
                items.add(new HomeListAdapter.ListItem(
                        DrawableIds.airportIcon, airport.getName(), null, 0.0, ViewType.TYPE_INCREMENTAL,
                        new AirportName(airport.getCode(), airport.getLang(), airport.getName(), airport.getRuby())
                ));
            }
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMatchList(List<SelectAirportByCode> airports) {
        Timber.d("showMatchList() called: airports = [%s]", airports);
        binding.cardContainer.setVisibility(View.VISIBLE);
        List<HomeListAdapter.ListItem> items = new ArrayList<>();
        for (SelectAirportByCode airport : airports) {
            items.add(new HomeListAdapter.ListItem(
                    DrawableIds.airportIcon, airport.getName(), null, 0.0, ViewType.TYPE_INCREMENTAL,
                    new AirportName(airport.getCode(), airport.getLang(), airport.getName(), airport.getRuby())
            ));
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        // Jumps back to the top because a new match list replaces the old one while the previous
        // scroll offset would otherwise remain.
        layoutManager.scrollToPositionWithOffset(0, 0);
    }
}
