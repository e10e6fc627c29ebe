/*
 * Tests of the station detail screen on the area "jp", which is installed before each test. open
 * builds the screen from a "NODE_ID" extra and waits until the first list has rows. waitFor lets
 * background work reach the main thread between checks. The tests cover the title and lines, the
 * result codes of the three buttons, an entry the header adds to and removes from the search
 * history, and a result from SpotDetailActivity being passed on.
 */
package com.sysazo.transit.global.ui.spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.TransitApplication;
import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.service.LocationService;
import com.sysazo.transit.global.service.LocationServiceTest;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import testsupport.Areas;
import testsupport.ServerApp;

/** A station's screen on the downloaded stand-in area "jp". */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class StationDetailActivityTest {

    @Before
    public void installArea() {
        // Runs before every test, so each station opened below is looked up in installed data.
        Areas.install(RuntimeEnvironment.application, "jp");
    }

    /**
     * Polls at most 200 times, idling the main looper and then sleeping 20 ms, so it waits about 4
     * seconds. Idling runs callbacks that background work has posted. The condition is checked
     * once more at the end, so a condition that turns true after the last round still passes.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private static StationDetailActivity open(String nodeId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.application, StationDetailActivity.class).putExtra("NODE_ID", nodeId);
        StationDetailActivity activity = Robolectric.buildActivity(StationDetailActivity.class, intent).setup().get();
        // Rows in the first list show that the station has loaded, and every test in this class
        // relies on that.
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.first_list)).getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void showsTheStationAndTheLinesThroughIt() throws Exception {
        StationDetailActivity activity = open("jp03");
        waitFor(() -> ((TextView) activity.findViewById(R.id.panel_title)).getText().length() > 0);
        String title = ((TextView) activity.findViewById(R.id.panel_title)).getText().toString();
        // The title may be the English or the Japanese name, depending on which language the
        // screen picks.
        assertTrue(title, title.equals("Market") || title.equals("市場"));
        // Market lies on the Red and the Blue line.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.first_list)).getAdapter().getItemCount());
    }

    @Test
    public void choosingFromOrToReturnsTheStationUnderItsOwnCode() throws Exception {
        StationDetailActivity activity = open("jp03");
        waitFor(() -> ((TextView) activity.findViewById(R.id.panel_title)).getText().length() > 0);
        // The primary button must finish with 6052 and the station under "STATION_NODE". The
        // secondary button is checked on a new instance, because this one's result is already set.
        activity.findViewById(R.id.primary_button).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(6052, shadow.getResultCode());
        assertEquals("jp03", ((MultiLangNode) shadow.getResultIntent().getParcelableExtra("STATION_NODE")).nodeId());

        StationDetailActivity again = open("jp03");
        waitFor(() -> ((TextView) again.findViewById(R.id.panel_title)).getText().length() > 0);
        again.findViewById(R.id.secondary_button).performClick();
        assertEquals(6051, Shadows.shadowOf(again).getResultCode());
    }

    @Test
    public void homeIsSetAndClearedWhereTheMainScreenReadsIt() throws Exception {
        StationDetailActivity activity = open("jp03");
        // This is the application's DataManager, the same one the screen writes to, so its list
        // shows the header click's effect.
        DataManager dataManager = TransitApplication.get(activity).getComponent().getDataManager();
        activity.findViewById(R.id.header_image).performClick();
        // blockingFirst gives the list as it is now, so the write is polled for rather than read
        // once.
        waitFor(() -> !dataManager.getSearchHistoryNodes().blockingFirst().isEmpty());
        assertEquals("jp03", dataManager.getSearchHistoryNodes().blockingFirst().get(0).nodeId());

        // A second click must empty the list again, so the header works as a toggle.
        activity.findViewById(R.id.header_image).performClick();
        waitFor(() -> dataManager.getSearchHistoryNodes().blockingFirst().isEmpty());
    }

    @Test
    public void aNearbyChoiceMadeInASpotIsPassedThrough() throws Exception {
        // jp01 has entries in both the second and third lists, and both are awaited so the screen
        // has finished loading before a spot is clicked.
        StationDetailActivity activity = open("jp01");
        RecyclerView spots = activity.findViewById(R.id.second_list);
        waitFor(() -> spots.getAdapter().getItemCount() > 0);
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.third_list)).getAdapter().getItemCount() > 0);
        // The list has not been laid out, so it has no children. Measuring it and laying it out at
        // 4000 × 1000 creates the child views that getChildAt needs.
        spots.measure(0, 0);
        spots.layout(0, 0, 4000, 1000);
        spots.getChildAt(0).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent spot = shadow.getNextStartedActivity();
        assertEquals(SpotDetailActivity.class.getName(), spot.getComponent().getClassName());

        // A real node for jp02 is fetched so the returned result carries a complete parcel.
        MultiLangNode harbor = TransitApplication.get(activity).getComponent().getDataManager().getNodeDetail("jp02").blockingFirst();
        // This delivers a result as if SpotDetailActivity had finished with 5001. The screen must
        // copy both the code and the node into its own result.
        shadow.receiveResult(spot, 5001, new Intent().putExtra("NEARBY_NODE", harbor));
        assertEquals(5001, shadow.getResultCode());
        assertEquals("jp02", ((MultiLangNode) shadow.getResultIntent().getParcelableExtra("NEARBY_NODE")).nodeId());
    }

    @Test
    public void goHereReturnsTheStationWithThePlatformLocation() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The fix is set before the screen opens, so the location service started by the button
        // has it to return.
        LocationServiceTest.simulate(LocationServiceTest.fix(35.6600, 139.7000));
        StationDetailActivity activity = open("jp03");
        activity.findViewById(R.id.tertiary_button).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The click only records the service intent, so the test starts LocationService itself to
        // deliver the fix.
        Intent service = shadow.getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(LocationService.class, service).create().startCommand(0, 1);
        // The screen finishes only after the location arrives, so waiting for isFinishing means
        // the result is set.
        waitFor(activity::isFinishing);
        assertEquals(6053, shadow.getResultCode());
        assertEquals("jp03", ((MultiLangNode) shadow.getResultIntent().getParcelableExtra("STATION_NODE")).nodeId());
        // The fix's longitude, 139.7000, must come back in "CURRENT_LOCATION" next to the station,
        // under result code 6053.
        assertEquals(139.7000, ((Location) shadow.getResultIntent().getParcelableExtra("CURRENT_LOCATION")).getLongitude(), 1e-6);
    }
}
