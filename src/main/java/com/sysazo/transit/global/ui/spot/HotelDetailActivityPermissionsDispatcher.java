/*
 * Gates location updates for the hotel detail screen behind fine-location permission. If the
 * permission is already held, the activity's requestLocationUpdate runs at once. Otherwise the
 * dispatcher either shows a rationale, passing a request object that can ask again later, or asks
 * the system directly. The activity must forward its permission result here, where code 0 routes
 * to the update on success and to the denial handler on failure.
 */
package com.sysazo.transit.global.ui.spot;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class HotelDetailActivityPermissionsDispatcher {
    private static final String[] LOCATION_PERMISSIONS =
            new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * The same code is used by proceed and matched in onRequestPermissionsResult; any other
     * request code falls through the switch with no effect.
     */
    private static final int REQUEST_REQUESTLOCATIONUPDATES = 0;

    static void onRequestPermissionsResult(HotelDetailActivity target,
                                           int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_REQUESTLOCATIONUPDATES:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestLocationUpdate();
                } else {
                    target.onLocationPermissionDenied();
                }
                break;
        }
    }

    static void requestLocationUpdatesWithPermissionCheck(HotelDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, LOCATION_PERMISSIONS)) {
            target.requestLocationUpdate();
        } else {

            if (PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
                target.showLocationPermissionRationale(new HotelDetailActivityRequestLocationUpdatePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, REQUEST_REQUESTLOCATIONUPDATES);
            }
        }
    }

    private static final class HotelDetailActivityRequestLocationUpdatePermissionRequest implements PermissionRequest {
        /**
         * Held weakly so that a pending rationale does not keep the activity alive; if the
         * activity is gone, proceed does nothing.
         */
        private final WeakReference<HotelDetailActivity> weakTarget;

        private HotelDetailActivityRequestLocationUpdatePermissionRequest(HotelDetailActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            HotelDetailActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, REQUEST_REQUESTLOCATIONUPDATES);
        }
    }
}
