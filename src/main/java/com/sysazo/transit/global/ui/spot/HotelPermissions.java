/*
 * Runs the fine-location permission flow for HotelDetailActivity, using request code 0 for each
 * system request. requestLocationPermission proceeds on the activity directly if the permission is
 * already held. If the platform asks for a rationale, it shows the activity's rationale with a
 * retry callback; otherwise it asks the system. onRequestPermissionsResult then continues or
 * re-checks based on the grant results.
 */
package com.sysazo.transit.global.ui.spot;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permission.PermissionGrantCallback;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

abstract class HotelPermissions {

    private static final String[] LOCATION_PERMISSIONS = {
        Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Returns the shared array itself, so callers must not modify it.
     */
    static String[] getLocationPermissions() {
        return LOCATION_PERMISSIONS;
    }

    static void onRequestPermissionsResult(HotelDetailActivity activity, int requestCode, int[] grantResults) {
        // Only request code 0 is handled, and other codes do nothing. A denial sends the activity
        // back to checkLocationPermission.
        switch (requestCode) {
            case 0:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.checkLocationAndStart();
                } else {
                    activity.checkLocationPermission();
                }
        }
    }

    static void requestLocationPermission(HotelDetailActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
            activity.checkLocationAndStart();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
            // When proceed() runs on this callback, it issues the same system request with code 0.
            activity.requestPermission(new RetryPermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, 0);
        }
    }

    /**
     * A weak reference keeps a pending callback from holding a finished activity. If the activity
     * is gone, proceed() does nothing.
     */
    private static final class RetryPermissionCallback implements PermissionGrantCallback {

        private final WeakReference activityRef;

        private RetryPermissionCallback(HotelDetailActivity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public void proceed() {
            final HotelDetailActivity activity = (HotelDetailActivity)activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, HotelPermissions.getLocationPermissions(), 0);
        }
    }
}
