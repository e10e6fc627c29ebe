/*
 * Immutable, Parcelable record of one location fix, together with the app and device context it
 * was taken in. @Keep stops the code shrinker from removing or renaming the class.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.auto.value.AutoValue;

@Keep
@AutoValue
public abstract class LocationLog implements Parcelable {
    public abstract String service();
    public abstract String platform();
    public abstract String appVer();
    public abstract String osVer();
    public abstract String appLang();
    public abstract long timestamp();
    public abstract long locationId();
    public abstract String provider();
    public abstract double latitude();
    public abstract double longitude();
    public abstract double altitude();
    public abstract float speed();
    public abstract float bearing();
    public abstract float accuracy();
    public abstract int gpsSeq();
}
