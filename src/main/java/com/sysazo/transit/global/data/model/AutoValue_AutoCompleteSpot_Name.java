/*
 * Parcelable implementation of AutoCompleteSpot.Name. mainName is written as a bare string, while
 * the nullable subName and enName each get a marker: 1 for null, or 0 followed by the string.
 */
package com.sysazo.transit.global.data.model;

final class AutoValue_AutoCompleteSpot_Name extends $AutoValue_AutoCompleteSpot_Name {
    public static final Creator<AutoValue_AutoCompleteSpot_Name> CREATOR = new Creator<AutoValue_AutoCompleteSpot_Name>() {
        @Override
        public AutoValue_AutoCompleteSpot_Name createFromParcel(android.os.Parcel in) {
            // The first read has no marker because mainName is written without one. Adding a
            // marker on only one side would misalign subName and enName.
            return new AutoValue_AutoCompleteSpot_Name(in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_AutoCompleteSpot_Name[] newArray(int size) {
            return new AutoValue_AutoCompleteSpot_Name[size];
        }
    };

    AutoValue_AutoCompleteSpot_Name(String mainName, String subName, String enName) {
        super(mainName, subName, enName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(mainName());
        // With subName null and enName "E", the stream after mainName is 1, 0, "E".
        if (subName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(subName());
        }
        if (enName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(enName());
        }
    }
}
