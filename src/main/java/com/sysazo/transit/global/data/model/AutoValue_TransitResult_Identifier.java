/*
 * Parcels an identifier: an id string followed by a nested multilingual name object. The reader
 * resolves the MultiLang type through the Identifier class loader.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TransitResult_Identifier extends $AutoValue_TransitResult_Identifier {
    public static final Parcelable.Creator<AutoValue_TransitResult_Identifier> CREATOR
            = new Parcelable.Creator<AutoValue_TransitResult_Identifier>() {
        @Override
        public AutoValue_TransitResult_Identifier createFromParcel(Parcel in) {
            // Reads the id string first, then the nested name Parcelable, mirroring writeToParcel.
            return new AutoValue_TransitResult_Identifier(
                    in.readString(),
                    in.<TransitResult.MultiLang>readParcelable(TransitResult.Identifier.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_TransitResult_Identifier[] newArray(int size) {
            return new AutoValue_TransitResult_Identifier[size];
        }
    };

    AutoValue_TransitResult_Identifier(String id, TransitResult.MultiLang name) {
        super(id, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id());
        // The caller's flags are forwarded to the nested name.
        dest.writeParcelable(this.name(), flags);
    }
}
