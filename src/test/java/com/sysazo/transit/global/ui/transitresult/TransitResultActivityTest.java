/*
 * Robolectric tests for the route search result screen, plus shared helpers that the details tests
 * also use. prepare installs the "jp" area and accepts privacy, terms and policy. search builds
 * the screen for a fixed 09:00 time and waits until the list has rows or the error layout is
 * visible, then idles once more. await polls a condition for up to ten seconds of wall time,
 * idling the main looper between sleeps. The tests cover the row texts, a node without a time
 * zone, rebinding, the no-route error and retry, the offline setting with and without Pro, handing
 * a chosen route to details, and a spot searched by its code.
 */
package com.sysazo.transit.global.ui.transitresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.TransitApplication;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.ui.transitdetail.TransitDetailActivity;
import com.sysazo.transit.global.util.ReceivedHeaderUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDateTime;

import java.util.function.BooleanSupplier;

import app.util.PolicyAgreement;

import testsupport.Areas;
import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class TransitResultActivityTest {

    /** The "jp" area downloaded and selected, privacy and policy accepted, as a returning user has them. */
    public static void prepare() {
        // Called from setUp here and from the details tests, so each test starts with the area and
        // every agreement in place.
        Areas.install(RuntimeEnvironment.getApplication(), "jp");
        TransitApplication.get(RuntimeEnvironment.getApplication()).getComponent().getTransitDataRepository().acceptPrivacyAndTerms();
        PolicyAgreement.acceptPolicy();
    }

    /**
     * The deadline is 10000 ms of wall clock from the call. The condition is checked before each
     * idle, so one that is already true returns at once, and an interrupt during the sleep is
     * rethrown unchecked.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static MultiLangNode node(String id) {
        // Every name field is the id itself, both numeric fields are 0, the type is "station" and
        // the zone is Asia/Tokyo.
        return MultiLangNode.create(id, id, id, id, 0, 0, "station", "Asia/Tokyo");
    }

    /** Opens the result screen for a departure at 09:00 and waits until it shows routes or its error view. */
    public static TransitResultActivity search(String from, String to) {
        return search(from, to, 1);
    }

    /** The same with a time type: 1 departs at 09:00, 0 arrives by 09:00. */
    public static TransitResultActivity search(String from, String to, int timeType) {
        return search(node(from), node(to), timeType);
    }

    public static TransitResultActivity search(MultiLangNode from, MultiLangNode to, int timeType) {
        // The search time is fixed, so the expected times such as "09:00 - 09:18" stay the same
        // from run to run.
        TransitResultActivity activity = Robolectric.buildActivity(TransitResultActivity.class,
                TransitResultActivity.newIntent(RuntimeEnvironment.getApplication(),
                        from, to, timeType, LocalDateTime.of(2030, 5, 1, 9, 0), false))
                .setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_transit_result_list);
        // Either outcome ends the wait, so each caller checks which one it got; if neither comes,
        // the ten-second timeout throws.
        await(() -> list.getAdapter().getItemCount() > 0 || activity.findViewById(R.id.layout_loading_error).getVisibility() == View.VISIBLE);
        // One more idle lets work posted after the condition became true run before the caller
        // reads the screen.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * The id must name a TextView inside that row, or the cast fails.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static long routeRequests() {
        // Counts logged requests to the /v3/route endpoint, which lets the retry test see that a
        // new search reached the server.
        return ServerApp.server().requests().stream().filter(r -> r.contains("/v3/route?")).count();
    }

    @Before
    public void setUp() {
        prepare();
    }

    @Test
    public void searchBetweenTwoLinesListsRoutesWithTheTransferAndFare() {
        TransitResultActivity activity = search("jp02", "jp07");
        RecyclerView list = activity.findViewById(R.id.recycler_transit_result_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        View first = list.getChildAt(0);
        // Red Line jp02 -> jp03 (2 stops), Blue Line jp03 -> jp07 (2 stops): fare 2 x (170 + 2 x 20).
        assertEquals("09:00 - 09:18", text(first, R.id.text_transit_result_item_sg_time));
        assertEquals("18 common_minutes", text(first, R.id.text_transit_result_item_total_time));
        assertEquals("1 transit_result_item_changes", text(first, R.id.text_transit_result_item_changes));
        assertEquals("¥420", text(first, R.id.text_transit_result_item_fare));
        // An online result shows the fare note and hides the offline label.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_transit_result_about_fare).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.text_transit_result_label).getVisibility());
    }

    @Test
    public void aStationWithoutTimeZoneIsSearchedInTheDefaultZone() {
        // With a null zone, the search still gives the same 09:00 - 09:18 times as the Tokyo node.
        MultiLangNode noZone = MultiLangNode.create("jp02", "jp02", "jp02", "jp02", 0, 0, "station", null);
        TransitResultActivity activity = search(noZone, node("jp07"), 1);
        RecyclerView list = activity.findViewById(R.id.recycler_transit_result_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("09:00 - 09:18", text(list.getChildAt(0), R.id.text_transit_result_item_sg_time));
    }

    @Test
    public void rebindingARouteRowKeepsOneIconPerSection() {
        TransitResultActivity activity = search("jp02", "jp07");
        RecyclerView list = activity.findViewById(R.id.recycler_transit_result_list);
        android.view.ViewGroup icons = list.getChildAt(0).findViewById(R.id.layout_transit_result_item_methods);
        // The count is taken only after more than two method icons have been added.
        await(() -> icons.getChildCount() > 2);
        int shown = icons.getChildCount();
        // Rebinding the same row must not stack new icons on the old ones: the count after layout
        // must equal the count before.
        list.getAdapter().notifyDataSetChanged();
        com.sysazo.transit.global.ui.help.Ui.layout(activity);
        android.view.ViewGroup rebound = list.getChildAt(0).findViewById(R.id.layout_transit_result_item_methods);
        ShadowLooper.idleMainLooper();
        assertEquals(shown, rebound.getChildCount());
    }

    @Test
    public void aSearchWithNoRouteShowsTheErrorViewAndRetrySearchesAgain() {
        // With jp99 as the goal, the search ends in the error view instead of a list.
        TransitResultActivity activity = search("jp02", "jp99");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_loading_error).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_transit_result_list).getVisibility());
        // The count is taken before the click, so the wait below can tell when a new route request
        // has been made.
        long before = routeRequests();
        activity.findViewById(R.id.button_loading_error_retry).performClick();
        // Waits for both the new request and the hidden progress bar, so the error view checked
        // next belongs to the retried search.
        await(() -> routeRequests() > before && activity.findViewById(R.id.progress_transit_result).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_loading_error).getVisibility());
    }

    @Test
    public void withoutProTheOfflineSettingDoesNotSwitchToTheOfflineRoutes() {
        // Offline search is on and the server is stopped, but no Pro course type is set, so the
        // result is the error view without the offline label.
        TransitApplication.get(RuntimeEnvironment.getApplication()).getComponent().getDataManager().setUseOfflineSearch(true);
        ServerApp.server().stop();
        TransitResultActivity activity = search("jp02", "jp07");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_loading_error).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.text_transit_result_label).getVisibility());
    }

    @Test
    public void forProTheOfflineSettingAndServerDownGiveTheRouteFromRouteDb() {
        // The one test-only way to Pro: the stored course header the app reads.
        ReceivedHeaderUtil.setCourseType("TRANSIT_PRO");
        // The Pro course type is set just above and before the search, so this search uses
        // route.db instead of failing.
        TransitApplication.get(RuntimeEnvironment.getApplication()).getComponent().getDataManager().setUseOfflineSearch(true);
        ServerApp.server().stop();
        TransitResultActivity activity = search("jp02", "jp07");
        RecyclerView list = activity.findViewById(R.id.recycler_transit_result_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Offline search yields exactly one route here.
        assertEquals(1, list.getAdapter().getItemCount());
        // route.db: Red Line jp02 -> jp03, Blue Line jp03 -> jp07, so one change; no times offline.
        assertEquals("1 transit_result_item_changes_html", text(list.getChildAt(0), R.id.text_transit_result_item_changes));
        TextView label = activity.findViewById(R.id.text_transit_result_label);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(activity.getString(R.string.transit_result_offline_label), label.getText().toString());
        // The older route search falls back to route.db the same way, marked as not online.
        assertEquals(Boolean.FALSE, TransitApplication.get(RuntimeEnvironment.getApplication()).getComponent().getDataManager()
                .getRouteResultWithFallbackV1("jp02", "jp07", 1, LocalDateTime.of(2030, 5, 1, 9, 0)).blockingFirst().first);
    }

    @Test
    public void aRouteOpensItsDetailsAndTheirResultIsPassedOnMapped() {
        TransitResultActivity activity = search("jp02", "jp07");
        RecyclerView list = activity.findViewById(R.id.recycler_transit_result_list);
        // The second row is clicked, so the SELECTED extra can be checked as index 1.
        list.getChildAt(1).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TransitDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("SELECTED", -1));
        assertEquals(list.getAdapter().getItemCount(), detail.getIntExtra("ITEM_COUNT", -1));
        Intent data = new Intent();
        // A 6002 result from details is passed on as result code 6004, and the result screen
        // finishes.
        shadowOf(activity).receiveResult(detail, 6002, data);
        assertEquals(6004, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSpotIsSearchedFromByItsSpotCode() {
        // As SpotInput returns the spot "Fish Market Hall" (code 10002).
        MultiLangNode spot = MultiLangNode.create("dummy_id", "Fish Market Hall", "魚市場ホール", "Fish Market Hall",
                503_107_200L, 128_408_399L, "S03", "Asia/Tokyo", "10002");
        TransitResultActivity activity = Robolectric.buildActivity(TransitResultActivity.class,
                TransitResultActivity.newIntent(RuntimeEnvironment.getApplication(), spot, node("jp07"), 1,
                        LocalDateTime.of(2030, 5, 1, 9, 0), false)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_transit_result_list);
        // Only rows end this wait; this test does not accept the error view.
        await(() -> list.getAdapter().getItemCount() > 0);
        // The route request must carry the code as start-spot=10002, not the node id.
        assertTrue(ServerApp.server().requests().stream().anyMatch(r -> r.contains("/v3/route?") && r.contains("start-spot=10002")));
    }
}
