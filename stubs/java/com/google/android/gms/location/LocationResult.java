// Stand-in for play-services-location's LocationResult (Google Play services is not on this host): one fix of the
// GPS provider.
package com.google.android.gms.location;

import android.location.Location;

public final class LocationResult {

    private final Location lastLocation;

    LocationResult(Location location) {
        lastLocation = location;
    }

    public Location getLastLocation() {
        return lastLocation;
    }
}
