// Stand-in for com.google.android.gms:play-services-maps (not served): a panorama without imagery that keeps its position and reports
// every change to its listener on the main thread.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public class StreetViewPanorama {
    public interface OnStreetViewPanoramaChangeListener {
        void onStreetViewPanoramaChange(StreetViewPanoramaLocation location);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private StreetViewPanoramaLocation location;
    private OnStreetViewPanoramaChangeListener changeListener;

    StreetViewPanorama() {
    }

    public StreetViewPanoramaLocation getLocation() {
        return location;
    }

    public void setPosition(LatLng position) {
        // This stub's pano id is just latitude and longitude joined by a comma; the Maps SDK gives
        // the id of a real panorama.
        final StreetViewPanoramaLocation newLocation =
                new StreetViewPanoramaLocation(position, position.latitude + "," + position.longitude);
        location = newLocation;
        final OnStreetViewPanoramaChangeListener listener = changeListener;
        if (listener != null) {
            handler.post(() -> listener.onStreetViewPanoramaChange(newLocation));
        }
    }

    public final void setOnStreetViewPanoramaChangeListener(OnStreetViewPanoramaChangeListener listener) {
        changeListener = listener;
    }
}
