// Stand-in for play-services-location's LocationRequest (Google Play services is not on this host): the GPS
// provider serves every priority; the fastest interval is the provider's minimum time between updates.
package com.google.android.gms.location;

public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    long fastestInterval;

    public LocationRequest setPriority(int priority) {
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }
}
