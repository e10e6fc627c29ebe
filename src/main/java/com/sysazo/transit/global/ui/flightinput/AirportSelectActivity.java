/*
 * Last step of the airport picker: lists the airports of one country and returns the one tapped.
 * The country code and name come from the intent, or from the saved bundle after recreation; the
 * name titles the toolbar and the code drives the presenter's searchAirports, whose answer arrives
 * in showAirportList. A tap serializes the row's AirportName with Gson into "RESULT_AIRPORT", sets
 * RESULT_OK and finishes, which lets the country and area screens forward that JSON in turn.
 */
package com.sysazo.transit.global.ui.flightinput;

import timber.log.Timber;
import com.sysazo.transit.global.ui.flightinput.AirportSelectPresenter;
import presenter.AirportSelectView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysazo.transit.global.ui.base.BaseActivity;
import app.ui.binding.ListSimpleBinding;
import com.google.gson.Gson;
import app.db.row.AirportName;
import app.db.row.SelectByCountryCode;
import app.home.list.HomeListAdapter;
import app.home.list.ViewType;
import res.AnimationIds;
import app.injection.DrawableIds;
import app.util.AnalyticsTracker;
import app.util.BuildChecks;

import com.annimon.stream.Optional;


import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AirportSelectActivity extends BaseActivity implements AirportSelectView {
    @Inject AirportSelectPresenter presenter;

    private ListSimpleBinding binding;
    private LinearLayoutManager layoutManager;

    private String countryCode;
    private String countryName;

    private HomeListAdapter adapter;

    /**
     * The extras "COUNTRY_CODE" and "COUNTRY_NAME" are what onCreate reads on a fresh start;
     * CLEAR_TOP reuses an instance already in the task.
     */
    public static Intent newIntent(Context context, String countryCode, String countryName) {
        Intent intent = new Intent(context, AirportSelectActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("COUNTRY_CODE", countryCode);
        intent.putExtra("COUNTRY_NAME", countryName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(AnimationIds.openEnter, AnimationIds.openExit);
        // Injection precedes attachView and the search, since the @Inject presenter is null until
        // the component fills it.
        getActivityComponent().inject(this);
        binding = ListSimpleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter.attachView(this);

        // A null bundle means a fresh start; otherwise the values saved by onSaveInstanceState are
        // used so the same country is shown again.
        if (savedInstanceState == null) {
            countryCode = getIntent().getStringExtra("COUNTRY_CODE");
            countryName = getIntent().getStringExtra("COUNTRY_NAME");
        } else {
            countryCode = savedInstanceState.getString("countryCode");
            countryName = savedInstanceState.getString("countryName");
        }
        binding.toolbar.setTitle(countryName);
        setSupportActionBar(binding.toolbar);
        Optional.ofNullable(getSupportActionBar())
                .ifPresent(AirportSelectActivity::enableHomeUp);
        if (!BuildChecks.isFeatureEnabled()) {
            binding.divider.setVisibility(View.VISIBLE);
        }
        layoutManager = new LinearLayoutManager(this);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setHasFixedSize(true);
        adapter = new HomeListAdapter();
        adapter.setOnItemClickListener(this::onAirportClicked);
        binding.list.setAdapter(adapter);

        presenter.searchAirports(countryCode);
    }

    private static void enableHomeUp(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void onAirportClicked(View view) {
        // The clicked row is cast to SettingHolder; its tag is the AirportName built in
        // showAirportList.
        HomeListAdapter.SettingHolder holder = (HomeListAdapter.SettingHolder) binding.list.getChildViewHolder(view);
        Intent intent = new Intent();
        // This JSON is the string the country and area screens copy unchanged into their own
        // results.
        intent.putExtra("RESULT_AIRPORT", new Gson().toJson(holder.getTag()));
        setResult(RESULT_OK, intent);
        // Unlike back and up, a pick finishes without the close animation pair.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(AirportSelectActivity.class.getSimpleName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("countryCode", countryCode);
        outState.putString("countryName", countryName);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes and plays the close animation, returning true so the default handling does
        // not also act on the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(AnimationIds.closeEnter, AnimationIds.closeExit);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up in the toolbar acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(AnimationIds.closeEnter, AnimationIds.closeExit);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showAirportList(List<SelectByCountryCode> airports) {
        Timber.d("showAirportList() called: airports = [%s]", airports);
        // The card is made visible once results arrive, even if the list is empty.
        binding.cardView.setVisibility(View.VISIBLE);
        List<HomeListAdapter.ListItem> items = new ArrayList<>();
        for (SelectByCountryCode airport : airports) {
            // Rows use the airport icon, 0.0 distance and the incremental type, matching the
            // history and match rows of the search screen.
            items.add(new HomeListAdapter.ListItem(
                    DrawableIds.airportIcon, airport.getName(), null, 0.0, ViewType.TYPE_INCREMENTAL,
                    new AirportName(airport.getCode(), airport.getLang(), airport.getName(), airport.getRuby())
            ));
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }
}
