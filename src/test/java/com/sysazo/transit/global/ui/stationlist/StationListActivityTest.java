/*
 * Robolectric tests for the stop list screen, run against the app's test server with the "jp" area
 * installed before each test. Two helpers read the list back as a user would see it. For every
 * adapter position they create and bind a view holder of that position's view type, then collect
 * either the stop names or the times, so the result does not depend on which rows the RecyclerView
 * has laid out. waitFor idles the main looper between short sleeps so that background loads can
 * post their results. The tests reach the screen three ways: by a click from the plan list, by an
 * intent from the transport-stops factory, and by the plain transition intent. They check the
 * stops, their times, the server request and the membership page.
 */
package com.sysazo.transit.global.ui.stationlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.core.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.TransitApplication;
import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;
import com.sysazo.transit.global.ui.billing.PlayBillingActivity;
import com.sysazo.transit.global.ui.planlist.PlanListActivity;
import app.util.HeaderStore;

import app.home.list.RouteAdapter;
import app.home.list.RouteListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import testsupport.Areas;
import testsupport.ServerApp;

/** The stops of a line: from a station's line list, and a transport's stops from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class StationListActivityTest {

    /**
     * Data manager from the application's component. It is read only after the area is installed,
     * and tests pull stations and plans from it synchronously with blockingFirst.
     */
    private DataManager dataManager;

    @Before
    public void installArea() {
        // The area goes in first, so that lookups by ids such as "jp03" and "jp01" have data to
        // find.
        Areas.install(RuntimeEnvironment.application, "jp");
        dataManager = TransitApplication.get(RuntimeEnvironment.application).getComponent().getDataManager();
    }

    /**
     * Polls up to 200 rounds of a looper idle plus a 20 ms sleep, about 4 seconds of sleep in all.
     * A condition that is already true skips the loop. The final assert fails the test with a
     * message if the condition still does not hold.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** The stop names the list shows, bound by its own adapter. */
    static List<String> shownStops(StationListActivity activity) {
        // Defaults to the sub name view of each row.
        return shownStops(activity, false);
    }

    /**
     * mainNames picks the main name view instead of the sub name view. The cast assumes the list's
     * adapter is a RouteAdapter, and each item is bound even when it is off screen.
     */
    static List<String> shownStops(StationListActivity activity, boolean mainNames) {
        RecyclerView list = activity.findViewById(R.id.webList);
        RouteAdapter adapter = (RouteAdapter) list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RouteAdapter.RouteViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            names.add((mainNames ? holder.getMainNameText() : holder.getSubNameText()).getText().toString());
        }
        return names;
    }

    /**
     * Same create-and-bind walk as shownStops, reading each holder's time view instead of a name.
     */
    static List<String> shownTimes(StationListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.webList);
        RouteAdapter adapter = (RouteAdapter) list.getAdapter();
        List<String> times = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RouteAdapter.RouteViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            times.add(holder.getTimeText().getText().toString());
        }
        return times;
    }

    @Test
    public void aStationsLineOpensTheLineStopsInOrder() throws Exception {
        // Market is looked up as jp03 and passed to the plan list factory.
        MultiLangNode market = dataManager.getNodeDetail("jp03").blockingFirst();
        PlanListActivity planList = Robolectric.buildActivity(PlanListActivity.class,
                PlanListActivity.createIntent(RuntimeEnvironment.application, market)).setup().get();
        RecyclerView rows = planList.findViewById(R.id.recycler_plan_list);
        // Market lies on two lines: one row per line and direction.
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        // Measures and lays out by hand in a 1000 x 4000 area so the four rows exist as child
        // views; getChildAt only sees rows that have been laid out.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        View blueTowardSouthBay = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row view carries its RoutePair as its tag. The wanted row is the one with plan
            // 10020001 and node jp10.
            RouteListAdapter.RoutePair row = (RouteListAdapter.RoutePair) rows.getChildAt(i).getTag();
            if (row.plan.planId().equals("10020001") && row.node.nodeId().equals("jp10")) {
                blueTowardSouthBay = rows.getChildAt(i);
            }
        }
        // If no row matched, the variable is still null here and the click throws a
        // NullPointerException.
        blueTowardSouthBay.performClick();
        // The click starts StationListActivity from the plan list; that recorded intent is
        // replayed to build the screen under test.
        Intent next = Shadows.shadowOf(planList).getNextStartedActivity();
        StationListActivity activity = Robolectric.buildActivity(StationListActivity.class, next).setup().get();
        // Stops arrive asynchronously, so the test waits for a non-empty list before comparing the
        // order.
        waitFor(() -> !shownStops(activity).isEmpty());
        // Sub names are compared in list order, first stop to last.
        assertEquals(Arrays.asList("North Hill", "Library", "Market", "Stadium", "South Bay"), shownStops(activity));
    }

    @Test
    public void aTransportsStopsComeFromTheServerWithTheirTimes() throws Exception {
        // Scans the plans listed for jp01 for id 10010001. If several match, the last one wins; if
        // none match, red stays null.
        MultiLangPlan red = null;
        for (MultiLangPlan plan : dataManager.getPlansForIds("jp01").blockingFirst()) {
            if (plan.planId().equals("10010001")) {
                red = plan;
            }
        }
        MultiLangNode park = dataManager.getNodeDetail("jp05").blockingFirst();
        // A bare host activity supplies the context and the four TextViews that the factory takes
        // as shared views.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TextView[] views = {new TextView(host), new TextView(host), new TextView(host), new TextView(host)};
        // The factory returns the intent paired with a Bundle, and only the intent (first) is used
        // to build the screen.
        Pair<Intent, Bundle> intent = StationListActivity.createTransportStopsIntent(host, views[0], views[1], views[2], views[3],
                red, park, "jp01", "jp05", 0, true, "10010001", "jp01", "jp05", "08:00", "jp");
        StationListActivity activity = Robolectric.buildActivity(StationListActivity.class, intent.first).setup().get();
        // The server's stops carry times; the line's own list has none.
        waitFor(() -> shownTimes(activity).contains("3 minutesFormat"));
        // Main names are read here, unlike the first test, which reads sub names.
        assertEquals(Arrays.asList("Harbor", "Central", "Market", "Museum", "Park", "West Gate"), shownStops(activity, true));
        // Hops of a few minutes show no hour line.
        assertFalse(shownTimes(activity).toString(), shownTimes(activity).toString().contains("hoursFormat"));
        // The request log must contain a transport/stops call, which shows the stops came from the
        // server.
        assertTrue(ServerApp.server().requests().toString(), ServerApp.server().requests().toString().contains("transport/stops"));
    }

    @Test
    public void freeUsersSeeTheMembershipPageAndProUsersDoNot() throws Exception {
        // Any plan of jp01 serves, so the first one listed is taken.
        MultiLangPlan plan = dataManager.getPlansForIds("jp01").blockingFirst().get(0);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TextView[] views = {new TextView(host), new TextView(host), new TextView(host), new TextView(host)};
        // Unlike the transport factory call, this one passes null for the node and for the second
        // id.
        Intent intent = (Intent) StationListActivity.createTransitionIntent(host, views[0], views[1], views[2], views[3],
                plan, null, "jp01", null, 0, true).first;

        // No course type has been set yet, so the web view is visible and loads an http URL.
        StationListActivity free = Robolectric.buildActivity(StationListActivity.class, intent).setup().get();
        WebView page = free.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl(), Shadows.shadowOf(page).getLastLoadedUrl().startsWith("http"));
        // The page's purchase link opens the purchase screen.
        assertTrue(Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "webviewcontrol://startpurchase?type=pro&from=stop_station"));
        // Routing the startpurchase link returns true and starts PlayBillingActivity from the free
        // screen.
        assertEquals(PlayBillingActivity.class.getName(), Shadows.shadowOf(free).getNextStartedActivity().getComponent().getClassName());

        // The stored course type TRANSIT_PRO is what the next screen reads. The same intent is
        // reused, so only the course type differs between the two screens.
        HeaderStore.setCourseType("TRANSIT_PRO");
        page = Robolectric.buildActivity(StationListActivity.class, intent).setup().get().findViewById(R.id.webView);
        assertEquals(View.GONE, page.getVisibility());
    }
}
