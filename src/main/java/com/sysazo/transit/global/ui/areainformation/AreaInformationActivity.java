/*
 * Lists area items supplied by AreaInformationPresenter and opens each item's how-to page in a
 * Custom Tab. The activity attaches itself as the presenter's view in onCreate, asks it to load
 * items, receives them through showAreas, and detaches in onDestroy. Two flags shape Up navigation
 * and the analytics screen name. They come from the launching intent on first creation and from
 * saved state after recreation. Up is delegated to the presenter with upToMain, and goBack,
 * openMain and openWalkThrough are the view callbacks left for it to invoke.
 */
package com.sysazo.transit.global.ui.areainformation;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.sysazo.transit.global.ui.main.MainActivity;
import com.sysazo.transit.global.ui.walkthrough.WalkThroughActivity;

import app.home.list.StationListAdapter;
import com.sysazo.transit.global.ui.base.BaseActivity;
import com.annimon.stream.Optional;
import app.ui.binding.RefreshListBinding;
import com.sysazo.transit.global.ui.areainformation.AreaInformationPresenter;
import presenter.AreaInformationView;
import app.injection.ResourceIds;
import app.util.AnalyticsTracker;
import app.util.BuildChecks;
import app.util.CustomTabsHelper;
import app.util.WebUrls;

import java.util.List;

public class AreaInformationActivity extends BaseActivity implements AreaInformationView {

    /**
     * Package-private so AreaInformationActivityAccessor can assign it.
     */
    AreaInformationPresenter presenter;

    RefreshListBinding binding;

    private StationListAdapter adapter;

    /**
     * Handed to the presenter when Up is pressed.
     */
    private boolean upToMain;
    /**
     * True when launched from an app shortcut; it changes the tracked screen name.
     */
    private boolean fromShortcutApps;

    private static void enableHomeAsUp(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        binding = RefreshListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter.attachView(this);

        // Example: WHERE_FROM "FROM_APP_SHORT_CUTS" with UP_TO_MAIN false still yields both flags
        // true, since a shortcut launch forces upToMain.
        if (savedInstanceState == null) {
            upToMain = getIntent().getBooleanExtra("UP_TO_MAIN", false);
            if ("FROM_APP_SHORT_CUTS".equals(getIntent().getStringExtra("WHERE_FROM"))) {
                fromShortcutApps = true;
                upToMain = true;
            }
        } else {
            // After recreation the flags are read back from the keys written in
            // onSaveInstanceState, not from the intent.
            upToMain = savedInstanceState.getBoolean("upToMain");
            fromShortcutApps = savedInstanceState.getBoolean("fromShortcutApps");
        }

        setSupportActionBar(binding.toolbar);

        if (!BuildChecks.isFeatureEnabled()) {
            binding.divider.setVisibility(View.VISIBLE);
        }

        binding.list.setHasFixedSize(true);
        adapter = new StationListAdapter();
        adapter.setRowClickListener(this::onItemClicked);
        binding.list.setAdapter(adapter);
        Optional.ofNullable(getSupportActionBar()).ifPresent(AreaInformationActivity::enableHomeAsUp);

        // Called last so the adapter that showAreas fills already exists, even if items arrive at
        // once.
        presenter.loadAreaItems();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private void onItemClicked(View view) {
        // Expects the clicked row's tag to hold a StationItem; that item's station code selects
        // the how-to URL.
        StationListAdapter.StationItem item = (StationListAdapter.StationItem) view.getTag();
        try {
            CustomTabsHelper.buildCustomTabsIntent(this)
                    .launchUrl(this, WebUrls.getHowToUrl(item.getStation().getCode()));
        } catch (ActivityNotFoundException e) {
            // Thrown when no app can handle the Custom Tab intent; a toast is shown instead of
            // crashing.
            Toast.makeText(AreaInformationActivity.this, ResourceIds.NO_BROWSER_MESSAGE, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            presenter.observeSelection(upToMain);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String pageName = AreaInformationActivity.class.getSimpleName();
        // Example: a shortcut launch is tracked as "AreaInformationActivity: FROM_APP_SHORT_CUTS".
        if (fromShortcutApps) {
            pageName += ": FROM_APP_SHORT_CUTS";
        }
        AnalyticsTracker.trackScreen(pageName);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("upToMain", upToMain);
        outState.putBoolean("fromShortcutApps", fromShortcutApps);
    }

    @Override
    public void showAreas(List<StationListAdapter.StationItem> items) {
        // The whole list is redrawn after the items are replaced.
        adapter.setItems(items, false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void openMain() {
        // finish() removes this screen so Back from MainActivity does not return here;
        // openWalkThrough does the same.
        startActivity(MainActivity.createLaunchIntent(this, "", true));
        finish();
    }

    @Override
    public void openWalkThrough() {
        startActivity(WalkThroughActivity.createIntent(this));
        finish();
    }
}
