// Stand-in for com.google.android.gms:play-services-maps (not served): called once the map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
