// Stand-in for play-services-location's LocationSettingsRequest (Google Play services is not on this host): the
// settings check needs only the GPS provider, whatever the requests.
package com.google.android.gms.location;

public final class LocationSettingsRequest {

    private LocationSettingsRequest() {
    }

    public static final class Builder {

        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
