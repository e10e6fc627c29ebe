/*
 * Shows a set of route results as tabbed pages, one page per item, with a banner ad and an
 * animated entry from the calling screen. The start and goal nodes, basis, time, page count and
 * selected index come from the launch extras built by createLaunchIntent, or from saved state on
 * recreation. Saved state also holds the route result, which otherwise arrives later through
 * setTransitResult after presenter.subscribeResult. Page changes update selectedIndex and the
 * activity result. The screenshot and calendar menu actions pass the current page's views and data
 * to the presenter; getTimeParam builds the time text for the calendar action.
 */
package com.sysazo.transit.global.ui.transitdetail.v1;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogBundles;

import app.transit.detail.RouteDetailFragment;

import app.transit.result.TransitDetailFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import analytics.ScreenshotEvent;
import analytics.ScreenshotIndexEvent;

import app.ui.binding.TabbedAdBinding;

import app.util.AnalyticsTracker;
import app.util.BuildChecks;
import app.util.HeaderStore;
import app.util.SharedElementCallbackAdapter;
import util.UriLauncher;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.TransitResultV1;

import com.sysazo.transit.global.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.threeten.bp.DateTimeException;

/**
 * Besides the presenter's view callbacks, it receives dialog dismissal, which cancels presenter
 * work, and the route-detail action, which takes a screenshot.
 */
public class TransitDetailActivity extends BaseActivity implements TransitDetailView, AlertDialogFragment.DismissListener, RouteDetailFragment.RouteActionListener {

    /**
     * Package-private so that TransitDetailInjector in the same package can assign it; it must be
     * set before onCreate calls attachView.
     */
    TransitDetailPresenter presenter;

    private TabbedAdBinding binding;

    private MultiLangNode startNode;
    private MultiLangNode goalNode;
    /**
     * 1 means time is a departure time ("start-time") and 0 means an arrival time ("goal-time"); 0
     * also makes getTimeParam use the goal node's time zone instead of the start node's.
     */
    private int basis;
    private org.threeten.bp.LocalDateTime time;
    /**
     * Null until setTransitResult is called or a saved copy is restored; the options menu and the
     * shared-element callback read its first item, so they depend on it being set by then.
     */
    private TransitResultV1 transitResult;
    /**
     * Number of pager pages, from the extras (default 1) or saved state.
     */
    private int itemCount;
    /**
     * Zero-based page index, used both as the tab position and as the index into the result items.
     */
    private int selectedIndex;

    private TransitPagerAdapter pagerAdapter;
    private AlertDialogFragment progressDialog;

    /**
     * Builds the launch intent and the scene-transition options together; the three views are
     * paired with the names that onMapSharedElements later maps to views in the shown page.
     */
    public static androidx.core.util.Pair<Intent, Bundle> createLaunchIntent(Context context,
                                                                          MultiLangNode startNode,
                                                                          MultiLangNode goalNode,
                                                                          int basis,
                                                                          org.threeten.bp.LocalDateTime time,
                                                                          int itemCount,
                                                                          int selectedIndex,
                                                                          View methodView,
                                                                          View timeView,
                                                                          View changesView) {
        final Intent intent = new Intent(context, TransitDetailActivity.class);
        intent.putExtra("START", startNode);
        intent.putExtra("GOAL", goalNode);
        intent.putExtra("BASIS", basis);
        intent.putExtra("TIME", time);
        intent.putExtra("ITEM_COUNT", itemCount);
        intent.putExtra("SELECTED", selectedIndex);
        List<androidx.core.util.Pair<View, String>> views = new ArrayList<>();
        views.add(androidx.core.util.Pair.create(methodView, "TRANSITION_METHOD"));
        views.add(androidx.core.util.Pair.create(timeView, "TRANSITION_TIME"));
        views.add(androidx.core.util.Pair.create(changesView, "TRANSITION_CHANGES"));
        // The cast requires context to be an Activity, otherwise a ClassCastException is thrown.
        final Bundle options = androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, views.toArray(new androidx.core.util.Pair[views.size()])).toBundle();
        return androidx.core.util.Pair.create(intent, options);
    }

    private static void enableHomeAsUp(androidx.appcompat.app.ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        // Shared elements animate their bounds from the calling screen with a decelerating curve.
        final Transition transition = new ChangeBounds().setInterpolator(new androidx.interpolator.view.animation.LinearOutSlowInInterpolator());
        getWindow().setSharedElementEnterTransition(transition);

        binding = TabbedAdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The view is attached before subscribeResult and loadMap are called below.
        presenter.attachView(this);

        setSupportActionBar(binding.toolbar);
        com.annimon.stream.Optional.ofNullable(getSupportActionBar()).ifPresent(TransitDetailActivity::enableHomeAsUp);

        // A fresh launch reads the intent extras; a recreation reads the keys written in
        // onSaveInstanceState, which differ from the extra names (for example "START" versus
        // "START_NODE").
        if (savedInstanceState==null) {
            startNode = getIntent().getParcelableExtra("START");
            goalNode = getIntent().getParcelableExtra("GOAL");
            // Missing extras default to basis 1 (departure), one page and the first page selected.
            basis = getIntent().getIntExtra("BASIS", 1);
            time = (org.threeten.bp.LocalDateTime) getIntent().getSerializableExtra("TIME");
            // A missing TIME extra falls back to org.threeten.bp.LocalDateTime.now(), so time is non-null after this block.
            if (time == null) {
                time = org.threeten.bp.LocalDateTime.now();
            }
            itemCount = getIntent().getIntExtra("ITEM_COUNT", 1);
            selectedIndex = getIntent().getIntExtra("SELECTED", 0);
        } else{
            startNode = savedInstanceState.getParcelable("START_NODE");
            goalNode = savedInstanceState.getParcelable("GOAL_NODE");
            basis = savedInstanceState.getInt("BASIS");
            time = (org.threeten.bp.LocalDateTime) savedInstanceState.getSerializable("TIME");
            transitResult = savedInstanceState.getParcelable("TRANSIT_RESULT");
            itemCount = savedInstanceState.getInt("ITEM_COUNT");
            selectedIndex = savedInstanceState.getInt("SELECTED_INDEX");
        }

        // A result restored from saved state is kept, so it is only requested again when none was
        // restored.
        if (transitResult == null) {
            presenter.subscribeResult();
        }

        for (int i = 0; i < itemCount; i++) {
            binding.tabs.addTab(binding.tabs.newTab());
        }
        pagerAdapter = new TransitPagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(pagerAdapter);
        // Tabs are linked to the pager here, so their labels come from getPageTitle.
        binding.tabs.setupWithViewPager(binding.pager);
        // getTabAt returns null for an index outside the tab range, in which case nothing is
        // selected; otherwise selecting the tab moves the pager to that page.
        com.annimon.stream.Optional.ofNullable(binding.tabs.getTabAt(selectedIndex))
                .ifPresent(TabLayout.Tab::select);

        presenter.loadMap();

        // On entry the default name-to-view mapping is replaced with views from the page now
        // shown, so each element lands on the selected route's views rather than on views in
        // another page.
        setEnterSharedElementCallback(new SharedElementCallbackAdapter() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                final View currentView = pagerAdapter.getCurrentFragment().getView();
                final View methodTransition = currentView.findViewById(com.sysazo.transit.global.R.id.transition_method);
                final View timeTransition = currentView.findViewById(com.sysazo.transit.global.R.id.transition_time);
                final View changesTransition = currentView.findViewById(com.sysazo.transit.global.R.id.transition_changes);
                sharedElements.clear();

                sharedElements.put("TRANSITION_METHOD", methodTransition);
                // The time element is only mapped when the first item's move time is above zero;
                // with zero, that view is left out of the animation.
                if (transitResult.items().get(0).summary().move().time() > 0) {
                    sharedElements.put("TRANSITION_TIME", timeTransition);
                }
                sharedElements.put("TRANSITION_CHANGES", changesTransition);
            }
        });
        // The entry animation waits until the pager is about to draw, so the current page's
        // fragment and views exist when onMapSharedElements runs.
        postponeEnterTransition();
        binding.pager.getViewTreeObserver()
                .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Remove the listener first so that this is only executed once.
                        binding.pager.getViewTreeObserver().removeOnPreDrawListener(this);
                        startPostponedEnterTransition();
                        return true;
                    }
                });

        //ViewPagerの選択を変更したときのリスナーを通知する
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int i, float v, int i1) {
                //いらないので、何もしない.
            }

            // Each selection replaces the activity result with the new "position", so the caller
            // sees the last page viewed; the screen is tracked as, for example,
            // "TransitDetailFragment: 2" for the third page.
            @Override
            public void onPageSelected(int i) {
                final Intent intent = new Intent();
                final Bundle bundle = new Bundle();
                bundle.putInt("position",i);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                selectedIndex = i;
                String eventName = TransitDetailFragment.class.getSimpleName()+": "+selectedIndex;
                AnalyticsTracker.trackScreen(eventName);
            }

            @Override public void onPageScrollStateChanged(int i) {
                //いらないので、何もしない
            }
        });
    }

    /**
     * The menu variant follows the first item's move time: above zero inflates menu_with_time,
     * zero or below inflates menu_without_time.
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        if (transitResult.items().get(0).summary().move().time() > 0) {
            getMenuInflater().inflate(com.sysazo.transit.global.R.menu.menu_with_time, menu);
        } else {
            getMenuInflater().inflate(com.sysazo.transit.global.R.menu.menu_without_time, menu);
        }
        return true;
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Called when the dialog is dismissed; any presenter work in progress is cancelled.
     */
    @Override public void onDismiss() {
        timber.log.Timber.d("onDismiss() called: ");
        presenter.cancel();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Captures the current page's root view and list; if the page or its view is not yet
        // available, nothing is captured or logged.
        if (item.getItemId() == com.sysazo.transit.global.R.id.action_screenshot) {
            Fragment currentFragment = pagerAdapter.getCurrentFragment();
            if (currentFragment != null && currentFragment.getView() != null) {
                View sourceView = currentFragment.getView().findViewById(com.sysazo.transit.global.R.id.screenshot_root);
                RecyclerView listView = currentFragment.getView().findViewById(com.sysazo.transit.global.R.id.screenshot_list);
                presenter.takeScreenShot(sourceView, listView);
                AnalyticsTracker.logEvent(new ScreenshotEvent());
                AnalyticsTracker.logEvent(new ScreenshotIndexEvent(selectedIndex));
            }
            return true;
        }
        if (item.getItemId() == com.sysazo.transit.global.R.id.action_share) {
            // Passes the selected item's summary and sections, the current page's adapter items,
            // the time text and a 1-based route number; the cast requires the current page to be a
            // TransitDetailFragment.
            presenter.addToCalendar(startNode, goalNode,
                    transitResult.items().get(selectedIndex).summary(),
                    transitResult.items().get(selectedIndex).sections(),
                    ((TransitDetailFragment)pagerAdapter.getCurrentFragment()).getAdapterItems(),
                    getTimeParam(), selectedIndex + 1, this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Example: basis 1, time 08:30:15.123 and a start zone at offset +09:00 give
     * "start-time=...T08:30:15.123+09:00", and the fraction is then removed to give
     * "...T08:30:15+09:00".
     */
    private String getTimeParam() {
        org.threeten.bp.LocalDateTime currentTime = time;
        if (currentTime == null) {
            currentTime = org.threeten.bp.LocalDateTime.now();
        }
        org.threeten.bp.ZoneId nodeTimeZone;
        // Arrival searches (basis 0) use the goal node's zone; any other basis uses the start
        // node's zone.
        String nodeTimeZoneString =
                (basis==0? goalNode.timezoneId():startNode.timezoneId());
        try {
            nodeTimeZone = org.threeten.bp.ZoneId.of(nodeTimeZoneString);
        }catch (DateTimeException e) {
            nodeTimeZone = org.threeten.bp.ZoneId.of("Asia/Tokyo");
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(
                    "Caused by org.threeten.bp.DateTimeException, " +
                            "nodeTimeZone:"+nodeTimeZoneString+", " +
                            "S:"+startNode.nodeId()+", " +
                            "G:"+goalNode.nodeId());
        }
        final org.threeten.bp.ZonedDateTime zonedTime = currentTime.atZone(nodeTimeZone);
        // A basis other than 0 or 1 leaves this empty, and the method returns "".
        String timeString = "";
        if (basis == 1) {
            timeString = "start-time=" + zonedTime.format(org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        }
        if (basis == 0) {
            timeString = "goal-time=" + zonedTime.format(org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        }

        //ミリ秒以下は無視して送信
        final kotlin.text.Regex reg = new kotlin.text.Regex("\\.[0-9]+");
        if (reg.containsMatchIn(timeString)) {
            // Every occurrence of the first matched text is removed; in an ISO offset date-time
            // the only dot is the one before the fractional seconds.
            timeString = timeString.replace(reg.find(timeString, 0).getValue(), "");
        }
        return timeString;
    }

    @Override protected void onPause() {
        super.onPause();
        // Presenter work is cancelled each time the activity leaves the foreground.
        presenter.cancel();
    }

    @Override protected void onResume() {
        super.onResume();
        String eventName = TransitDetailActivity.class.getSimpleName()+": "+selectedIndex;
        AnalyticsTracker.trackScreen(eventName);
    }

    /**
     * The result is saved as well, so a recreated activity skips subscribeResult; the keys must
     * match the restore branch in onCreate.
     */
    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("START_NODE", startNode);
        outState.putParcelable("GOAL_NODE", goalNode);
        outState.putInt("BASIS", basis);
        outState.putSerializable("TIME", time);
        outState.putParcelable("TRANSIT_RESULT", transitResult);
        outState.putInt("ITEM_COUNT", itemCount);
        outState.putInt("SELECTED_INDEX", selectedIndex);
    }

    @Override public void showProgress() {
        // A new dialog is created on each call and replaces the stored reference, so hideProgress
        // can only dismiss the latest one.
        progressDialog = AlertDialogFragment.newInstance(DialogBundles.createProgressBundle(this, com.sysazo.transit.global.R.string.loading_message));
        progressDialog.show(getSupportFragmentManager(), "preparing");
    }

    @Override public void hideProgress() {
        // Dismisses only when a dialog was created and is still showing.
        if (progressDialog != null && progressDialog.getDialog() != null
                && progressDialog.getDialog().isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override public void showError() {
        Toast.makeText(this, com.sysazo.transit.global.R.string.error_message, Toast.LENGTH_LONG).show();
    }

    @Override public void setTransitResult(TransitResultV1 result) {
        this.transitResult = result;
    }

    /**
     * Uses the same screenshot capture and analytics events as the menu's screenshot action.
     */
    @Override public void onOpenDetail() {
        Fragment currentFragment = pagerAdapter.getCurrentFragment();
        if (currentFragment != null && currentFragment.getView() != null) {
            View sourceView = currentFragment.getView().findViewById(com.sysazo.transit.global.R.id.screenshot_root);
            RecyclerView listView = currentFragment.getView().findViewById(com.sysazo.transit.global.R.id.screenshot_list);
            presenter.takeScreenShot(sourceView, listView);
            AnalyticsTracker.logEvent(new ScreenshotEvent());
            AnalyticsTracker.logEvent(new ScreenshotIndexEvent(selectedIndex));
        }
    }

    @Override public void openUri(Uri uri) {
        // On Android 10 or later a message is shown first, but the URI is launched in every case.
        if (BuildChecks.isAndroid10OrLater()) {
            Toast.makeText(this, com.sysazo.transit.global.R.string.uri_error_message, Toast.LENGTH_LONG).show();
        }
        UriLauncher.launch(this, uri);
    }

    @Override public void openIntent(Intent intent) {
        startActivity(intent);
    }

    @Override public void loadAd(Map<String, String> customTargeting) {
        // Returns before setting a listener or loading anything when HeaderStore.isTransitPro() is
        // true.
        if (HeaderStore.isTransitPro()) return;
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // A failed load hides the ad frame; a successful load in onAdLoaded() shows it.
                binding.frame.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.frame.setVisibility(View.VISIBLE);
            }
        });
        final AdManagerAdRequest.Builder adRequest = new AdManagerAdRequest.Builder();
        // Each key-value pair is added to the request as custom ad targeting and logged.
        for (Map.Entry<String, String> target : customTargeting.entrySet()) {
            timber.log.Timber.d("addCustomTargeting: [%s : %s]", target.getKey(), target.getValue());
            adRequest.addCustomTargeting(target.getKey(), target.getValue());
        }

        RequestConfiguration requestConfiguration
                = new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID"))
                .build();
        // The request configuration is applied through MobileAds before this view's ad is loaded.
        MobileAds.setRequestConfiguration(requestConfiguration);

        binding.adView.loadAd(adRequest.build());
    }

    /**
     * One fragment per result item; setPrimaryItem records the page being shown so
     * getCurrentFragment can return it, and that value stays null until the first call.
     */
    private class TransitPagerAdapter extends FragmentPagerAdapter {

        private Fragment currentFragment;

        TransitPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override public int getCount() {
            return itemCount;
        }

        @Override
        public Fragment getItem(int position) {
            // Before a result is available, a blank TransitDetailFragment with no arguments is
            // returned.
            if (transitResult == null) {
                return new TransitDetailFragment();
            }
            // position runs from 0 to itemCount - 1, so the result must hold at least itemCount
            // items.
            final TransitResultV1.Item item = transitResult.items().get(position);
            return TransitDetailFragment.newInstance(startNode, goalNode, basis, time, item);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Labels are 1-based, so position 0 is formatted with 1.
            return getString(com.sysazo.transit.global.R.string.tab_title, position + 1);
        }

        @Override public void setPrimaryItem(ViewGroup container, int position, Object object) {
            if (currentFragment != object) {
                currentFragment = (Fragment) object;
            }
            super.setPrimaryItem(container, position, object);
        }

        public Fragment getCurrentFragment() {
            return currentFragment;
        }
    }
}
