/*
 * Parcels a value of three optional strings, main, sub and en, by writing each behind a presence
 * flag and reading them back in the same order through CREATOR. Any of the three may be null and
 * comes back as null.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TransitResult_MainSub extends $AutoValue_TransitResult_MainSub {

    AutoValue_TransitResult_MainSub(
            String main,
            String sub,
            String en) {
        super(main, sub, en);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field uses the same scheme: int 1 alone for null, or int 0 followed by the string.
        // createFromParcel undoes this with readInt() == 0.
        if (main() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(main());
        }
        if (sub() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(sub());
        }
        if (en() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(en());
        }
    }

    public static final Parcelable.Creator<AutoValue_TransitResult_MainSub> CREATOR
            = new Parcelable.Creator<AutoValue_TransitResult_MainSub>() {
        @Override
        public AutoValue_TransitResult_MainSub createFromParcel(Parcel in) {
            // The three reads must stay in main, sub, en order to match writeToParcel.
            return new AutoValue_TransitResult_MainSub(
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_TransitResult_MainSub[] newArray(int size) {
            return new AutoValue_TransitResult_MainSub[size];
        }
    };

}
