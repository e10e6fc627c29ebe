package com.sysazo.transit.global.data.model;

/**
 * Parcelable implementation of AutoCompleteSpot.MultiLang, where any of en, ja and other may be
 * null. Each field is preceded by an int marker. A 1 means the value is null and nothing follows;
 * a 0 means a string follows.
 */
final class AutoValue_AutoCompleteSpot_MultiLang extends $AutoValue_AutoCompleteSpot_MultiLang {
    public static final Creator<AutoValue_AutoCompleteSpot_MultiLang> CREATOR = new Creator<AutoValue_AutoCompleteSpot_MultiLang>() {
        @Override
        public AutoValue_AutoCompleteSpot_MultiLang createFromParcel(android.os.Parcel in) {
            // Each ternary reads the marker first and only then the string. With en absent, ja "x"
            // and other absent, the stream is 1, 0, "x", 1, and it rebuilds as null, "x", null.
            return new AutoValue_AutoCompleteSpot_MultiLang(in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_AutoCompleteSpot_MultiLang[] newArray(int size) {
            return new AutoValue_AutoCompleteSpot_MultiLang[size];
        }
    };

    AutoValue_AutoCompleteSpot_MultiLang(String en, String ja, String other) {
        super(en, ja, other);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // The marker is written in both branches because the reader always consumes an int before
        // deciding whether a string follows.
        if (en() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(en());
        }
        if (ja() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(ja());
        }
        if (other() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(other());
        }
    }
}
