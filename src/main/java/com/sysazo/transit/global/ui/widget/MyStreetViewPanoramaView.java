/*
 * A StreetViewPanoramaView that runs its own setup and reports readiness and position availability
 * to optional listeners. initialize must be called first: it creates the view and requests the
 * panorama asynchronously. The callback stores the panorama, installs a change listener and
 * notifies the ready listener. moveTo does nothing until that callback has stored the panorama.
 */
package com.sysazo.transit.global.ui.widget;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaView;

import com.annimon.stream.Optional;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.google.android.gms.maps.model.LatLng;

public class MyStreetViewPanoramaView extends StreetViewPanoramaView implements OnStreetViewPanoramaReadyCallback {

    private StreetViewPanorama panorama;
    private OnPositionChangedListener positionListener;
    private OnStreetViewReadyListener readyListener;

    public MyStreetViewPanoramaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyStreetViewPanoramaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
        // Reports false when the location or its position is null and true otherwise; the listener
        // is read on each change, so it can be set after the panorama is ready.
        panorama.setOnStreetViewPanoramaChangeListener(streetViewPanoramaLocation -> {
            if (streetViewPanoramaLocation == null || streetViewPanoramaLocation.position == null) {
                Optional.ofNullable(positionListener).ifPresent(activityResult -> activityResult.onPositionChanged(false));
            } else {
                Optional.ofNullable(positionListener).ifPresent(activityResult -> activityResult.onPositionChanged(true));
            }
        });
        // Stored before the ready listener runs, so moveTo called inside onReady already takes
        // effect.
        MyStreetViewPanoramaView.this.panorama = panorama;
        // The ready listener is read only once, here, so it must be set before the panorama
        // becomes ready.
        Optional.ofNullable(readyListener).ifPresent(activityResult -> activityResult.onReady());
    }

    /**
     * onCreate must run before getStreetViewPanoramaAsync. Pass the host's saved state.
     */
    public void initialize(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
        getStreetViewPanoramaAsync(MyStreetViewPanoramaView.this);
    }

    /**
     * Calls the base onResume and discards any NullPointerException it throws, so callers see no
     * error.
     */
    public void safeResume() {
        try {
            super.onResume();
        } catch(NullPointerException ignore) {}
    }

    /**
     * Same as safeResume but for the base onPause.
     */
    public void safePause() {
        try {
            super.onPause();
        } catch(NullPointerException ignore) {}
    }

    public void setOnReadyListener(OnStreetViewReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    public void setPositionListener(OnPositionChangedListener positionListener) {
        this.positionListener = positionListener;
    }

    public void moveTo(double lat, double lng) {
        Optional.ofNullable(panorama).ifPresent(activityResult ->
                activityResult.setPosition(new LatLng(lat, lng))
        );
    }

    public interface OnPositionChangedListener {

        void onPositionChanged(boolean isPositionAvailable);
    }

    public interface OnStreetViewReadyListener {

        void onReady();
    }
}
