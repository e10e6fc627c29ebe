package com.sysazo.transit.global.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;
import com.sysazo.transit.global.TransitApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationServiceTest.FusedLocation.class, instrumentedPackages = "com.google.android.gms.location")
public class LocationServiceTest {

    /**
     * Google Play services is not on this host, so the fused provider is answered from the platform
     * LocationManager, which Robolectric's ShadowLocationManager drives (GPS provider).
     */
    @Implements(LocationServices.class)
    public static class FusedLocation {
        @Implementation
        public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Map<Object, LocationListener> listeners = new HashMap<>();
            return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "getLastLocation":
                                return Tasks.forResult(lm.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                            case "requestLocationUpdates":
                                LocationCallback callback = (LocationCallback) args[1];
                                LocationListener listener = l -> callback.onLocationResult(LocationResult.create(Collections.singletonList(l)));
                                listeners.put(callback, listener);
                                lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, (Looper) args[2]);
                                return Tasks.forResult(null);
                            case "removeLocationUpdates":
                                LocationListener removed = listeners.remove(args[0]);
                                if (removed != null) lm.removeUpdates(removed);
                                return Tasks.forResult(null);
                            default:
                                throw new UnsupportedOperationException(method.getName());
                        }
                    });
        }

        @Implementation
        public static SettingsClient getSettingsClient(Context context) {
            return (SettingsClient) Proxy.newProxyInstance(SettingsClient.class.getClassLoader(), new Class<?>[]{SettingsClient.class},
                    (proxy, method, args) -> Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, null))));
        }
    }

    public static Location fix(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    public static void simulate(Location fix) {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);
    }

    private static List<Location> observeBus(Application app) {
        List<Location> posted = new ArrayList<>();
        TransitApplication.get(app).getComponent().getEventBus().observe(Location.class).subscribe(l -> posted.add((Location) l));
        return posted;
    }

    @Test
    public void oneShotPostsTheKnownPositionAndStops() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        simulate(fix(35.6812, 139.7671));
        List<Location> posted = observeBus(app);
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, LocationService.newOneShotIntent(app, true)).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, posted.size());
        assertEquals(35.6812, posted.get(0).getLatitude(), 1e-6);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void continuousKeepsPostingNewPositions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        List<Location> posted = observeBus(app);
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, LocationService.newOneShotIntent(app, false)).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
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
        Robolectric.buildService(LocationService.class, LocationService.newOneShotIntent(app, true)).create().startCommand(0, 1).destroy();
        ShadowLooper.idleMainLooper();
        assertTrue(posted.isEmpty());
    }
}
