/*
 * Lists areas as the first step of a three-screen airport picker. onCreate injects and attaches
 * the presenter, then asks it to load areas, and the presenter answers through showAreaList, which
 * fills the adapter. Tapping an area opens AirportCountrySelectActivity for that area's code and
 * name with request code 1000. When that screen returns RESULT_OK, the airport JSON in
 * "RESULT_AIRPORT" is copied into this screen's own result and this screen finishes, so the choice
 * travels back to whoever started it.
 */
package com.sysazo.transit.global.ui.flightinput;

import timber.log.Timber;
import com.sysazo.transit.global.ui.flightinput.AirportAreaSelectPresenter;
import presenter.AirportAreaSelectView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysazo.transit.global.ui.base.BaseActivity;
import app.ui.binding.CardRecyclerBinding;
import app.db.row.AreaName;
import app.home.list.HomeListAdapter;
import app.home.list.ViewType;
import res.AnimationIds;
import app.util.AnalyticsTracker;
import app.util.BuildChecks;

import com.annimon.stream.Optional;


import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AirportAreaSelectActivity extends BaseActivity implements AirportAreaSelectView {
    @Inject AirportAreaSelectPresenter presenter;

    private CardRecyclerBinding binding;
    private LinearLayoutManager layoutManager;

    private HomeListAdapter adapter;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes Android reuse an instance already in the task and drop any
     * activities above it, rather than stacking a second copy.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, AirportAreaSelectActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Plays the open animation pair for this screen; the back and up handlers play the
        // matching close pair.
        overridePendingTransition(AnimationIds.openEnter, AnimationIds.openExit);
        // Injection must come before attachView and loadAreas, because the @Inject presenter field
        // stays null until the component fills it.
        getActivityComponent().inject(this);
        binding = CardRecyclerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter.attachView(this);

        setSupportActionBar(binding.toolbar);
        Optional.ofNullable(getSupportActionBar())
                .ifPresent(AirportAreaSelectActivity::enableHomeUp);
        if (!BuildChecks.isFeatureEnabled()) {
            binding.divider.setVisibility(View.VISIBLE);
        }
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        adapter = new HomeListAdapter();
        adapter.setOnItemClickListener(this::onAreaClicked);
        binding.recyclerView.setAdapter(adapter);

        // Runs after attachView so the presenter has a view to deliver showAreaList to.
        presenter.loadAreas();
    }

    private static void enableHomeUp(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void onAreaClicked(View view) {
        // The row's tag is the AreaName that showAreaList stored with the item, which supplies the
        // code and name sent to the country screen.
        AreaName row = (AreaName) ((HomeListAdapter.SettingHolder) binding.recyclerView.getChildViewHolder(view)).getTag();
        Intent intent = AirportCountrySelectActivity.newIntent(AirportAreaSelectActivity.this, row.getAreaCode(), row.getName());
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
        AnalyticsTracker.trackScreen(AirportAreaSelectActivity.class.getSimpleName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pass the chosen airport back up the selection chain
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // Reached only for an OK result to request 1000; a cancelled child leaves this list
            // open so the user can pick another area.
            String airportJson = data.getStringExtra("RESULT_AIRPORT");
            Intent result = new Intent();
            result.putExtra("RESULT_AIRPORT", airportJson);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishing here lets the close animation be set right after finish, and returning true
        // consumes the key so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(AnimationIds.closeEnter, AnimationIds.closeExit);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, behaves exactly like the back key.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(AnimationIds.closeEnter, AnimationIds.closeExit);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showAreaList(List<AreaName> areas) {
        Timber.d("showAreaList() called: areas = [%s]", areas);
        binding.cardView.setVisibility(View.VISIBLE);
        List<HomeListAdapter.ListItem> items = new ArrayList<>();
        for (AreaName name : areas) {
            // Each area keeps its AreaName as the row tag, which onAreaClicked reads back to get
            // the code and name.
            items.add(new HomeListAdapter.ListItem(-1, name.getName(), null, 0.0, true, ViewType.TYPE_INCREMENTAL, name));
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }
}
