// Stand-in for com.google.android.gms:play-services-maps (not served): builds CameraUpdates (Web Mercator, 256 dp tiles).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((current, width, height) -> new CameraPosition(latLng, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, width, height) -> new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, width, height) -> {
            int w = width - 2 * padding;
            int h = height - 2 * padding;
            if (w <= 0 || h <= 0) {
                // A map with no room left after padding keeps the current zoom here, while the
                // real update throws IllegalStateException when the map has no size yet.
                return new CameraPosition(bounds.getCenter(), current.zoom, 0.0F, 0.0F);
            }
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            if (lngSpan < 0) {
                lngSpan += 360.0D;
            }
            double latSpan = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
            double zoomLng = lngSpan == 0 ? 21.0D : log2(w / 256.0D / (lngSpan / 360.0D));
            double zoomLat = latSpan == 0 ? 21.0D : log2(h / 256.0D / latSpan);
            float zoom = (float) Math.max(2.0D, Math.min(21.0D, Math.min(zoomLng, zoomLat)));
            return new CameraPosition(bounds.getCenter(), zoom, 0.0F, 0.0F);
        });
    }

    private static double mercatorY(double latitude) {
        double lat = Math.max(-85.05112878D, Math.min(85.05112878D, latitude));
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
