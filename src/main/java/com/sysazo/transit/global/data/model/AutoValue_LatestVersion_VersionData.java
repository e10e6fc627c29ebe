/*
 * Carries a version string and a timestamp string through a Parcel. writeToParcel writes version
 * then timestamp, and CREATOR reads two strings back in that order into the matching constructor
 * slots.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LatestVersion_VersionData extends $AutoValue_LatestVersion_VersionData {

    public static final Parcelable.Creator<AutoValue_LatestVersion_VersionData> CREATOR
            = new Parcelable.Creator<AutoValue_LatestVersion_VersionData>() {
        @Override
        public AutoValue_LatestVersion_VersionData createFromParcel(Parcel in) {
            // Both fields are strings, so a reordering here or in writeToParcel would not fail at
            // runtime; it would swap version with timestamp.
            return new AutoValue_LatestVersion_VersionData(
                in.readString(),
                in.readString()
            );
        }

        @Override
        public AutoValue_LatestVersion_VersionData[] newArray(int size) {
            return new AutoValue_LatestVersion_VersionData[size];
        }
    };

    AutoValue_LatestVersion_VersionData(
        String version,
        String timestamp
    ) {
        super(version, timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version());
        dest.writeString(timestamp());
    }

}
