/*
 * Packs one location record into a Parcel and back: a sequence number, a location id, device and
 * app descriptors, coordinates with accuracy, altitude, bearing and speed, the provider name and a
 * timestamp. writeToParcel and CREATOR walk the fifteen fields in one fixed order with typed
 * primitive calls, so every read must use the same type and position as its write.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LocationLog extends $AutoValue_LocationLog {

    public static final Parcelable.Creator<AutoValue_LocationLog> CREATOR
            = new Parcelable.Creator<AutoValue_LocationLog>() {
        @Override
        public AutoValue_LocationLog createFromParcel(Parcel in) {
            // Types matter as much as order. latitude, longitude and altitude are doubles, while
            // accuracy, bearing and speed are floats. Reading a float where a double was written
            // would shift every later field by four bytes and corrupt the rest of the record.
            return new AutoValue_LocationLog(
                in.readInt(),
                in.readLong(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readDouble(),
                in.readDouble(),
                in.readFloat(),
                in.readDouble(),
                in.readFloat(),
                in.readFloat(),
                in.readString(),
                in.readLong()
            );
        }

        @Override
        public AutoValue_LocationLog[] newArray(int size) {
            return new AutoValue_LocationLog[size];
        }
    };

    AutoValue_LocationLog(
        int gps_seq,
        long location_id,
        String platform,
        String service,
        String os_ver,
        String app_ver,
        String app_lang,
        double latitude,
        double longitude,
        float accuracy,
        double altitude,
        float bearing,
        float speed,
        String provider,
        long timestamp
    ) {
        super(gps_seq, location_id, platform, service, os_ver, app_ver, app_lang, latitude, longitude, accuracy, altitude, bearing, speed, provider, timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gpsSeq());
        dest.writeLong(locationId());
        dest.writeString(platform());
        dest.writeString(service());
        dest.writeString(osVer());
        dest.writeString(appVer());
        dest.writeString(appLang());
        dest.writeDouble(latitude());
        dest.writeDouble(longitude());
        dest.writeFloat(accuracy());
        dest.writeDouble(altitude());
        dest.writeFloat(bearing());
        dest.writeFloat(speed());
        dest.writeString(provider());
        dest.writeLong(timestamp());
    }

}
