/*
 * Gates RouteMapsActivity's location updates behind the fine-location permission.
 * requestLocationUpdatesWithCheck starts updates at once when the permission is held; otherwise it
 * either gives the activity a rationale request to show, or asks the system directly with request
 * code 2. The system's answer comes back through onRequestPermissionsResult, which starts updates
 * or reports denial. The rationale request's proceed() makes the same system request, so both
 * paths end in that callback.
 */
package com.sysazo.transit.global.ui.routemap;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class RouteMapsActivityPermissionsDispatcher {
    private static final int REQUEST_REQUESTLOCATIONUPDATE = 2;
    private static final String[] LOCATION_PERMISSIONS = new String[]{"android.permission.ACCESS_FINE_LOCATION"};

    static void requestLocationUpdatesWithCheck(RouteMapsActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, LOCATION_PERMISSIONS)) {
            target.startLocationUpdates();
        } else {
            // True when the user has denied before without choosing not to be asked again, so an
            // explanation is shown before asking.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
                target.showRationaleForLocation(new RouteMapsActivityPermissionsDispatcher.RouteMapsActivityRequestLocationUpdatePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, REQUEST_REQUESTLOCATIONUPDATE);
            }

        }
    }

    /**
     * Only request code 2 is acted on and other codes are ignored; if any entry in grantResults is
     * not granted, the result counts as denial.
     */
    static void onRequestPermissionsResult(RouteMapsActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_REQUESTLOCATIONUPDATE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startLocationUpdates();
                } else {
                    target.onLocationPermissionDenied();
                }
            default:
        }
    }

    private static final class RouteMapsActivityRequestLocationUpdatePermissionRequest implements PermissionRequest {
        private final WeakReference<RouteMapsActivity> weakTarget;

        private RouteMapsActivityRequestLocationUpdatePermissionRequest(RouteMapsActivity target) {
            // Held weakly so a pending rationale does not keep the activity alive. Once the
            // activity is gone, proceed() does nothing.
            this.weakTarget = new WeakReference<RouteMapsActivity>(target);
        }

        @Override
        public void proceed() {
            RouteMapsActivity target = (RouteMapsActivity) this.weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, RouteMapsActivityPermissionsDispatcher.LOCATION_PERMISSIONS, REQUEST_REQUESTLOCATIONUPDATE);
            }
        }
    }
}
