/*
 * Drives the fine-location permission flow for StationDetailActivity. requestLocationPermission
 * does one of three things: it asks the activity for the current location at once, shows a
 * rationale dialog, or requests the permission directly. onRequestPermissionsResult routes the
 * user's answer back to the activity. The rationale dialog's callback holds the activity only
 * weakly, and on confirmation it issues the same request with the same request code, so both
 * request paths end in onRequestPermissionsResult.
 */
package com.sysazo.transit.global.ui.spot;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permission.PermissionGrantCallback;
import permission.PermissionUtils;

import java.lang.ref.WeakReference;

abstract class StationDetailLocationPermission {

    /**
     * Request code that pairs the permission request with its result. Both request paths and the
     * result switch must use this same value.
     */
    private static final int RC_ACCESS_LOCATION = 4;

    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    static String[] getPermissions() {
        return PERMISSIONS;
    }

    /**
     * Results with any other request code are ignored. A grant moves on to the location request,
     * and a refusal sends the activity back through its rationale path.
     */
    static void onRequestPermissionsResult(StationDetailActivity activity, int requestCode,
            int[] grantResults) {
        switch (requestCode) {
            case RC_ACCESS_LOCATION:
                if (PermissionUtils.allGranted(grantResults)) {
                    activity.requestCurrentLocation();
                } else {
                    activity.requestLocationPermissionWithRationale();
                }
                break;
        }
    }

    static void requestLocationPermission(StationDetailActivity activity) {
        if (PermissionUtils.hasPermissions(activity, PERMISSIONS)) {
            activity.requestCurrentLocation();
            return;
        }

        // Without an earlier refusal there is nothing to explain, so the system dialog is shown
        // directly.
        if (PermissionUtils.shouldShowRationale(activity, PERMISSIONS)) {
            activity.showPermissionDialog(new StationDetailLocationPermission.LocationRationaleCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, RC_ACCESS_LOCATION);
        }
    }

    private static final class LocationRationaleCallback implements PermissionGrantCallback {

        private final WeakReference activityRef;

        private LocationRationaleCallback(StationDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPermissionGranted() {
            // The activity may have been collected while the dialog was open. In that case nothing
            // is requested.
            StationDetailActivity activity = (StationDetailActivity) activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getPermissions(), RC_ACCESS_LOCATION);
        }
    }
}
