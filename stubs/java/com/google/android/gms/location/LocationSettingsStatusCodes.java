// Stand-in for play-services-location's LocationSettingsStatusCodes (Google Play services is not on this host).
package com.google.android.gms.location;

public final class LocationSettingsStatusCodes {

    /** The settings are not met and no dialog can change them. */
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
