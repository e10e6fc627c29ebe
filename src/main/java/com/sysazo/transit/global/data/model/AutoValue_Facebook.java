/*
 * Parcelable implementation of a model whose only state is an items list, written with writeList
 * and read back with readArrayList.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

final class AutoValue_Facebook extends $AutoValue_Facebook {
    public static final Creator<AutoValue_Facebook> CREATOR = new Creator<AutoValue_Facebook>() {
        @Override
        public AutoValue_Facebook createFromParcel(android.os.Parcel in) {
            // The enclosing model's class loader is passed so that readArrayList can instantiate
            // the nested item type for each element.
            return new AutoValue_Facebook(in.readArrayList(Facebook.class.getClassLoader()));
        }

        @Override
        public AutoValue_Facebook[] newArray(int size) {
            return new AutoValue_Facebook[size];
        }
    };

    AutoValue_Facebook(List<Item> items) {
        super(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeList(items());
    }
}
