/*
 * Checks fine-location permission for the station detail screen, then either starts location
 * updates, shows a rationale that can resume the request, or prompts the system directly. Request
 * code 4 links that prompt to onRequestPermissionsResult, which the activity must forward its own
 * permission callback to. That method then either starts updates or reports denial.
 */
package com.sysazo.transit.global.ui.spot;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class StationDetailActivityPermissionsDispatcher {
    private static final String[] LOCATION_PERMISSIONS = new String[]{"android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Given to the rationale UI and holds the activity only weakly, so a pending rationale does
     * not keep a finished activity alive; proceed does nothing once the activity has been
     * collected.
     */
    private static final class StationDetailActivityRequestLocationUpdatePermissionRequest implements PermissionRequest {
        private final WeakReference<StationDetailActivity> weakTarget;

        private StationDetailActivityRequestLocationUpdatePermissionRequest(StationDetailActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            StationDetailActivity target = weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, 4);
            }
        }
    }

    static void requestLocationUpdate(StationDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, LOCATION_PERMISSIONS)) {
            target.requestLocationUpdate();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
            target.showRationaleForLocation(new StationDetailActivityRequestLocationUpdatePermissionRequest(target));
        } else {
            // Covers both a first request and a permanent denial, since the rationale check is
            // false in both cases.
            ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, 4);
        }
    }

    static void onRequestPermissionsResult(StationDetailActivity target, int requestCode, int[] grantResults) {
        // Results carrying any other request code are ignored here.
        if (requestCode == 4) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.requestLocationUpdate();
            } else {
                target.onLocationPermissionDenied();
            }
        }
    }
}
