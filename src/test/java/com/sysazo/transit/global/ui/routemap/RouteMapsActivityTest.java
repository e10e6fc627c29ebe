/*
 * Robolectric tests of the route map screen, which is built from a start node, a goal node and a
 * move-time label. Each test sets the policy flag, builds the activity through
 * RouteMapsActivity.newIntent and idles the main looper so that queued map work runs before
 * anything is inspected. The map and its markers are reached through the helpers in
 * SpotMapsActivityTest. The second test feeds a simulated fix from LocationServiceTest through a
 * LocationService that the test starts itself.
 */
package com.sysazo.transit.global.ui.routemap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.service.LocationService;
import com.sysazo.transit.global.service.LocationServiceTest;
import com.sysazo.transit.global.ui.spotmap.SpotMapsActivityTest;
import com.sysazo.transit.global.ui.streetview.StreetViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.util.PolicyAgreement;

@RunWith(RobolectricTestRunner.class)
public class RouteMapsActivityTest {

    // Harbor (35.6655, 139.7800) and North Hill (35.7000, 139.7550), in milliarcseconds.
    static final MultiLangNode HARBOR = MultiLangNode.create("jp02", "Harbor", "港", 503_208_000L, 128_395_800L, "station", "Asia/Tokyo");
    static final MultiLangNode NORTH_HILL = MultiLangNode.create("jp07", "North Hill", "北丘", 503_118_000L, 128_520_000L, "station", "Asia/Tokyo");

    @Test
    public void theMapShowsStartGoalMoveTimeAndStreetViewAtEachEnd() {
        // The policy flag is set before the activity is created, so its setup runs with the policy
        // already accepted.
        PolicyAgreement.acceptPolicy();
        RouteMapsActivity activity = Robolectric.buildActivity(RouteMapsActivity.class,
                RouteMapsActivity.newIntent(RuntimeEnvironment.getApplication(), HARBOR, NORTH_HILL, null, "18 min")).setup().get();
        // Idling runs the work the map fragment posted during setup, so the map, its markers and
        // the camera are in place before the assertions.
        ShadowLooper.idleMainLooper();
        GoogleMap map = SpotMapsActivityTest.map(activity, R.id.map_route_maps);
        // Index 0 is checked against Harbor's latitude and index 1 against North Hill's longitude,
        // so the start marker must be added before the goal marker.
        assertEquals(2, SpotMapsActivityTest.markers(map).size());
        assertEquals(35.6655, SpotMapsActivityTest.markers(map).get(0).getPosition().latitude, 1e-6);
        assertEquals(139.7550, SpotMapsActivityTest.markers(map).get(1).getPosition().longitude, 1e-6);
        LatLng target = map.getCameraPosition().target;
        // The camera target is checked against the midpoint of the two ends, (35.6655 + 35.7000) /
        // 2 = 35.68275, within 1e-3 rather than exactly.
        assertEquals((35.6655 + 35.7000) / 2, target.latitude, 1e-3);
        assertEquals("Harbor", ((TextView) activity.findViewById(R.id.text_route_map_start_name)).getText().toString());
        assertEquals("North Hill", ((TextView) activity.findViewById(R.id.text_route_map_goal_name)).getText().toString());
        assertEquals("18 min", ((TextView) activity.findViewById(R.id.text_route_map_move_time)).getText().toString());
        // The goal's Street View button must start StreetViewActivity and carry the goal node,
        // jp07, under the "NODE" extra.
        activity.findViewById(R.id.button_route_map_goal_streetview).performClick();
        Intent street = shadowOf(activity).getNextStartedActivity();
        assertEquals(StreetViewActivity.class.getName(), street.getComponent().getClassName());
        assertEquals("jp07", ((MultiLangNode) street.getParcelableExtra("NODE")).nodeId());
    }

    @Test
    public void theLocationFabMovesTheCameraToTheLocation() {
        PolicyAgreement.acceptPolicy();
        // Permission and the simulated fix must exist before the activity is built, so the
        // location request the button makes can be served.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationServiceTest.simulate(LocationServiceTest.fix(35.6812, 139.7671));
        RouteMapsActivity activity = Robolectric.buildActivity(RouteMapsActivity.class,
                RouteMapsActivity.newIntent(RuntimeEnvironment.getApplication(), HARBOR, NORTH_HILL, null, "18 min")).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.fab_my_location).performClick();
        // Under Robolectric the button click only records the service intent, so the test builds
        // that service and starts it by hand. Without this no fix would reach the screen.
        Intent service = shadowOf(activity).getNextStartedService();
        Robolectric.buildService(LocationService.class, service).create().startCommand(0, 1);
        // The fix is handed back on the main looper, so it must be idled again before the camera
        // is read.
        ShadowLooper.idleMainLooper();
        LatLng target = SpotMapsActivityTest.map(activity, R.id.map_route_maps).getCameraPosition().target;
        // The tolerance here is 1e-6, unlike the midpoint check, so the camera must sit on the fix
        // itself and not between it and the route.
        assertEquals(35.6812, target.latitude, 1e-6);
        assertEquals(139.7671, target.longitude, 1e-6);
    }
}
