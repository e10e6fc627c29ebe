package com.sysazo.transit.global.ui.widget;

import panorama.Panorama;
import panorama.PanoramaReadyCallback;
import panorama.StreetViewLifecycle;

import events.ActivityBus;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.google.android.gms.maps.model.LatLng;

/**
 * Street View panel. It reports readiness and whether a panorama exists at the current position.
 */
public class MyStreetViewPanoramaView extends StreetViewLifecycle implements PanoramaReadyCallback {

    private Panorama panorama;
    private OnPositionChangedListener positionListener;
    private OnStreetViewReadyListener readyListener;

    public MyStreetViewPanoramaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyStreetViewPanoramaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onPanoramaReady(Panorama panorama) {
        panorama.setOnChangeListener(streetViewPanoramaLocation -> {
            // Position is available only when both the location and its position are non-null.
            if (streetViewPanoramaLocation == null || streetViewPanoramaLocation.position == null) {
                ActivityBus.observe(positionListener).subscribe(activityResult -> activityResult.onPositionChanged(false));
            } else {
                ActivityBus.observe(positionListener).subscribe(activityResult -> activityResult.onPositionChanged(true));
            }
        });
        // panorama stays null until this callback runs, and moveTo works on this field.
        MyStreetViewPanoramaView.this.panorama = panorama;
        // Readiness is announced only after panorama is stored, so the listener can call moveTo
        // right away.
        ActivityBus.observe(readyListener).subscribe(activityResult -> activityResult.onReady());
    }

    /**
     * create must run before requestPanorama. Pass the host's saved state.
     */
    public void initialize(Bundle savedInstanceState) {
        create(savedInstanceState);
        requestPanorama(MyStreetViewPanoramaView.this);
    }

    public void safeResume() {
        // A NullPointerException from resume is dropped. Other exceptions still propagate.
        try {
            super.resume();
        } catch(NullPointerException ignore) {}
    }

    public void safePause() {
        try {
            super.pause();
        } catch(NullPointerException ignore) {}
    }

    public void setOnReadyListener(OnStreetViewReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    public void setPositionListener(OnPositionChangedListener positionListener) {
        this.positionListener = positionListener;
    }

    /**
     * Latitude and longitude are in degrees and are passed unchanged as a LatLng.
     */
    public void moveTo(double lat, double lng) {
        ActivityBus.observe(panorama).subscribe(activityResult ->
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
