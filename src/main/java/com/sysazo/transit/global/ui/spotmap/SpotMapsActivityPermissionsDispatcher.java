/*
 * Gates SpotMapsActivity's location updates behind the fine-location permission. If the permission
 * is already granted, showLocationUpdatesWithPermissionCheck starts updates at once. Otherwise it
 * either gives the activity a rationale request, whose proceed() asks the system, or asks the
 * system directly. The system's answer returns through onRequestPermissionsResult, which starts
 * updates or reports the denial, so the activity must forward its permission results here.
 */
package com.sysazo.transit.global.ui.spotmap;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SpotMapsActivityPermissionsDispatcher {

    /**
     * The direct request and the rationale's proceed() use the same code, so both answers reach
     * the same case.
     */
    private static final int REQUEST_SHOW_LOCATION_UPDATES = 3;

    private static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION};

    static void showLocationUpdatesWithPermissionCheck(SpotMapsActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, LOCATION_PERMISSIONS)) {
            target.requestLocationUpdate();
        } else {
            // In this branch nothing is requested until the activity calls proceed() on the
            // request it is given.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
                target.showRationaleForLocation(
                        new SpotMapsActivityRequestLocationUpdatePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS,
                        REQUEST_SHOW_LOCATION_UPDATES);
            }
        }
    }

    static void onRequestPermissionsResult(SpotMapsActivity target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOW_LOCATION_UPDATES:
                // A result that does not grant the permission routes to onLocationPermissionDenied
                // instead of starting updates.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestLocationUpdate();
                } else {
                    target.onLocationPermissionDenied();
                }
                break;
            // Results for other request codes are ignored here.
            default:
                break;
        }
    }

    private static final class SpotMapsActivityRequestLocationUpdatePermissionRequest
            implements PermissionRequest {

        /**
         * The reference is weak so a pending rationale does not keep the activity alive. proceed() does
         * nothing once the activity is gone.
         */
        private final WeakReference<SpotMapsActivity> activityRef;

        private SpotMapsActivityRequestLocationUpdatePermissionRequest(
                SpotMapsActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            SpotMapsActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS,
                    REQUEST_SHOW_LOCATION_UPDATES);
        }
    }
}
