/*
 * Robolectric tests of LocationService posting positions to the app's event bus. fix builds a
 * position, simulate feeds it through the LocationManager shadow, and observeBus collects every
 * Location posted on the bus. The tests cover three cases. In the first, a single known position
 * is posted and the service stops itself. In the second, a continuous mode forwards each new fix
 * and keeps running. In the third, fine-location permission is denied and nothing is posted.
 */
package com.sysazo.transit.global.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.sysazo.transit.global.TransitApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    /**
     * Builds a GPS-provider fix at the given coordinates, stamped with the current wall-clock
     * time.
     */
    public static Location fix(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    /**
     * Enables the GPS provider and hands the fix to the LocationManager shadow, which delivers it
     * to registered listeners and records it as the last known location.
     */
    public static void simulate(Location fix) {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);
    }

    /**
     * Subscribes to Location events on the app's event bus and returns the live list they are
     * appended to; the subscription stays open for the rest of the test.
     */
    private static List<Location> observeBus(Application app) {
        List<Location> posted = new ArrayList<>();
        TransitApplication.get(app).getComponent().getEventBus().observe(Location.class).subscribe(l -> posted.add((Location) l));
        return posted;
    }

    @Test
    public void oneShotPostsTheKnownPositionAndStops() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The fix is simulated before the service starts, so only an already known position can be
        // posted.
        simulate(fix(35.6812, 139.7671));
        List<Location> posted = observeBus(app);
        // Passing true to newOneShotIntent asks for a single position.
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, LocationService.newOneShotIntent(app, true)).create().startCommand(0, 1);
        // Runs the main-thread work that the start posted.
        ShadowLooper.idleMainLooper();
        // Exactly one position must be posted, the simulated one, matched to within 1e-6 degrees.
        assertEquals(1, posted.size());
        assertEquals(35.6812, posted.get(0).getLatitude(), 1e-6);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void continuousKeepsPostingNewPositions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        List<Location> posted = observeBus(app);
        // The same factory with false gives continuous updates; no fix exists yet when the service
        // starts.
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, LocationService.newOneShotIntent(app, false)).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        // Both fixes sent after the start must reach the bus in order, and the service must still
        // be running.
        simulate(fix(35.66, 139.78));
        simulate(fix(35.67, 139.75));
        ShadowLooper.idleMainLooper();
        assertEquals(2, posted.size());
        assertEquals(139.75, posted.get(1).getLongitude(), 1e-6);
        assertTrue(!shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void withoutPermissionNothingIsPosted() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        simulate(fix(35.6812, 139.7671));
        List<Location> posted = observeBus(app);
        // The service is created, started and destroyed; with the permission denied, even the
        // known fix must not reach the bus.
        Robolectric.buildService(LocationService.class, LocationService.newOneShotIntent(app, true)).create().startCommand(0, 1).destroy();
        ShadowLooper.idleMainLooper();
        assertTrue(posted.isEmpty());
    }
}
