/*
 * Shows the list of areas (countries) that can be picked or downloaded, in a first-launch splash
 * mode or a normal select mode. Row taps, download and update buttons, the more-menu, search and
 * swipe-to-refresh are routed to AreaSelectPresenter, and each action is logged to analytics. The
 * presenter calls back through the AreaSelectView methods such as onAreasLoaded, showProgress,
 * showSnackbar and startMainActivity to update the list, progress dialog and snackbar. Download
 * progress, area results and network changes arrive on the shared RxBus; they are subscribed in
 * onResume and handled on the main thread. Mode, up-to-main, shortcut, immediate-update and search
 * state come from the launch intent on first creation and from saved instance state after
 * recreation. During a refresh a touch interceptor blocks list scrolling until onAreasLoaded
 * removes it.
 */
package com.sysazo.transit.global.ui.areaselect;

import app.dialog.ProgressDialogFragment;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.remote.ProgressResponseBody;
import com.sysazo.transit.global.service.ConnectivityReceiverService;
import com.sysazo.transit.global.ui.main.MainActivity;
import com.sysazo.transit.global.ui.walkthrough.WalkThroughActivity;
import com.sysazo.transit.global.ui.web.WebViewActivity;
import com.sysazo.transit.global.ui.widget.WrapContentLinearLayoutManager;

import app.analytics.CountryDownloadEvent;
import app.analytics.CountryEvent;
import analytics.CountryRefreshEvent;
import app.analytics.CountrySelectEvent;
import app.analytics.CountryUpdateEvent;
import app.analytics.Country;

import app.home.list.StationListAdapter;
import app.home.list.StationListAdapter.StationItem;

import app.ui.binding.RefreshListBinding;

import app.util.Analytics;
import app.util.AnalyticsTracker;
import app.util.BuildChecks;
import app.util.NetworkUtils;
import app.util.RxBus;
import app.util.WebUrls;

import com.annimon.stream.Optional;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mvp.AreaSelectView;
import timber.log.Timber;
import base.DrawerActivity;

/**
 * Implements AreaSelectView so the presenter, attached in onCreate and detached in onDestroy, can
 * drive the list, dialogs and navigation.
 */
public class AreaSelectActivity extends DrawerActivity implements AreaSelectView {
    /**
     * Activity type of the first launch.
     */
    private static final int MODE_SPLASH = 10;

    /**
     * Default activity type.
     */
    private static final int MODE_SELECT = 11;

    /**
     * Package-private so AreaSelectInjector can assign it; it is first used in onCreate right
     * after getActivityComponent().inject(this), so it must be set by then.
     */
    AreaSelectPresenter presenter;

    /**
     * View binding inflated in onCreate; its list, refreshLayout, content, toolbar and divider
     * views are used throughout the activity.
     */
    private RefreshListBinding binding;

    /**
     * Country adapter.
     */
    private StationListAdapter adapter;

    /**
     * Touch listener that blocks the list while loading.
     */
    private RecyclerView.OnItemTouchListener scrollListener;

    /**
     * Activity type
     * See {@link AreaSelectActivity#MODE_SPLASH}, {@link AreaSelectActivity#MODE_SELECT}.
     */
    private int activityType;

    /**
     * If set true, this activity should launch {@link MainActivity} instead of closing.
     */
    private boolean upToMain;

    /**
     * If open Main activity from the App shortcuts.
     */
    private boolean fromShortcutApps;

    /**
     * Whether update current selected area.
     */
    private boolean immediateUpdate;

    /**
     * Search text of station list view.
     */
    private String searchWord;

    /**
     * Snackbar with a retry action for a failed area update.
     */
    private Snackbar snackbar;

    /**
     * Kept so onDestroy can remove it from the snackbar.
     */
    private Snackbar.Callback snackbarCallback;


    /**
     * Non-null only after this instance has started the connectivity service in onResume; onPause
     * uses it to stop that service.
     */
    private Intent serviceIntent;

    /**
     * ProgressDialog
     */
    private ProgressDialogFragment progressDialog;

    /**
     * Whether the showing of this screen has been tracked.
     */
    private boolean countrySelectShown;

    /**
     * Used as a event bus in this activity.
     */
    RxBus eventBus;

    /**
     * Search view.
     */
    private SearchView searchView;

    /**
     * Each overload below adds one more flag and passes false for the rest, ending in
     * createIntentWithImmediateUpdate; e.g. createIntent(ctx, type) yields IS_SHOW_BADGE,
     * UP_TO_MAIN, REFRESH_OPEN and IMMEDIATE_UPDATE all false.
     */
    public static Intent createIntent(Context context, int activityType) {
        return createIntentWithBadge(context, activityType, false);
    }

    public static Intent createIntentWithBadge(Context context, int activityType, boolean isShowBadge) {
        return createIntentWithMainFlag(context, activityType, isShowBadge, false);
    }

    public static Intent createIntentWithMainFlag(Context context, int activityType, boolean isShowBadge,
                                                  boolean upToMain) {
        return createIntentWithRefresh(context, activityType, isShowBadge, upToMain, false);
    }

    public static Intent createIntentWithRefresh(Context context, int activityType, boolean isShowBadge,
                                                 boolean upToMain, boolean refreshOpen) {
        return createIntentWithImmediateUpdate(context, activityType, isShowBadge, upToMain, refreshOpen,
                false);
    }

    public static Intent createIntentWithImmediateUpdate(Context context, int activityType, boolean isShowBadge,
                                                         boolean upToMain, boolean refreshOpen, boolean update) {
        // The extra keys must match the ones read in onCreate, where ACTIVITY_TYPE falls back to
        // MODE_SELECT when absent.
        Intent intent = new Intent(context, AreaSelectActivity.class);
        intent.putExtra("ACTIVITY_TYPE", activityType);
        intent.putExtra("IS_SHOW_BADGE", isShowBadge);
        intent.putExtra("UP_TO_MAIN", upToMain);
        intent.putExtra("REFRESH_OPEN", refreshOpen);
        intent.putExtra("IMMEDIATE_UPDATE", update);
        return intent;
    }

    /**
     * Checks the fragment and its dialog, so a second call or a call before the dialog exists does
     * nothing; dismissAllowingStateLoss avoids the exception a plain dismiss throws after state
     * has been saved.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.getDialog() != null
                && progressDialog.getDialog().isShowing()) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Row tap. A download is allowed only for a favorite item or when the adapter has no selection
     * yet. In splash mode it downloads with the first-select flag set to true and asks the
     * presenter to recheck download status. In select mode it logs the selection first and then
     * calls downloadArea with false.
     */
    private void onCountryItemClick(View v) {
        final StationItem stationItem = (StationItem) v.getTag();
        if (stationItem.isFavorite() || !adapter.hasSelection()) {
            if (activityType == MODE_SPLASH) {
                presenter.downloadArea(stationItem, true);
                AnalyticsTracker.logEvent(new CountryEvent(stationItem.getStation().getCode()));
                AnalyticsTracker.sendHit(new CountryEvent(stationItem.getStation().getCode()));
                presenter.observeCountryAction(Analytics.AnalyticsEvent.COUNTRY_FIRST_SELECT,
                        presenter.buildCountryKey(stationItem.getStation().getCode()));
                // Check if download status has been changed.
                presenter.fetchDownloadStatus();
            } else {
                AnalyticsTracker.logEvent(new CountrySelectEvent(stationItem.getStation().getCode()));
                AnalyticsTracker.sendHit(new CountrySelectEvent(stationItem.getStation().getCode()));
                presenter.observeCountryAction(Analytics.AnalyticsEvent.COUNTRY_SELECT,
                        presenter.buildCountryKey(stationItem.getStation().getCode()));
                ImageView download = (ImageView) v.findViewById(R.id.image_area_select_download);
                // A visible download icon means the area is not yet on the device, so this tap
                // also counts as a download and triggers a status recheck.
                if (download.getVisibility() == View.VISIBLE) {
                    AnalyticsTracker.logEvent(new CountryDownloadEvent(stationItem.getStation().getCode()));
                    AnalyticsTracker.sendHit(new CountryDownloadEvent(stationItem.getStation().getCode()));
                    presenter.observeCountryAction(Analytics.AnalyticsEvent.COUNTRY_DOWNLOAD,
                            presenter.buildCountryKey(stationItem.getStation().getCode()));
                    // Check if download status has been changed.
                    presenter.fetchDownloadStatus();
                }
                presenter.downloadArea(stationItem, false);
            }
        } else {
            // Blocked tap: logs a landing-page impression with the country-limit path as purchase
            // type and opens the membership page in a web view.
            final Map<Analytics.AnalyticsExtra, String> extra = new HashMap<>();
            extra.put(Analytics.AnalyticsExtra.PURCHASE_TYPE,
                    WebUrls.HelpPage.COUNTY_LIMIT.getPath());
            presenter.observeCountryAction(Analytics.AnalyticsEvent.LP_IMPRESSION, Analytics.toJsonString(extra));
            startActivity(WebViewActivity.createIntent(this, null,
                    WebUrls.getMembershipInductionUrl(WebUrls.HelpPage.COUNTY_LIMIT).toString()));
        }
    }

    /**
     * Download-icon tap with the same favorite-or-no-selection gate as a row tap. In splash mode
     * it behaves like a row tap, but without the status recheck. In select mode it starts the
     * SelvoNex download and swaps the icon for a spinner at once, before the presenter reports
     * back.
     */
    private void onCountryDownloadClick(View v) {
        final StationItem stationItem = (StationItem) v.getTag();
        if (stationItem.isFavorite() || !adapter.hasSelection()) {
            if (activityType == MODE_SPLASH) {
                presenter.downloadArea(stationItem, true);
                AnalyticsTracker.logEvent(new CountryEvent(stationItem.getStation().getCode()));
                AnalyticsTracker.sendHit(new CountryEvent(stationItem.getStation().getCode()));
                presenter.observeCountryAction(Analytics.AnalyticsEvent.COUNTRY_FIRST_SELECT,
                        presenter.buildCountryKey(stationItem.getStation().getCode()));
            } else {
                // rail-map download.
                presenter.startSelvoNexDownload(stationItem);
                final ImageView info = (ImageView) v.findViewById(R.id.image_area_select_download);
                final ProgressBar progressBar =
                        (ProgressBar) v.findViewById(R.id.progress_area_select_loading);
                info.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);

                AnalyticsTracker.logEvent(new CountryDownloadEvent(stationItem.getStation().getCode()));
                AnalyticsTracker.sendHit(new CountryDownloadEvent(stationItem.getStation().getCode()));
                presenter.observeCountryAction(Analytics.AnalyticsEvent.COUNTRY_DOWNLOAD,
                        presenter.buildCountryKey(stationItem.getStation().getCode()));
            }
        } else {
            final Map<Analytics.AnalyticsExtra, String> extra = new HashMap<>();
            extra.put(Analytics.AnalyticsExtra.PURCHASE_TYPE,
                    WebUrls.HelpPage.COUNTY_LIMIT.getPath());
            presenter.observeCountryAction(Analytics.AnalyticsEvent.LP_IMPRESSION, Analytics.toJsonString(extra));
            startActivity(WebViewActivity.createIntent(this, null,
                    WebUrls.getMembershipInductionUrl(WebUrls.HelpPage.COUNTY_LIMIT).toString()));
        }
    }

    /**
     * Update-button handler. Disabled items go through presenter.startDownload with both flags
     * true. Other items start the SelvoNex download and show the updating spinner in place of the
     * update label. The update and refresh events are logged in both cases.
     */
    private void onCountryUpdateClick(View v) {
        final StationItem stationItem = (StationItem) v.getTag();
        if (stationItem.isDisabled()) {
            presenter.startDownload(stationItem, true, true);
        } else {
            // rail-map download.
            presenter.startSelvoNexDownload(stationItem);
            ((TextView) v.findViewById(R.id.text_area_select_update)).setVisibility(View.INVISIBLE);
            ((ProgressBar) v.findViewById(R.id.progress_area_select_updating)).setVisibility(View.VISIBLE);
        }
        AnalyticsTracker.logEvent(new CountryUpdateEvent(stationItem.getStation().getCode()));
        AnalyticsTracker.sendHit(new CountryUpdateEvent(stationItem.getStation().getCode()));
        AnalyticsTracker.logEvent(new CountryRefreshEvent(stationItem.getStation().getCode()));
        presenter.observeCountryAction(Analytics.AnalyticsEvent.COUNTRY_UPDATE,
                presenter.buildCountryKey(stationItem.getStation().getCode()));
    }

    /**
     * The tag on this view is a Country, not a StationItem; only its code is passed on to the
     * popup.
     */
    private void onCountryMoreClick(View v) {
        final Country country = (Country) v.getTag();
        showOptionsPopup(v, country.getCode());
    }

    /**
     * Swipe-to-refresh handler; the scroll block added here is lifted in onAreasLoaded when the
     * reloaded list arrives.
     */
    private void onRefresh() {
        // Prevent scrolling while the loading is in progress
        setScrollListenerEnabled(false);

        presenter.refreshAreaList(true); // Set true to force refresh station data.
    }

    /**
     * Returning true consumes every touch delivered to binding.content, so views beneath it do not
     * receive it.
     */
    private static boolean onTouchIgnored(View v, MotionEvent event) {
        return true;
    }

    /**
     * The NetworkInfo argument is ignored; availability is queried again, and the offline header
     * is shown when no network is available.
     */
    private void onNetworkChanged(NetworkInfo networkInfo) {
        presenter.toggleHeader(!NetworkUtils.isNetworkAvailable(this));
    }

    /**
     * The URL message is set even when the length is unknown. The percent is skipped for a content
     * length of zero or less, which also avoids dividing by zero. Progress is dropped when no
     * dialog is attached.
     */
    private void onDownloadProgress(ProgressResponseBody.Progress progress) {
        if (progressDialog == null) {
            return;
        }
        progressDialog.setMessageByPath(progress.getUrl());
        if (progress.getContentLength() <= 0) {
            return;
        }
        // Multiplying as long before dividing keeps precision and avoids int overflow on large
        // downloads; e.g. 512 of 2048 bytes gives 51200 / 2048 = 25.
        final int percent = (int) (progress.getBytesRead() * 100L / progress.getContentLength());
        progressDialog.updatePercent(percent);
    }

    private static void logError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    /**
     * Handles the result of the area downloading.
     */
    private void handleAreaResult(AreaSelectPresenter.AreaResult result) {
        // On success the area code and selected flag go to startMainActivity, which also finishes
        // this screen; otherwise the dialog is closed and an error toast shown.
        if (result.hasResult) {
            startMainActivity(result.areaCode, result.selected);
        } else {
            hideProgress();
            showErrorToast();
        }
    }

    /**
     * Retry only asks the presenter to restore the area data for the code; the clicked view is not
     * used.
     */
    private void onSnackbarRetry(String code, View v) {
        presenter.restoreAreaData(code);
    }

    /**
     * Reacts only when the clicked entry's text equals the area_menu_delete label, the single
     * entry built in showOptionsPopup. It then passes the code to presenter.selectArea and closes
     * the popup.
     */
    private void onPopupItemClick(ArrayAdapter adapter, String code, ListPopupWindow popupWindow,
                                  AdapterView parent, View view, int position, long id) {
        final String title = getString(R.string.area_menu_delete);
        if (title.equals(adapter.getItem(position))) {
            presenter.selectArea(code);
            popupWindow.dismiss();
        }
    }

    /**
     * Returns the widest natural width of the adapter's item views, or 0 for an empty adapter. One
     * scratch FrameLayout is created lazily as the parent. A measured view is passed back as the
     * convert view while the view type stays the same, so getView can reuse it.
     */
    private int measureContentWidth(ListAdapter adapter) {
        ViewGroup mMeasureParent = null;
        int maxWidth = 0;
        View itemView = null;
        int itemType = 0;

        final ListAdapter mAdapter = adapter;
        // UNSPECIFIED specs let each item report its full desired width with no limit.
        final int widthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            final int positionType = mAdapter.getItemViewType(i);
            // A view of another type cannot be reused, so the convert view is cleared when the
            // type changes.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }

            if (mMeasureParent == null) {
                mMeasureParent = new FrameLayout(this);
            }

            itemView = mAdapter.getView(i, itemView, mMeasureParent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);

            final int itemWidth = itemView.getMeasuredWidth();

            if (itemWidth > maxWidth) {
                maxWidth = itemWidth;
            }
        }
        return maxWidth;
    }

    /**
     * Stores the word so it survives recreation via onSaveInstanceState, then filters the adapter.
     * Outside splash mode, swipe-to-refresh is enabled only while the search is empty; in splash
     * mode it stays disabled as set in onCreate.
     */
    private void applySearchWord(String text) {
        this.searchWord = text;
        if (adapter != null) {
            adapter.filter(text, this);
        }

        if (binding.refreshLayout != null
                && activityType != MODE_SPLASH) {
            binding.refreshLayout.setEnabled(TextUtils.isEmpty(text));
        }
    }

    /**
     * Enabling scrolling removes the intercepting listener and disabling it adds the listener.
     * Nothing happens before onCreate has created the listener.
     */
    private void setScrollListenerEnabled(boolean enabled) {
        if (binding.list != null && scrollListener != null) {
            if (enabled) {
                binding.list.removeOnItemTouchListener(scrollListener);
            } else {
                binding.list.addOnItemTouchListener(scrollListener);
            }
        }
    }

    /**
     * Builds a modal one-entry popup anchored to the tapped view, with its content width measured
     * from the entry so the text fits.
     */
    private void showOptionsPopup(final View anchor, final String code) {
        final String[] menuItems = new String[]{getString(R.string.area_menu_delete)};
        // Create menu adapter
        final ArrayAdapter adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, android.R.id.text1, menuItems);
        // Create popup window
        final ListPopupWindow popupWindow = new ListPopupWindow(this);
        popupWindow.setModal(true);
        popupWindow.setAdapter(adapter);
        popupWindow.setAnchorView(anchor);
        // Set the minimum required width in pixels.
        popupWindow.setContentWidth(measureContentWidth(adapter));
        popupWindow
                .setOnItemClickListener((parent, view, position, id) -> onPopupItemClick(adapter, code, popupWindow, parent, view, position, id));
        popupWindow.show();
    }

    /**
     * Finishing removes this screen from the back stack, so back from MainActivity does not return
     * here; exitApp is passed into MainActivity's launch intent.
     */
    @Override
    public void startMainActivity(String areaCode, boolean exitApp) {
        Intent goto_main_intent = MainActivity.createLaunchIntent(this, areaCode, exitApp);
        startActivity(goto_main_intent);
        finish();
    }

    @Override
    public void showErrorToast() {
        Toast.makeText(this, R.string.station_get_error, Toast.LENGTH_LONG).show();
    }

    /**
     * Presenter callback with the loaded list. It stops the refresh spinner, runs a pending
     * immediate update once, and then removes the scroll block added in onRefresh.
     */
    @Override
    public void onAreasLoaded(List areaData, boolean isFilter) {
        adapter.setItems(areaData, isFilter);
        adapter.notifyDataSetChanged();
        binding.refreshLayout.setRefreshing(false);
        if (immediateUpdate) {
            // Cleared before the download so a later call of onAreasLoaded does not start it
            // again.
            immediateUpdate = false;
            presenter.downloadCurrentArea();
        }
        // Start listening for scroll events again now it's done
        setScrollListenerEnabled(true);
    }

    /**
     * Every attached fragment replaces the reference: a ProgressDialogFragment is kept and any
     * other fragment sets it to null. This also picks up a dialog fragment the fragment manager
     * restores after recreation.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        progressDialog = fragment instanceof ProgressDialogFragment
                ? (ProgressDialogFragment) fragment
                : null;
    }

    /**
     * The category is passed as both of the first two arguments of Analytics.trackEvent, together
     * with the key and action.
     */
    @Override
    public void trackEventWithAction(String category, Analytics.AnalyticsEvent event, String key, String action) {
        Analytics.trackEvent(category, category, event, key, action, this);
    }

    /**
     * Shows a long snackbar with a retry action and makes the content overlay visible. When the
     * snackbar is dismissed, the callback deletes the area data for the code and hides the overlay
     * again.
     */
    @Override
    public void showSnackbar(final String code) {
        snackbarCallback = new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                presenter.deleteAreaData(code);
                binding.content.setVisibility(View.GONE);
            }
        };

        snackbar = Snackbar.make(binding.list, R.string.area_update_error, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.station_get_retry, view -> onSnackbarRetry(code, view));
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.snackbarActionTextColor));
        snackbar.addCallback(snackbarCallback);
        snackbar.show();
        binding.content.setVisibility(View.VISIBLE);
    }

    /**
     * Same as trackEventWithAction, but with a label and no action.
     */
    @Override
    public void trackEvent(String category, Analytics.AnalyticsEvent event, String label) {
        Analytics.trackEvent(category, category, event, label, null, this);
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    /**
     * Opens MainActivity with an empty area code and exitApp set to true, then finishes.
     */
    @Override
    public void startMainActivityFresh() {
        startActivity(MainActivity.createLaunchIntent(this, "", true));
        finish();
    }

    @Override
    public void openWalkThrough() {
        startActivity(WalkThroughActivity.createIntent(this));
        finish();
    }

    /**
     * The dismissal is posted to the UI thread, so presenter code may call this from any thread.
     */
    @Override
    public void hideProgress() {
        runOnUiThread(this::dismissProgress);
    }

    /**
     * Order matters here. Injection must come before presenter.attachAreaView, and the binding
     * must be the content view before the toolbar and list are set up. Mode flags come from the
     * intent on first creation and from the saved bundle after recreation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        binding = RefreshListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter.attachAreaView(this);
        setDrawerItem(R.id.bottom_navigation_item_select_area);

        final Intent intent = getIntent();
        final boolean isShowBadge = intent.getBooleanExtra("IS_SHOW_BADGE", false);
        if (isShowBadge) {
            showBadge();
            badgeView.setVisibility(View.VISIBLE);
        }

        setSupportActionBar(binding.toolbar);

        if (!BuildChecks.isFeatureEnabled()) {
            binding.divider.setVisibility(View.VISIBLE);
        }

        // Setup recycler view
        final RecyclerView recyclerView = binding.list;
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        adapter = new StationListAdapter();
        // Listener wiring as coded: row to onCountryItemClick, info to onCountryDownloadClick,
        // delete to onCountryMoreClick and more to onCountryUpdateClick.
        adapter.setRowClickListener(this::onCountryItemClick);
        adapter.setInfoClickListener(this::onCountryDownloadClick);
        adapter.setDeleteClickListener(this::onCountryMoreClick);
        adapter.setMoreClickListener(this::onCountryUpdateClick);
        recyclerView.setAdapter(adapter);

        if (savedInstanceState == null) {
            activityType = getIntent().getIntExtra("ACTIVITY_TYPE", MODE_SELECT);
            upToMain = getIntent().getBooleanExtra("UP_TO_MAIN", false);
            immediateUpdate = getIntent().getBooleanExtra("IMMEDIATE_UPDATE", false);
            String whereFrom = getIntent().getStringExtra("WHERE_FROM");
            // A launch from an app shortcut also sets upToMain, which onOptionsItemSelected passes
            // to the presenter.
            if ("FROM_APP_SHORT_CUTS".equals(whereFrom)) {
                fromShortcutApps = true;
                upToMain = true;
            }
        } else {
            // searchWord is restored here and reapplied in onCreateOptionsMenu once the search
            // view exists.
            activityType = savedInstanceState.getInt("activityType");
            upToMain = savedInstanceState.getBoolean("upToMain");
            fromShortcutApps = savedInstanceState.getBoolean("fromShortcutApps");
            immediateUpdate = savedInstanceState.getBoolean("immediateUpdate");
            searchWord = savedInstanceState.getString("searchWord");
        }

        // Splash mode calls loadAreaList, hides Up and disables swipe-to-refresh. Select mode
        // calls refreshAreaList, forcing it when REFRESH_OPEN is set; that flag is read from the
        // intent even after recreation.
        if (activityType == MODE_SPLASH) {
            // Set toolbar title on first launch
            Optional.ofNullable(getSupportActionBar()).ifPresent(actionBar -> actionBar.setTitle(R.string.title_activity_area_select));
            presenter.loadAreaList();

            // disable swipe to refresh
            binding.refreshLayout.setEnabled(false);

            AnalyticsTracker.setCustomDimension(2, "false");
        } else {
            boolean forceRefresh = getIntent().getBooleanExtra("REFRESH_OPEN", false);
            presenter.refreshAreaList(forceRefresh);
            // enable swipe to refresh
            binding.refreshLayout.setEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(activityType != MODE_SPLASH);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        // Ignore touch events while loading
        binding.content.setOnTouchListener((v, event) -> onTouchIgnored(v, event));

        // Touch listener that intercepts every event to disable scrolling
        if (scrollListener == null) {
            // Created once. It claims every touch, so while it is attached the RecyclerView can
            // neither scroll nor pass taps to rows. setScrollListenerEnabled adds and removes it.
            scrollListener = new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    return true;
                }

                @Override
                public void onTouchEvent(RecyclerView rv, MotionEvent e) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            };
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.area_select, menu);

        // The search action view exists only after the menu has been inflated.
        searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setIconifiedByDefault(true);
        searchView.setSubmitButtonEnabled(false);
        searchView.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        // After recreation, the restored word is put back without submitting and applied directly,
        // so the list comes back filtered.
        if (!TextUtils.isEmpty(searchWord)) {
            searchView.clearFocus();
            searchView.setQuery(searchWord, false);
            applySearchWord(searchWord);
        }

        // Filtering runs on submit; while typing, the filter is only reset when the text becomes
        // empty.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                applySearchWord(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (TextUtils.isEmpty(newText)) {
                    applySearchWord(newText);
                }
                return false;
            }
        });

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback stops onDismissed, which deletes area data and touches the
        // binding, from running after the activity is gone.
        if (snackbar != null) {
            snackbar.removeCallback(snackbarCallback);
        }
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the Up button is handled here; it asks the presenter to load the current country,
        // passing upToMain.
        if (id != android.R.id.home) { // If more actions will be added at the toolbar add else if
            return super.onOptionsItemSelected(item);
        }

        presenter.loadCurrentCountry(upToMain);
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the service only when this instance started it; a service that was already running
        // at onResume is left alone.
        if (serviceIntent != null && ConnectivityReceiverService.isRunning(this)) {
            stopService(serviceIntent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Shortcut launches are tracked under a separate screen name.
        String className = AreaSelectActivity.class.getSimpleName();
        if (fromShortcutApps) {
            className = className + ": FROM_APP_SHORT_CUTS";
        }
        AnalyticsTracker.trackScreen(className);

        // The show event is sent once per activity instance; the flag is not saved, so a recreated
        // activity sends it again.
        if (!countrySelectShown) {
            final Analytics.AnalyticsEvent event = (activityType == MODE_SPLASH)
                    ? Analytics.AnalyticsEvent.COUNTRY_SELECT_SHOW_FIRST
                    : Analytics.AnalyticsEvent.COUNTRY_SELECT_SHOW;
            presenter.observeCountryAction(event, null);
            countrySelectShown = true;
        }

        // startService can throw IllegalStateException when the app may not start a service in its
        // current state; the exception is recorded instead of crashing.
        if (!ConnectivityReceiverService.isRunning(this)) {
            serviceIntent = ConnectivityReceiverService.newIntent(this);
            try {
                startService(serviceIntent);
            } catch (IllegalStateException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // Subscriptions are made again on every resume and bound to the lifecycle, with each
        // handler on the main thread. onBackpressureLatest keeps only the newest progress when
        // updates arrive faster than the UI handles them.
        eventBus.observe(ProgressResponseBody.Progress.class)
                .onBackpressureLatest()
                .compose(bindToLifecycle())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(given -> onDownloadProgress((ProgressResponseBody.Progress) given),
                        given -> logError((Throwable) given));

        eventBus.observe(AreaSelectPresenter.AreaResult.class)
                .compose(bindToLifecycle())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(given -> handleAreaResult((AreaSelectPresenter.AreaResult) given));

        eventBus.observe(NetworkInfo.class)
                .compose(bindToLifecycle())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(given -> onNetworkChanged((NetworkInfo) given));
    }

    /**
     * Keys must match those read in onCreate; the badge and REFRESH_OPEN flags are not saved and
     * are read from the intent again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("activityType", activityType);
        outState.putBoolean("upToMain", upToMain);
        outState.putBoolean("fromShortcutApps", fromShortcutApps);
        outState.putBoolean("immediateUpdate", immediateUpdate);
        outState.putString("searchWord", searchWord);
    }

    /**
     * Shows the dialog at most once. It returns early if the fragment is already added, its dialog
     * is showing, or a fragment tagged "progress" already exists; otherwise it reuses the existing
     * fragment instance or creates one.
     */
    @Override
    public void showProgress() {
        if (progressDialog != null && progressDialog.isAdded()) {
            return;
        }
        if (progressDialog != null && progressDialog.getDialog() != null
                && progressDialog.getDialog().isShowing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialogFragment();
        }

        String progress = "progress";
        if (getSupportFragmentManager().findFragmentByTag(progress) != null) {
            return;
        }
        progressDialog.show(getSupportFragmentManager(), progress);
    }
}
