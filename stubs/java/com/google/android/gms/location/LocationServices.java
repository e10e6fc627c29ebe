// Stand-in for com.google.android.gms:play-services-location, which needs Google Play services (not on this host):
// the fused location client and the settings check answer from the platform LocationManager's GPS provider.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
