/*
 * Second step of the airport picker: shows the countries of one area and opens the airport list
 * for the country tapped. The area code and name come from the intent on first creation and from
 * the saved bundle after recreation, and they set the toolbar title and the presenter's
 * loadCountries query. A RESULT_OK answer to request 1000 from AirportSelectActivity has its
 * airport JSON copied into this screen's result before it finishes, so the choice passes on up to
 * the area screen.
 */
package com.sysazo.transit.global.ui.flightinput;

import timber.log.Timber;
import com.sysazo.transit.global.ui.flightinput.AirportCountrySelectPresenter;
import presenter.AirportCountrySelectView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysazo.transit.global.ui.base.BaseActivity;
import app.ui.binding.CardAppBarBinding;
import app.db.row.CountryName;
import app.home.list.HomeListAdapter;
import app.home.list.ViewType;
import res.AnimationIds;
import app.util.AnalyticsTracker;
import app.util.BuildChecks;

import com.annimon.stream.Optional;


import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AirportCountrySelectActivity extends BaseActivity implements AirportCountrySelectView {
    @Inject
    AirportCountrySelectPresenter presenter;

    private CardAppBarBinding binding;
    private LinearLayoutManager layoutManager;

    /**
     * Read by onCreate and written by onSaveInstanceState, so the same area is shown again after
     * the system recreates the activity.
     */
    private String areaCode;
    private String areaName;

    private HomeListAdapter adapter;

    /**
     * The extras "AREA_CODE" and "AREA_NAME" are the keys onCreate reads on a fresh start;
     * CLEAR_TOP reuses an instance already in the task.
     */
    public static Intent newIntent(Context context, String areaCode, String areaName) {
        Intent intent = new Intent(context, AirportCountrySelectActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("AREA_CODE", areaCode);
        intent.putExtra("AREA_NAME", areaName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(AnimationIds.openEnter, AnimationIds.openExit);
        getActivityComponent().inject(this);
        binding = CardAppBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter.attachView(this);
        // A null bundle means a fresh start, so the values come from the intent; otherwise they
        // come from the keys onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            areaCode = getIntent().getStringExtra("AREA_CODE");
            areaName = getIntent().getStringExtra("AREA_NAME");
        } else {
            areaCode = savedInstanceState.getString("areaCode");
            areaName = savedInstanceState.getString("areaName");
        }

        binding.toolbar.setTitle(areaName);
        setSupportActionBar(binding.toolbar);
        Optional.ofNullable(getSupportActionBar())
                .ifPresent(AirportCountrySelectActivity::enableHomeUp);
        if (!BuildChecks.isFeatureEnabled()) {
            binding.divider.setVisibility(View.VISIBLE);
        }
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        adapter = new HomeListAdapter();
        adapter.setOnItemClickListener(this::onCountryClicked);
        binding.recyclerView.setAdapter(adapter);

        // Queries for the area loaded above; the answer arrives in showCountryList.
        presenter.loadCountries(areaCode);
    }

    private static void enableHomeUp(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void onCountryClicked(View view) {
        // Each row's tag is the CountryName set in showCountryList, supplying the code and name
        // passed to the airport screen.
        CountryName row = (CountryName) ((HomeListAdapter.SettingHolder) binding.recyclerView.getChildViewHolder(view)).getTag();
        Intent intent = AirportSelectActivity.newIntent(AirportCountrySelectActivity.this, row.getCountryCode(), row.getName());
        startActivityForResult(intent, 1000);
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
        AnalyticsTracker.trackScreen(AirportCountrySelectActivity.class.getSimpleName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("areaCode", areaCode);
        outState.putString("areaName", areaName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pass the chosen airport back up the selection chain
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // A cancelled child leaves this screen open on the country list; only an OK result for
            // request 1000 is passed up.
            String airportJson = data.getStringExtra("RESULT_AIRPORT");
            Intent result = new Intent();
            result.putExtra("RESULT_AIRPORT", airportJson);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes at once and plays the close animation pair, consuming the key so the
        // default handling does not run too.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(AnimationIds.closeEnter, AnimationIds.closeExit);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up in the toolbar behaves the same as the back key.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(AnimationIds.closeEnter, AnimationIds.closeExit);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showCountryList(List<CountryName> countries) {
        Timber.d("showCountryList() called: countries = [%s]", countries);
        binding.cardView.setVisibility(View.VISIBLE);
        List<HomeListAdapter.ListItem> items = new ArrayList<>();
        for (CountryName name : countries) {
            // Rows mirror the area screen: the name as title and the CountryName as tag for
            // onCountryClicked.
            items.add(new HomeListAdapter.ListItem(-1, name.getName(), null, 0.0, true, ViewType.TYPE_INCREMENTAL, name));
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }
}
