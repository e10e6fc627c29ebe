/*
 * Parcels external reservation details for a route: licensor, departure and arrival node ids,
 * outbound date, button text and subtext, reservation link and log info. All eight are optional
 * strings. Each is written as an int flag (0 when a string follows, 1 for null) and then the
 * string if present. CREATOR reads eight flag-guarded strings in the same order and passes them
 * positionally to the constructor, so writeToParcel and createFromParcel must list the properties
 * identically. describeContents returns 0 because no file descriptors are written.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TransitResult_ExternalNodeInfo extends $AutoValue_TransitResult_ExternalNodeInfo {

    public static final Parcelable.Creator<AutoValue_TransitResult_ExternalNodeInfo> CREATOR = new Parcelable.Creator<AutoValue_TransitResult_ExternalNodeInfo>() {
        @Override
        public AutoValue_TransitResult_ExternalNodeInfo createFromParcel(Parcel in) {
            // Eight identical flag-then-string reads, mapped by position: licensor first, logInfo
            // last. Reordering either side silently swaps values between properties.
            return new AutoValue_TransitResult_ExternalNodeInfo(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_TransitResult_ExternalNodeInfo[] newArray(int size) {
            return new AutoValue_TransitResult_ExternalNodeInfo[size];
        }
    };

    /**
     * Values are handed straight to the superclass in the order createFromParcel reads them.
     */
    AutoValue_TransitResult_ExternalNodeInfo(
            String licensor,
            String depNodeId,
            String arvNodeId,
            String outboundDate,
            String buttonText,
            String buttonSubText,
            String reservationLink,
            String logInfo) {
        super(licensor, depNodeId, arvNodeId, outboundDate, buttonText, buttonSubText, reservationLink, logInfo);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, licensor "X" with every other property null writes 0, "X" and then seven 1
        // flags, fifteen items in all.
        if (licensor() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(licensor());
        }
        if (depNodeId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(depNodeId());
        }
        if (arvNodeId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(arvNodeId());
        }
        // outboundDate is kept as a string, so the parcel preserves its text exactly without
        // parsing it as a date.
        if (outboundDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(outboundDate());
        }
        if (buttonText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(buttonText());
        }
        if (buttonSubText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(buttonSubText());
        }
        if (reservationLink() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(reservationLink());
        }
        // logInfo is the final entry. A new property appended here must also be appended as the
        // last read in createFromParcel.
        if (logInfo() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(logInfo());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
