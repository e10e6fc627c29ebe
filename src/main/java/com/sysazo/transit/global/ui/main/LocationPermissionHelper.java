/*
 * Drives the fine-location permission flow for MainActivity. requestLocationPermission starts
 * tracking at once if the permission is held. Otherwise it shows a rationale whose callback
 * re-requests, or it requests directly with request code 1. onRequestPermissionsResult then starts
 * tracking when every result is granted, and calls requestFineLocation otherwise. The rationale
 * callback holds the activity only weakly, and it skips the request if the activity has been
 * collected.
 */
package com.sysazo.transit.global.ui.main;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permission.PermissionChecks;
import permission.PermissionGrantCallback;

abstract class LocationPermissionHelper {

    private static final String[] permissions = { Manifest.permission.ACCESS_FINE_LOCATION };

    static String[] getPermissions() {
        return permissions;
    }

    static void onRequestPermissionsResult(MainActivity activity, int requestCode, int[] grantResults) {
        // Only request code 1 is handled, the code both request paths here use; results for any
        // other code are ignored.
        if (requestCode == 1) {
            if (PermissionChecks.isAllGranted(grantResults)) {
                activity.startLocationTracking();
            } else {
                // A denial, including an empty result array if PermissionChecks treats it as not
                // granted, hands control back to the activity rather than re-requesting here.
                activity.requestFineLocation();
            }
        }
    }

    static void requestLocationPermission(MainActivity activity) {
        String[] perms = permissions;
        if (PermissionChecks.hasPermissions(activity, perms)) {
            activity.startLocationTracking();
        } else if (PermissionChecks.shouldShowRationale(activity, perms)) {
            activity.showPermissionRationale(new PermissionRationaleCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, perms, 1);
        }
    }

    private static final class PermissionRationaleCallback implements PermissionGrantCallback {
        private final WeakReference activityRef;

        private PermissionRationaleCallback(MainActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onRationaleShown() {
            MainActivity activity = (MainActivity) this.activityRef.get();
            if (activity == null) {
                return;
            }
            // Uses the same permission array and code 1 as the direct request, so the outcome
            // arrives in the code-1 branch of onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, LocationPermissionHelper.getPermissions(), 1);
        }
    }
}
