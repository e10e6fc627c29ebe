// Stand-in for com.google.android.gms:play-services-maps (not served): the options a marker is added with.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        // Stored only; unlike the SDK, this stub has no getIcon().
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
