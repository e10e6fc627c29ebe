/*
 * Tests of the single-spot map for the Museum node. The class also holds helpers that
 * RouteMapsActivityTest uses: map gets the GoogleMap from a map fragment and markers reads the
 * marker list by reflection. The policy flag is set before each test. The tests check the marker
 * and camera, the location button framing both spot and user, a denied permission leading to the
 * "AppInfo" dialog with no service started, and a marker tap opening Street View.
 */
package com.sysazo.transit.global.ui.spotmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.service.LocationService;
import com.sysazo.transit.global.service.LocationServiceTest;
import com.sysazo.transit.global.ui.streetview.StreetViewActivity;
import com.sysazo.transit.global.ui.transitresult.TransitResultActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;

import app.util.PolicyAgreement;
import res.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class SpotMapsActivityTest {

    // Museum (35.6750, 139.7300) in milliarcseconds.
    static final MultiLangNode MUSEUM = MultiLangNode.create("jp04", "Museum", "博物館", 503_028_000L, 128_430_000L, "station", "Asia/Tokyo");

    public static GoogleMap map(androidx.fragment.app.FragmentActivity activity, int fragmentId) {
        // A one-element array lets the getMapAsync callback hand the map back. Idling the looper
        // runs that callback if it was posted. If it has still not run, null is returned.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(fragmentId)).getMapAsync(m -> map[0] = m);
        ShadowLooper.idleMainLooper();
        return map[0];
    }

    @SuppressWarnings("unchecked")
    public static List<Marker> markers(GoogleMap map) {
        // Reads the private "markers" field of GoogleMap so tests can count and locate markers. A
        // missing field or denied access becomes an AssertionError.
        try {
            Field f = GoogleMap.class.getDeclaredField("markers");
            f.setAccessible(true);
            return (List<Marker>) f.get(map);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Searches the window's views breadth-first and returns the first FloatingActionButton found.
     * It throws if there is none.
     */
    static android.view.View fab(SpotMapsActivity activity) {
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof com.google.android.material.floatingactionbutton.FloatingActionButton) return v;
            if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        throw new AssertionError("no location button");
    }

    @Before
    public void setUp() {
        // Runs before every test, so each map screen is created with the policy already accepted.
        PolicyAgreement.acceptPolicy();
    }

    private SpotMapsActivity open() {
        SpotMapsActivity activity = Robolectric.buildActivity(SpotMapsActivity.class,
                SpotMapsActivity.createIntent(RuntimeEnvironment.getApplication(), MUSEUM)).setup().get();
        // Idling lets the map setup that was posted during creation finish before callers inspect
        // it.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void theMarkerStandsAtTheNodeAndTheCameraOnIt() {
        GoogleMap map = map(open(), ViewIds.mapFragment);
        assertEquals(1, markers(map).size());
        LatLng marker = markers(map).get(0).getPosition();
        assertEquals(35.6750, marker.latitude, 1e-6);
        assertEquals(139.7300, marker.longitude, 1e-6);
        // The camera must be centered on the marker's latitude when the screen opens.
        assertEquals(marker.latitude, map.getCameraPosition().target.latitude, 1e-6);
    }

    @Test
    public void myLocationFramesTheSpotAndTheUser() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Permission and the fix are set before the screen is built, so the location button can go
        // straight to the service.
        LocationServiceTest.simulate(LocationServiceTest.fix(35.6812, 139.7671));
        SpotMapsActivity activity = open();
        GoogleMap map = map(activity, ViewIds.mapFragment);
        fab(activity).performClick();
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        // The click only records the service intent. Starting the service here delivers the fix,
        // and idling then hands it to the activity.
        Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        // With the permission granted, the button must also turn on the map's my-location layer.
        assertTrue(map.isMyLocationEnabled());
        // The camera now frames both points: its target lies between the spot and the user.
        LatLng target = map.getCameraPosition().target;
        // Expected midpoints are (35.6750 + 35.6812) / 2 = 35.6781 and (139.7300 + 139.7671) / 2 =
        // 139.74855. The 1e-3 tolerance allows a framing whose center is not exactly the midpoint.
        assertEquals((35.6750 + 35.6812) / 2, target.latitude, 1e-3);
        assertEquals((139.7300 + 139.7671) / 2, target.longitude, 1e-3);
    }

    @Test
    public void aDeniedPermissionLeadsToTheAppSettingsDialogAndNoLocation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SpotMapsActivity activity = open();
        fab(activity).performClick();
        // Because permission is denied, the click must request it with request code 3.
        assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Robolectric records the request but gives no answer, so the test calls the result
        // callback itself with a denial.
        activity.onRequestPermissionsResult(3, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("AppInfo"));
        // After the denial no location service may be started.
        assertNull(shadowOf(activity).getNextStartedService());
    }

    @Test
    public void tappingTheMarkerOpensStreetViewAtTheSpot() throws Exception {
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SELECTING_AREA", "jp").commit();
        SpotMapsActivity activity = open();
        GoogleMap map = map(activity, ViewIds.mapFragment);
        // The marker click listener is read from a private field and called directly, in place of
        // a real tap on the map.
        Field f = GoogleMap.class.getDeclaredField("onMarkerClickListener");
        f.setAccessible(true);
        ((GoogleMap.OnMarkerClickListener) f.get(map)).onMarkerClick(markers(map).get(0));
        // Street View is started asynchronously, so the test polls until a started activity is
        // recorded.
        TransitResultActivityTest.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent street = shadowOf(activity).getNextStartedActivity();
        assertEquals(StreetViewActivity.class.getName(), street.getComponent().getClassName());
        // The whole node is compared, so the extra must equal MUSEUM in every field that equals
        // checks.
        assertEquals(MUSEUM, street.getParcelableExtra("NODE"));
    }
}
