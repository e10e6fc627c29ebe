/*
 * Shows the routes of one transit search as swipeable pages, one RouteDetailFragment per route,
 * entered with a shared-element animation from the caller's row. Callers build the launch intent
 * and transition bundle with createDetailIntent. onCreate reads those extras, or the saved state,
 * into fields, asks the injected presenter to load the result and map data, and wires the pager,
 * tabs and enter transition. The presenter calls back through TransitDetailView to store the
 * result, show dialogs, load ads, save screenshots and open URLs, while menu actions and child
 * pages call into the presenter. Picks returned by the spot and station screens are turned into
 * this activity's own result codes before it closes, and selectedIndex, the visible page, is
 * shared by analytics, screenshots and the calendar action.
 */
package com.sysazo.transit.global.ui.transitdetail;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogBundles;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.RequestConfiguration;

import app.transit.detail.RouteDetailFragment;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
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

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import analytics.ScreenshotEvent;
import analytics.ScreenshotIndexEvent;
import app.analytics.SpotOpenEvent;

import app.ui.binding.TabbedAdBinding;

import app.util.Analytics;
import app.util.AnalyticsTracker;
import app.util.BuildChecks;
import app.util.HeaderStore;
import app.util.MediaScanner;
import app.util.SharedElementCallbackAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.TransitResult;
import com.sysazo.transit.global.ui.spot.SpotDetailActivity;
import com.sysazo.transit.global.ui.spot.StationDetailActivity;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import kotlin.text.Regex;
import permissions.dispatcher.PermissionUtils;
import timber.log.Timber;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import com.sysazo.transit.global.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.threeten.bp.DateTimeException;

public class TransitDetailActivity extends BaseActivity
        implements TransitDetailView, AlertDialogFragment.DismissListener, RouteDetailFragment.NodeCodeListener,
        RouteDetailFragment.RouteActionListener, RouteDetailFragment.ExternalNodeListener {
    /**
     * Set by the activity component in onCreate or by TransitDetailInjector; it must be set before
     * attachView and every later presenter call.
     */
    @Inject TransitDetailPresenter presenter;
    private MultiLangNode startNode;
    private MultiLangNode goalNode;
    /**
     * Time basis as buildTimeParameter reads it: 1 means the time is a departure (start-time) and
     * 0 an arrival (goal-time); onCreate defaults it to 1.
     */
    private int basis;
    private LocalDateTime time;
    /**
     * Null until the presenter calls setTransitResult or saved state restores it; while null, the
     * pager builds empty pages.
     */
    private TransitResult transitResult;
    /**
     * Number of route pages, which is also the pager's page count.
     */
    private int itemCount;
    /**
     * Zero-based index of the visible page, kept current by onPageSelected.
     */
    private int selectedIndex;
    /**
     * Total fare per page, indexed like the pages; it may be shorter than itemCount, and the
     * adapter then uses 0.
     */
    private ArrayList<Float> totalFares;
    private String requestUrl;
    private TransitDetailPagerAdapter pagerAdapter;
    /**
     * Kept so dismissPreparingDialog closes the same progress dialog that showPreparingDialog
     * opened.
     */
    private AlertDialogFragment preparingDialog;
    /**
     * Holds the toolbar, tabs, pager, ad view and ad frame; set in onCreate before any other use.
     */
    private TabbedAdBinding binding;

    /**
     * Builds the time query fragment for the calendar action, in the time zone of the node tied to
     * the basis: the goal node for basis 0, the start node otherwise. If the zone id cannot be
     * parsed, Asia/Tokyo is used and both node ids are logged. Basis values other than 0 and 1
     * give an empty string.
     */
    private String buildTimeParameter() {
        String timeParam = "";
        LocalDateTime dateTime = this.time != null ? this.time : LocalDateTime.now();
        String nodeTimeZone = (this.basis == 0 ? this.goalNode : this.startNode).timezoneId();
        ZoneId zoneRegion;
        try {
            zoneRegion = ZoneId.of(nodeTimeZone);
        } catch (DateTimeException e) {
            zoneRegion = ZoneId.of("Asia/Tokyo");
            FirebaseCrashlytics.getInstance().log("Caused by org.threeten.bp.DateTimeException, nodeTimeZone:"+nodeTimeZone+", S:"+startNode.nodeId()+", G:"+goalNode.nodeId());
        }
        ZonedDateTime zonedTime = dateTime.atZone(zoneRegion);
        if (this.basis == 1) {
            timeParam = "start-time=" + zonedTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        }
        if (this.basis == 0) {
            timeParam = "goal-time=" + zonedTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        }
        // Strips fractional seconds, which ISO_OFFSET_DATE_TIME prints when the nano part is
        // nonzero; for example "...T10:15:30.123+09:00" becomes "...T10:15:30+09:00". replace
        // removes every occurrence of the first matched text, and a string without a fraction is
        // returned unchanged.
        Regex pattern = new Regex("\\.[0-9]+");
        return pattern.containsMatchIn(timeParam) ? timeParam.replace(pattern.find(timeParam,0).getValue(),"") : timeParam;
    }

    /**
     * Builds the launch intent plus an options bundle for a scene transition that animates four
     * views of the caller's row into this screen. context must be an Activity because of the cast.
     * The extra keys must match those read in onCreate, and the four transition names must match
     * those remapped in onMapSharedElements.
     */
    public static Pair<Intent, Bundle> createDetailIntent(Context context,
                                                               MultiLangNode startNode,
                                                               MultiLangNode goalNode,
                                                               int basis,
                                                               LocalDateTime time,
                                                               int itemCount,
                                                               int selectedIndex,
                                                               float[] totalFares,
                                                               String requestUrl,
                                                               View methodView,
                                                               View dateTimeView,
                                                               View changesView,
                                                               View fareView) {
        Intent intent = new Intent(context, TransitDetailActivity.class);
        intent.putExtra("START", startNode);
        intent.putExtra("GOAL", goalNode);
        intent.putExtra("BASIS", basis);
        // LocalDateTime travels as a Serializable extra and is read back with
        // getSerializableExtra.
        intent.putExtra("TIME", time);
        intent.putExtra("ITEM_COUNT", itemCount);
        intent.putExtra("SELECTED", selectedIndex);
        // Passed as a float array; onCreate copies it into the totalFares list.
        intent.putExtra("TOTAL_FARES", totalFares);
        intent.putExtra("REQUEST_URL", requestUrl);
        List<Pair<View, String>> pairs = new ArrayList<>();
        pairs.add(Pair.create(methodView, "TRANSITION_METHOD"));
        pairs.add(Pair.create(dateTimeView, "TRANSITION_TIME"));
        pairs.add(Pair.create(changesView, "TRANSITION_CHANGES"));
        pairs.add(Pair.create(fareView, "TRANSITION_FARE"));
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, pairs.toArray(new Pair[pairs.size()]));
        return Pair.create(intent, options.toBundle());
    }

    private static void enableHomeUp(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void showLoadError() {
        Toast.makeText(this, R.string.error_load, Toast.LENGTH_LONG).show();
    }

    /**
     * Opens the URL in whatever app handles ACTION_VIEW; if none is installed, a toast is shown
     * instead of the exception escaping.
     */
    @Override
    public void openUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.error_no_activity, Toast.LENGTH_LONG).show();
        }
    }

    public void trackEvent(Analytics.AnalyticsEvent event) {
        presenter.logEvent(event);
    }

    public void trackEventWithLabel(Analytics.AnalyticsEvent event, String label) {
        presenter.logEventWithInfo(event, label);
    }

    /**
     * Starts the station screen with request code 5004 and its scene transition; its result is
     * relayed in onActivityResult.
     */
    public void openStationDetail(View methodView, View dateTimeView, String stationCode) {
        Pair<Intent, Bundle> transitionPair = StationDetailActivity.createTransitionPair(this, methodView, dateTimeView, stationCode);
        startActivityForResult((Intent) transitionPair.first, 5004, (Bundle) transitionPair.second);
    }

    @Override
    public void showSnackbar() {
        // The snackbar is anchored to the pager and skipped when the binding has no pager view.
        if (binding.pager != null) {
            Snackbar.make(binding.pager, R.string.transit_detail_snackbar, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onOpenDetail() {
        // Below Android 10, saving the screenshot needs write storage permission; request code 1
        // routes the answer to onRequestPermissionsResult, which then takes the screenshot. On
        // Android 10 or later, or with the permission held, it is taken at once.
        if (!BuildChecks.isAndroid10OrLater() && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            takeScreenshot(true);
        }
    }

    @Override
    public void setTransitResult(TransitResult transitResult) {
        // Only stores the reference; the pager adapter, option menu and calendar action read it
        // later.
        this.transitResult = transitResult;
    }

    @Override
    public void shareRoute(Analytics.AnalyticsEvent action, String category, String label, String value) {
        // Forwards to the static Analytics tracker, passing category for both of its category
        // arguments.
        Analytics.trackEvent(category, category, action, label, value, this);
    }

    @Override
    public void onExternalNodeInfo(TransitResult.ExternalNodeInfo externalNodeInfo, Analytics.AnalyticsEvent action) {
        // Called by a route page for an external node; the presenter decides which reservation to
        // open.
        presenter.openReservation(externalNodeInfo, action);
    }

    @Override
    public void saveImage(Uri uri, boolean showToast) {
        // The toast is optional, but the URI is passed to MediaScanner.scan either way.
        if (showToast) {
            Toast.makeText(this, R.string.image_saved, Toast.LENGTH_LONG).show();
        }
        MediaScanner.scan(this, uri);
    }

    @Override
    public void loadAds(Map map) {
        // No ad is requested when HeaderStore.isTransitPro() is true, and the ad frame keeps its
        // layout visibility.
        if (HeaderStore.isTransitPro()) {
            return;
        }
        // The frame around the ad is shown only after an ad loads and set to GONE on failure, so
        // an empty slot takes no space.
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                binding.frame.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.frame.setVisibility(View.VISIBLE);
            }
        });
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        // The raw map is cast to String keys and values; each entry becomes one custom targeting
        // pair on the request.
        for (Map.Entry<String, String> entry : ((Map<String, String>) map).entrySet()) {
            Timber.d("addCustomTargeting: [%s : %s]", entry.getKey(), entry.getValue());
            builder.addCustomTargeting(entry.getKey(), entry.getValue());
        }
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID")).build());
        binding.adView.loadAd(builder.build());
    }

    @Override
    public void showPreparingDialog() {
        // The progress dialog is tagged "preparing" in the support fragment manager and stays
        // referenced until dismissed.
        preparingDialog = AlertDialogFragment.newInstance(DialogBundles.createProgressBundle(this, R.string.preparing));
        preparingDialog.show(getSupportFragmentManager(), "preparing");
    }

    @Override
    public void onNodeCode(String nodeCode) {
        // Opens the spot screen for the tapped node with request code 5003 and records a spot-open
        // hit.
        Intent intent = SpotDetailActivity.createIntent(this, nodeCode);
        startActivityForResult(intent, 5003);
        AnalyticsTracker.sendHit(new SpotOpenEvent());
    }

    @Override
    public void dismissPreparingDialog() {
        // Does nothing if the dialog was never shown, its Dialog does not exist yet, or it is
        // already hidden, so repeated calls have no effect.
        if (preparingDialog != null && preparingDialog.getDialog() != null && preparingDialog.getDialog().isShowing()) {
            preparingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Relays picks from the spot (5003) and station (5004) screens to this activity's caller,
        // then finishes with the reverse transition. Result 5001 from either becomes 6001 with
        // NEARBY_NODE; station results 6051, 6052 and 6053 become 6002, 6003 and 6004 with
        // STATION_NODE, 6053 also carrying CURRENT_LOCATION. Other codes leave the activity open.
        if (requestCode == 5003) {
            if (resultCode == 5001) {
                MultiLangNode nearbyNode = data.getParcelableExtra("NEARBY_NODE");
                Intent intent = new Intent();
                intent.putExtra("NEARBY_NODE", nearbyNode);
                setResult(6001, intent);
                ActivityCompat.finishAfterTransition(this);
            }
        } else if (requestCode == 5004) {
            if (resultCode == 5001) {
                MultiLangNode nearbyNode = data.getParcelableExtra("NEARBY_NODE");
                Intent intent = new Intent();
                intent.putExtra("NEARBY_NODE", nearbyNode);
                setResult(6001, intent);
                ActivityCompat.finishAfterTransition(this);
            }
            if (resultCode == 6051) {
                MultiLangNode stationNode = data.getParcelableExtra("STATION_NODE");
                Intent intent = new Intent();
                intent.putExtra("STATION_NODE", stationNode);
                setResult(6002, intent);
                ActivityCompat.finishAfterTransition(this);
            }
            if (resultCode == 6052) {
                MultiLangNode stationNode = data.getParcelableExtra("STATION_NODE");
                Intent intent = new Intent();
                intent.putExtra("STATION_NODE", stationNode);
                setResult(6003, intent);
                ActivityCompat.finishAfterTransition(this);
            }
            if (resultCode == 6053) {
                MultiLangNode stationNode = data.getParcelableExtra("STATION_NODE");
                Location location = data.getParcelableExtra("CURRENT_LOCATION");
                Intent intent = new Intent();
                intent.putExtra("STATION_NODE", stationNode);
                intent.putExtra("CURRENT_LOCATION", location);
                setResult(6004, intent);
                ActivityCompat.finishAfterTransition(this);
            }
            // Codes 5050 to 5053 are passed on unchanged; 5050 carries NEARBY_NODE and the others
            // HOTEL_NODE.
            if (resultCode == 5050) {
                MultiLangNode stationNode = data.getParcelableExtra("NEARBY_NODE");
                Intent intent = new Intent();
                intent.putExtra("NEARBY_NODE", stationNode);
                setResult(5050, intent);
                ActivityCompat.finishAfterTransition(this);
            }
            if (resultCode == 5051) {
                MultiLangNode stationNode = data.getParcelableExtra("HOTEL_NODE");
                Intent intent = new Intent();
                intent.putExtra("HOTEL_NODE", stationNode);
                setResult(5051, intent);
                ActivityCompat.finishAfterTransition(this);
            }
            if (resultCode == 5052) {
                MultiLangNode stationNode = data.getParcelableExtra("HOTEL_NODE");
                Intent intent = new Intent();
                intent.putExtra("HOTEL_NODE", stationNode);
                setResult(5052, intent);
                ActivityCompat.finishAfterTransition(this);
            }
            if (resultCode == 5053) {
                MultiLangNode stationNode = data.getParcelableExtra("HOTEL_NODE");
                Location location = data.getParcelableExtra("CURRENT_LOCATION");
                Intent intent = new Intent();
                intent.putExtra("HOTEL_NODE", stationNode);
                intent.putExtra("CURRENT_LOCATION", location);

                setResult(5053, intent);
                ActivityCompat.finishAfterTransition(this);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must precede presenter.attachView below, or presenter is still null there.
        getActivityComponent().inject(this);
        // ChangeBounds with a decelerating interpolator moves the four shared views from their
        // positions in the caller.
        Transition transition = new ChangeBounds().setInterpolator(new LinearOutSlowInInterpolator());
        getWindow().setSharedElementEnterTransition(transition);
        binding = TabbedAdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The view is attached before any presenter load call, so the presenter's callbacks have a
        // target.
        presenter.attachView(this);
        setSupportActionBar(binding.toolbar);
        com.annimon.stream.Optional.ofNullable(getSupportActionBar()).ifPresent(actionBar -> enableHomeUp((ActionBar) actionBar));
        // A fresh start reads the launch extras with defaults (basis 1, itemCount 1, selectedIndex
        // 0, time now); a recreation reads the keys written by onSaveInstanceState, which differ
        // from the extra names, e.g. START versus START_NODE.
        if (savedInstanceState == null) {
            startNode = getIntent().getParcelableExtra("START");
            goalNode = getIntent().getParcelableExtra("GOAL");
            basis = getIntent().getIntExtra("BASIS", 1);
            time = (LocalDateTime) getIntent().getSerializableExtra("TIME");
            if (time == null) time = LocalDateTime.now();
            itemCount = getIntent().getIntExtra("ITEM_COUNT", 1);
            selectedIndex = getIntent().getIntExtra("SELECTED", 0);
            totalFares = new ArrayList<>();
            float[] totalFareArray = getIntent().getFloatArrayExtra("TOTAL_FARES");
            // A missing fare array leaves the list empty, so every page then gets a fare of 0.
            if (totalFareArray != null) {
                for (float fare : totalFareArray) {
                    totalFares.add(fare);
                }
            }
            requestUrl = getIntent().getStringExtra("REQUEST_URL");
        } else {
            startNode = savedInstanceState.getParcelable("START_NODE");
            goalNode = savedInstanceState.getParcelable("GOAL_NODE");
            basis = savedInstanceState.getInt("BASIS");
            time = (LocalDateTime) savedInstanceState.getSerializable("TIME");
            // A restored result makes the load below unnecessary.
            transitResult = savedInstanceState.getParcelable("TRANSIT_RESULT");
            itemCount = savedInstanceState.getInt("ITEM_COUNT");
            selectedIndex = savedInstanceState.getInt("SELECTED_INDEX");
            totalFares = (ArrayList<Float>) savedInstanceState.getSerializable("TOTAL_FARES");
            requestUrl = savedInstanceState.getString("REQUEST_URL");
        }
        // Only a missing result triggers a load; the presenter delivers it through
        // setTransitResult.
        if (transitResult == null) {
            presenter.loadTransitResult();
        }
        // タブ追加
        for (int i = 0; i < itemCount; i++) {
            binding.tabs.addTab(binding.tabs.newTab());
        }
        // The adapter reads transitResult and totalFares when getItem builds each page.
        pagerAdapter = new TransitDetailPagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.pager);
        //選択されたタブ移動
        com.annimon.stream.Optional.ofNullable(binding.tabs.getTabAt(selectedIndex)).ifPresent(tab -> ((TabLayout.Tab) tab).select());
        // Map data is requested on every creation, restores included.
        presenter.loadMapData();
        // Tracks the initially selected route; onPageSelected repeats this for each later page.
        presenter.trackOmioShown(transitResult, selectedIndex);
        // When this screen is entered and when it returns, drops the mapping built from transition
        // names and maps them to the views of the page now showing, so the animation targets the
        // visible route even after swiping.
        setEnterSharedElementCallback(new SharedElementCallbackAdapter() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                if (pagerAdapter != null && pagerAdapter.getCurrentFragment() != null) {
                    View view = pagerAdapter.getCurrentFragment().getView();
                    if (view != null) {
                        View methodView = view.findViewById(R.id.div_transit_detail_method_name);
                        View timeView = view.findViewById(R.id.div_transit_detail_time_time);
                        View changesView = view.findViewById(R.id.div_transit_detail_changes);
                        View fareView = view.findViewById(R.id.div_transit_detail_fae);
                        // Clearing first ensures no view from another page stays mapped.
                        sharedElements.clear();
                        sharedElements.put("TRANSITION_METHOD", methodView);
                        if(transitResult.items().get(0).summary().move().time() > 0) {
                            // the time view is shared only when the first route has a travel time
                            sharedElements.put("TRANSITION_TIME", timeView);
                        }
                        sharedElements.put("TRANSITION_CHANGES", changesView);
                        sharedElements.put("TRANSITION_FARE", fareView);
                    }
                }
            }
        });
        // The enter animation waits until the pager is about to draw, so the current page's views
        // exist for the mapping above.
        postponeEnterTransition();
        binding.pager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself so the postponed transition starts only once;
                // returning true lets the frame draw.
                binding.pager.getViewTreeObserver().removeOnPreDrawListener(this);
                startPostponedEnterTransition();
                return true;
            }
        });
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            // Returns the viewed position to the caller as RESULT_OK on every page change.
            // selectedIndex is updated before trackOmioShown and the calendar action use it.
            @Override
            public void onPageSelected(int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                selectedIndex = position;
                // The screen name carries the zero-based index, e.g. position 2 is tracked as
                // "RouteDetailFragment: 2".
                AnalyticsTracker.trackScreen(RouteDetailFragment.class.getSimpleName() + ": " + selectedIndex);
                presenter.trackOmioShown(transitResult, selectedIndex);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The full route menu is used only when the first route has a positive travel time, the
        // same test that decides whether the time view is shared; otherwise
        // menu_route_detail_without_sync is inflated.
        if (transitResult.items().get(0).summary().move().time() > 0) {
            getMenuInflater().inflate(R.menu.menu_route_detail, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_route_detail_without_sync, menu);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with presenter.attachView in onCreate.
        presenter.detachView();
    }

    @Override
    public void onDismiss() {
        Timber.d("onDismiss() called: ");
        // A dismissed dialog cancels the screenshot work through the presenter, as onPause does.
        presenter.cancelScreenShot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves like the back key, which finishes after the shared-element return
            // transition.
            onBackPressed();
            return true;
        }
        if (item.getItemId() == R.id.action_screen_shot) {
            // Same permission rule and request code as onOpenDetail.
            if (!BuildChecks.isAndroid10OrLater() && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                takeScreenshot(true);
            }
            return true;
        }
        if (item.getItemId() == R.id.action_add_calendar) {
                // Adds the visible route to the calendar: both nodes, the selected item's summary
                // and sections, the sections held by the current page, the time parameter and the
                // one-based route number, e.g. selectedIndex 0 is sent as 1. The cast holds
                // because getItem only creates RouteDetailFragment pages.
                presenter.addToCalendar(startNode,
                        goalNode,
                        transitResult.items().get(selectedIndex).summary(),
                        transitResult.items().get(selectedIndex).sections(),
                        ((RouteDetailFragment) pagerAdapter.getCurrentFragment()).getSections(),
                        buildTimeParameter(),
                        selectedIndex + 1,
                        this);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Screenshot work still in progress is cancelled when the screen leaves the foreground.
        presenter.cancelScreenShot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // The screenshot runs whether or not the permission was granted; the flag tells the
            // presenter which case applies.
            boolean isGranted = PermissionUtils.verifyPermissions(grantResults);
            takeScreenshot(isGranted);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the current selectedIndex, so a recreated screen reports the restored page.
        AnalyticsTracker.trackScreen(TransitDetailActivity.class.getSimpleName() + ": " + selectedIndex);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match the restore branch in onCreate; saving transitResult lets a recreated
        // screen skip reloading it.
        outState.putParcelable("START_NODE", startNode);
        outState.putParcelable("GOAL_NODE", goalNode);
        outState.putInt("BASIS", basis);
        outState.putSerializable("TIME", time);
        outState.putParcelable("TRANSIT_RESULT", transitResult);
        outState.putInt("ITEM_COUNT", itemCount);
        outState.putInt("SELECTED_INDEX", selectedIndex);
        outState.putSerializable("TOTAL_FARES", totalFares);
        outState.putString("REQUEST_URL", requestUrl);
    }

    @Override
    public void startIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void openImagePicker() {
        // Lets the user pick any image through ACTION_GET_CONTENT, with request code 15.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 15);
    }

    /**
     * Captures the visible page's header and item list through the presenter and logs three
     * screenshot events; allow is true except after a denied permission request. With no current
     * page or page view, it returns before logging anything.
     */
    private void takeScreenshot(boolean allow) {
        Fragment fragment = pagerAdapter.getCurrentFragment();
        if (fragment == null || fragment.getView() == null) return;
        View header = fragment.getView().findViewById(R.id.div_route_detail_header);
        RecyclerView itemRecyclerView = fragment.getView().findViewById(R.id.rec_route_detail_items);
        presenter.saveScreenShot(header, itemRecyclerView, allow);
        AnalyticsTracker.logEvent(new ScreenshotEvent());
        AnalyticsTracker.logEvent(new ScreenshotIndexEvent(selectedIndex));
        presenter.logEvent(Analytics.AnalyticsEvent.ROUTE_DETAIL_TAP_SCRENNSHOT);
    }

    /**
     * Builds one page per route and remembers the page the pager treats as primary, which
     * screenshots, the calendar action and the shared-element mapping read.
     */
    private class TransitDetailPagerAdapter extends FragmentPagerAdapter {
        private Fragment currentFragment;

        TransitDetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            RouteDetailFragment fragment;
            // Pages built before the result arrives are empty.
            if (transitResult == null) {
                fragment = new RouteDetailFragment();
            } else {
                TransitResult.Item item = transitResult.items().get(position);
                // Missing fares fall back to 0, e.g. with two fares the page at position 2 gets 0.
                float totalFare = totalFares.size() > position ?
                        totalFares.get(position) : 0;
                fragment = RouteDetailFragment.newInstance(
                        startNode,
                        goalNode,
                        basis,
                        time,
                        totalFare,
                        requestUrl,
                        item,
                        transitResult.unit());
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Taken from the launch extra rather than from transitResult, so the count is known
            // before loading finishes.
            return itemCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are one-based: position 0 is formatted with 1.
            return getString(R.string.route_tab_title, position + 1);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Stores the page the pager reports as current; before the first call,
            // getCurrentFragment returns null.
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
