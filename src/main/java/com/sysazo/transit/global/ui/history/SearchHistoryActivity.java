/*
 * Lists past route searches and lets the user reopen one, swipe it away with undo, or leave for
 * area selection. Loading and deletion go through SearchHistoryPresenter, which calls back into
 * the SearchHistoryView methods here to show progress, the list or the empty state. A swipe
 * removes the row from the adapter at once but deletes it from storage only when its snackbar
 * closes without the undo action, or in onPause if that snackbar is still up. Results from the
 * transit result screen are passed on to this screen's caller before it finishes.
 */
package com.sysazo.transit.global.ui.history;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.HistoryDeleteEvent;
import analytics.HistorySelectEvent;
import analytics.HistoryUndoEvent;
import analytics.HistoryUpdateDataEvent;
import com.sysazo.transit.global.ui.base.BaseActivity;
import com.annimon.stream.Optional;
import app.ui.binding.SearchHistoryBinding;
import app.home.list.ScheduleListAdapter;
import app.home.list.SwipeCallback;
import app.injection.ResourceColors;
import app.injection.ResourceIds;
import app.util.Analytics;
import app.util.AnalyticsTracker;
import app.util.BuildChecks;

import com.google.android.material.snackbar.Snackbar;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.ui.areaselect.AreaSelectActivity;
import com.sysazo.transit.global.ui.main.MainActivity;
import com.sysazo.transit.global.ui.transitresult.TransitResultActivity;
import com.sysazo.transit.global.ui.walkthrough.WalkThroughActivity;

import java.util.List;

import javax.inject.Inject;

public class SearchHistoryActivity extends BaseActivity implements SearchHistoryView, SwipeCallback.SwipeListener {

    /**
     * Intent extra key that onCreate reads for the up-to-main flag; the flag defaults to false
     * when the extra is absent.
     */
    private static final String EXTRA_UP_TO_MAIN = "UP_TO_MAIN";
    SearchHistoryBinding binding;

    private Snackbar snackbar;
    private ScheduleListAdapter adapter;
    /**
     * Id of the row whose deletion is waiting on the snackbar. 0 means nothing is pending,
     * which is how onPause decides whether to delete.
     */
    private long pendingDeleteId = 0;

    @Inject
    SearchHistoryPresenter presenter;
    /**
     * When true, the presenter opens the main screen on up navigation as long as a selecting area
     * is stored; otherwise up behaves like back.
     */
    private boolean upToMain;

    /**
     * The item and its position are captured before removal so that undo can put the same object
     * back at the same index. Swiping a second row while a snackbar is showing replaces that
     * snackbar. The earlier one then dismisses with a non-action event, so its row is deleted,
     * while pendingDeleteId and snackbarCallback now refer to the newer row.
     */
    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        ScheduleListAdapter.ScheduleItem scheduleItem = (ScheduleListAdapter.ScheduleItem) adapter.getItems().get(viewHolder.getAdapterPosition());
        int itemPosition = viewHolder.getAdapterPosition();
        adapter.removeItem(viewHolder.getAdapterPosition());
        snackbarCallback = new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                // Any dismissal other than tapping undo (timeout, swipe-away, replacement by a
                // newer snackbar) commits the delete and logs it. onPause removes this callback
                // before dismissing, so the same row cannot be deleted twice.
                if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                    presenter.deleteHistory(scheduleItem.getId());
                    AnalyticsTracker.logEvent(new HistoryDeleteEvent());
                    presenter.track(Analytics.AnalyticsEvent.SEARCH_HISTORY_DELETE);
                }
                // Clears the marker only if it still names this item; a later swipe may already
                // have replaced it with another row's id.
                if (pendingDeleteId == scheduleItem.getId()) {
                    pendingDeleteId = 0;
                }
            }
        };

        snackbar = Snackbar.make(binding.historyRecyclerView, ResourceIds.historyDeleted, Snackbar.LENGTH_LONG)
                .setAction(ResourceIds.undo, view -> undoDelete(scheduleItem, itemPosition, view))
                .setActionTextColor(ContextCompat.getColorStateList(this, ResourceColors.snackbarAction))
                .addCallback(snackbarCallback);
        snackbar.show();
        // Set only after the snackbar is shown, so that onPause can finish the delete if the
        // activity pauses before the snackbar goes away.
        pendingDeleteId = scheduleItem.getId();
    }

    /**
     * Holds only the latest snackbar's callback, which is the one onPause and onDestroy detach.
     */
    private Snackbar.Callback snackbarCallback;

    /**
     * Reinserts the captured item at its old index. The snackbar then dismisses with the action
     * event, so its callback skips the delete.
     */
    private void undoDelete(ScheduleListAdapter.ScheduleItem scheduleItem, int itemPosition, View view) {
        adapter.insertItem(scheduleItem, itemPosition);
        AnalyticsTracker.logEvent(new HistoryUndoEvent());
        presenter.track(Analytics.AnalyticsEvent.SEARCH_HISTORY_UNDO);
    }

    public static Intent createIntent(@NonNull Context context) {
        return createIntentUpToMain(context, false);
    }

    /**
     * Both factories store the flag as an extra; createIntent passes false, so up simply goes back
     * unless the screen was opened from an app shortcut.
     */
    @NonNull
    public static Intent createIntentUpToMain(@NonNull Context context, boolean andUpToMain) {
        Intent intent = new Intent(context, SearchHistoryActivity.class);
        intent.putExtra(EXTRA_UP_TO_MAIN, andUpToMain);
        return intent;
    }

    private boolean fromShortcutApps;

    /**
     * Called by the presenter after a delete completes. It toggles only the empty view, based on
     * the adapter's current count, and leaves historyContainer as it is.
     */
    @Override
    public void updateEmptyState() {
        if (adapter.getItems().isEmpty()) {
            binding.emptyState.setVisibility(View.VISIBLE);
        } else {
            binding.emptyState.setVisibility(View.GONE);
        }
    }

    /**
     * Used when refreshEmptyState reports true; unlike updateEmptyState, it also hides the list
     * container.
     */
    @Override
    public void showEmptyState() {
        binding.emptyState.setVisibility(View.VISIBLE);
        binding.historyContainer.setVisibility(View.GONE);
    }

    private static void enableHomeAsUp(@NonNull ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Reads the row's ScheduleItem from the clicked view's tag and opens the transit result for
     * its from and to nodes, direction and route. The answer comes back in onActivityResult under
     * request code 8002.
     */
    private void onHistoryItemClick(View view) {
        ScheduleListAdapter.ScheduleItem scheduleItem = (ScheduleListAdapter.ScheduleItem) view.getTag();
        startActivityForResult(TransitResultActivity.newIntent(SearchHistoryActivity.this, scheduleItem.getFromNode(), scheduleItem.getToNode(), scheduleItem.getDirection(), scheduleItem.getRoute(), true), 8002);
        AnalyticsTracker.logEvent(new HistorySelectEvent());
        presenter.track(Analytics.AnalyticsEvent.SEARCH_HISTORY_SELECT);
    }

    /**
     * Finishes this screen after starting area selection, so going back from there does not return
     * to the history list.
     */
    private void openAreaSelect(View view) {
        startActivity(AreaSelectActivity.createIntentWithImmediateUpdate(SearchHistoryActivity.this, 11, false, false, false, true));
        AnalyticsTracker.logEvent(new HistoryUpdateDataEvent());
        presenter.track(Analytics.AnalyticsEvent.SEARCH_HISTORY_UPDATE_DATA);
        finish();
    }

    @Override
    public void showHistoryList() {
        binding.emptyState.setVisibility(View.GONE);
        binding.historyContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The presenter is attached before loadHistoryOrSetup runs at the end, because loading checks
     * ensureViewAttached and calls view methods.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        binding = SearchHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter.attachHistoryView(this);
        setSupportActionBar(binding.toolbar);
        Optional.ofNullable(getSupportActionBar()).ifPresent(actionBar -> enableHomeAsUp(actionBar));
        if (!BuildChecks.isFeatureEnabled())
            binding.featureUnavailableView.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        binding.historyRecyclerView.addItemDecoration(dividerItemDecoration);
        binding.historyRecyclerView.setHasFixedSize(true);
        adapter = new ScheduleListAdapter();
        adapter.setItemClickListener(view -> onHistoryItemClick(view));
        binding.historyRecyclerView.setAdapter(adapter);
        SwipeCallback swipeCallback = new SwipeCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(binding.historyRecyclerView);
        // A fresh launch reads the flags from the intent. If WHERE_FROM equals
        // FROM_APP_SHORT_CUTS, upToMain is forced to true and onResume tags the screen name. After
        // recreation, the flags come from the bundle written in onSaveInstanceState instead.
        if (savedInstanceState == null) {
            upToMain = getIntent().getBooleanExtra(EXTRA_UP_TO_MAIN, false);
            String left = getIntent().getStringExtra("WHERE_FROM");
            if ("FROM_APP_SHORT_CUTS".equals(left)) {
                fromShortcutApps = true;
                upToMain = true;
            }
        } else {
            upToMain = savedInstanceState.getBoolean("upToMain");
            fromShortcutApps = savedInstanceState.getBoolean("fromShortcutApps");
        }
        binding.areaSelectButton.setOnClickListener((View view) -> {
            openAreaSelect(view);
        });
        presenter.loadHistoryOrSetup();
    }

    /**
     * Removing the callback keeps a snackbar that dismisses during teardown from issuing a delete
     * through the presenter after it is detached.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (snackbar != null) {
            snackbar.removeCallback(snackbarCallback);
        }
        presenter.detachView();
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void navigateToMain() {
        startActivity(MainActivity.createLaunchIntent(this, "", true));
        finish();
    }

    /**
     * The up arrow defers to the presenter, which picks navigateToMain or goBack from upToMain and
     * the stored selecting area.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                presenter.navigateUp(upToMain);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Commits a still-pending swipe delete before the screen leaves the foreground. The callback
     * is removed first, so the dismiss does not start a second, asynchronous delete. The delete
     * waits on the main thread, so it completes even if the activity is destroyed next and the
     * presenter's subscriptions are cleared.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (pendingDeleteId != 0) {
            if (snackbar != null) {
                snackbar.removeCallback(snackbarCallback);
                snackbar.dismiss();
            }
            presenter.deleteHistorySync(pendingDeleteId); // bloqueante
            pendingDeleteId = 0;
            AnalyticsTracker.logEvent(new HistoryDeleteEvent());
            presenter.track(Analytics.AnalyticsEvent.SEARCH_HISTORY_DELETE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String screenName = SearchHistoryActivity.class.getSimpleName();
        // Shortcut launches are reported under their own screen name, "SearchHistoryActivity:
        // FROM_APP_SHORT_CUTS".
        if (fromShortcutApps) {
            screenName += ": FROM_APP_SHORT_CUTS";
        }
        AnalyticsTracker.trackScreen(screenName);
        presenter.track(Analytics.AnalyticsEvent.SEARCH_HISTORY_SHOW);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("upToMain", upToMain);
        outState.putBoolean("fromShortcutApps", fromShortcutApps);
    }

    @Override
    public void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Hides progress and asks for one reload through the presenter's fallback path.
     */
    @Override
    public void onLoadError() {
        hideProgress();
        presenter.reloadHistory();
    }

    /**
     * An empty list does not clear the adapter; instead the presenter queries storage and then
     * calls showEmptyState or showHistoryList. A non-empty list replaces the adapter's items and
     * redraws every row.
     */
    @Override
    public void showHistory(List<ScheduleListAdapter.ScheduleItem> historyItems) {
        if (historyItems.isEmpty()) {
            presenter.refreshEmptyState();
        } else {
            binding.emptyState.setVisibility(View.GONE);
            binding.historyContainer.setVisibility(View.VISIBLE);
            adapter.setItems(historyItems);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void navigateToWalkThrough() {
        startActivity(WalkThroughActivity.createIntent(this));
        finish();
    }

    /**
     * Reached from the presenter's track chain; the advertising id fills both of the first two
     * arguments of Analytics.trackEvent.
     */
    @Override
    public void trackEvent(String advertisingId, Analytics.AnalyticsEvent event, String selectingArea) {
        Analytics.trackEvent(advertisingId, advertisingId, event, selectingArea, null, this);
    }

    /**
     * Passes choices made on the transit result screen on to this screen's caller, then finishes.
     * For example, result 6004 with a STATION_NODE extra becomes result 8002 carrying the same
     * node. Results 6003, 6005 and 6006 map to 8001, 8003 and 8004, while 5050 to 5053 keep their
     * value. The two cases that carry CURRENT_LOCATION also copy the location. Any other result
     * code, or a request code other than 8002, leaves the screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 8002) {
            if (resultCode == 6003) {
                MultiLangNode node = data.getParcelableExtra("NEARBY_NODE");
                Intent intent = new Intent();
                intent.putExtra("NEARBY_NODE", node);
                setResult(8001, intent);
                ActivityCompat.finishAfterTransition(this);
            }
            if (resultCode == 6004) {
                MultiLangNode node = data.getParcelableExtra("STATION_NODE");
                Intent intent = new Intent();
                intent.putExtra("STATION_NODE", node);
                setResult(8002, intent);
                ActivityCompat.finishAfterTransition(this);
            }
            if (resultCode == 6005) {
                MultiLangNode node = data.getParcelableExtra("STATION_NODE");
                Intent intent = new Intent();
                intent.putExtra("STATION_NODE", node);
                setResult(8003, intent);
                ActivityCompat.finishAfterTransition(this);
            }
            if (resultCode == 6006) {
                MultiLangNode node = data.getParcelableExtra("STATION_NODE");
                Location location = data.getParcelableExtra("CURRENT_LOCATION");
                Intent intent = new Intent();
                intent.putExtra("STATION_NODE", node);
                intent.putExtra("CURRENT_LOCATION", location);
                setResult(8004, intent);
                ActivityCompat.finishAfterTransition(this);
            }
            if (resultCode == 5050) {
                MultiLangNode node = data.getParcelableExtra("NEARBY_NODE");
                Intent intent = new Intent();
                intent.putExtra("NEARBY_NODE", node);
                setResult(5050, intent);
                ActivityCompat.finishAfterTransition(this);
            }
            if (resultCode == 5051) {
                MultiLangNode node = data.getParcelableExtra("HOTEL_NODE");
                Intent intent = new Intent();
                intent.putExtra("HOTEL_NODE", node);
                setResult(5051, intent);
                ActivityCompat.finishAfterTransition(this);
            }
            if (resultCode == 5052) {
                MultiLangNode node = data.getParcelableExtra("HOTEL_NODE");
                Intent intent = new Intent();
                intent.putExtra("HOTEL_NODE", node);
                setResult(5052, intent);
                ActivityCompat.finishAfterTransition(this);
            }
            if (resultCode == 5053) {
                MultiLangNode node = data.getParcelableExtra("HOTEL_NODE");
                Location location = data.getParcelableExtra("CURRENT_LOCATION");
                Intent intent = new Intent();
                intent.putExtra("HOTEL_NODE", node);
                intent.putExtra("CURRENT_LOCATION", location);
                setResult(5053, intent);
                ActivityCompat.finishAfterTransition(this);
            }
        }
    }
}
