/*
 * Runs the fine-location permission flow for MainActivity.
 * requestLocationUpdateWithPermissionCheck calls requestLocationUpdate at once when the permission
 * is held, hands a deferred request to showRationaleForLocation when a rationale is due, and
 * otherwise asks the system directly. Both direct requests use request code 1, which the activity
 * must pass on to onLocationPermissionResult to finish the flow.
 */
package com.sysazo.transit.global.ui.main;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {

    private static final String[] locationPermissions = new String[] {"android.permission.ACCESS_FINE_LOCATION"};

    private static final class MainActivityRequestLocationUpdatePermissionRequest implements PermissionRequest {

        /**
         * Held weakly so a pending rationale prompt does not keep the activity reachable; once it
         * is collected, proceed does nothing.
         */
        private final WeakReference<MainActivity> activityRef;

        private MainActivityRequestLocationUpdatePermissionRequest(MainActivity mainActivity) {
            this.activityRef = new WeakReference<MainActivity>(mainActivity);
        }

        @Override
        public void proceed() {
            MainActivity mainActivity = this.activityRef.get();
            if (mainActivity == null) {
                return;
            }
            ActivityCompat.requestPermissions(mainActivity, locationPermissions, 1);
        }
    }

    static void requestLocationUpdateWithPermissionCheck(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, locationPermissions)) {
            target.requestLocationUpdate();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, locationPermissions)) {
            target.showRationaleForLocation(new MainActivityRequestLocationUpdatePermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, locationPermissions, 1);
        }
    }

    static void onLocationPermissionResult(MainActivity target, int requestCode, int[] grantResults) {
        // Request codes other than 1 belong to other requests and are ignored.
        if (requestCode != 1) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            target.requestLocationUpdate();
        } else {
            target.onLocationPermissionDenied();
        }
    }
}
