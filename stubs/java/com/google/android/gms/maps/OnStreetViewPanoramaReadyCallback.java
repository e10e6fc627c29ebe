// Stand-in for com.google.android.gms:play-services-maps (not served): called once the Street View panorama is ready.
package com.google.android.gms.maps;

public interface OnStreetViewPanoramaReadyCallback {
    void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}
