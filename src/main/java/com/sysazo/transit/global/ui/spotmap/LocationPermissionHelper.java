/*
 * Drives the fine-location permission flow for SpotMapsActivity. requestLocationPermission starts
 * updates at once if permission is already held. Otherwise it shows a rationale whose callback
 * re-requests later, or asks the system directly. handlePermissionResult then reacts to the
 * system's answer. Both request paths use request code 3, and only that code is acted on when the
 * result arrives.
 */
package com.sysazo.transit.global.ui.spotmap;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

abstract class LocationPermissionHelper {

    private static final String[] PERMISSIONS = {
        Manifest.permission.ACCESS_FINE_LOCATION,
    };

    static String[] getPermissions() {
        return PERMISSIONS;
    }

    /**
     * Results with any request code other than 3 fall through the switch untouched.
     * verifyPermissions counts the request as granted only when each entry in grantResults is
     * granted; otherwise the activity explains the denial.
     */
    static void handlePermissionResult(SpotMapsActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 3:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.startLocationUpdates();
                } else {
                    activity.showPermissionDeniedDialog();
                }
                break;
        }
    }

    static void requestLocationPermission(SpotMapsActivity activity) {
        String[] permissions = LocationPermissionHelper.getPermissions();
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            // already granted, run operation.
            activity.startLocationUpdates();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            // The request is deferred here: the activity stores this callback, and only a positive
            // answer on its rationale dialog calls proceed, which makes the actual system request.
            activity.showPermissionRationale(new PermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 3);
        }
    }

    /**
     * Holds the activity through a WeakReference, so a pending rationale callback does not keep a
     * destroyed activity reachable. If the activity has already been collected, proceed returns
     * without requesting anything.
     */
    private static final class PermissionCallback implements PermissionRequest {

        private final WeakReference activityRef;

        private PermissionCallback(SpotMapsActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            SpotMapsActivity activity = (SpotMapsActivity) activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, LocationPermissionHelper.getPermissions(), 3);
        }

    }

}
