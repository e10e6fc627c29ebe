/*
 * Parcelable implementation of AutoCompleteSpot.Category that writes code, the MultiLang name and
 * level in that order.
 */
package com.sysazo.transit.global.data.model;

final class AutoValue_AutoCompleteSpot_Category extends $AutoValue_AutoCompleteSpot_Category {
    public static final Creator<AutoValue_AutoCompleteSpot_Category> CREATOR = new Creator<AutoValue_AutoCompleteSpot_Category>() {
        @Override
        public AutoValue_AutoCompleteSpot_Category createFromParcel(android.os.Parcel in) {
            // Reads must mirror writeToParcel exactly: code, then the nested MultiLang parcelable,
            // then level. Swapping any two would shift every later value.
            return new AutoValue_AutoCompleteSpot_Category(in.readString(),
                    in.<AutoCompleteSpot.MultiLang>readParcelable(AutoCompleteSpot.Category.class.getClassLoader()),
                    in.readString());
        }

        @Override
        public AutoValue_AutoCompleteSpot_Category[] newArray(int size) {
            return new AutoValue_AutoCompleteSpot_Category[size];
        }
    };

    AutoValue_AutoCompleteSpot_Category(String code, AutoCompleteSpot.MultiLang name, String level) {
        super(code, name, level);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // code and level go through writeString, which carries null without a separate marker,
        // unlike the flagged strings in MultiLang.
        dest.writeString(code());
        dest.writeParcelable(name(), flags);
        dest.writeString(level());
    }
}
