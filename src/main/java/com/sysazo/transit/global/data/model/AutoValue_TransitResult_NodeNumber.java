/*
 * Parcels a pair of strings, symbol then number, writing both directly with writeString and
 * reading them back in that order through CREATOR.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TransitResult_NodeNumber extends $AutoValue_TransitResult_NodeNumber {

    AutoValue_TransitResult_NodeNumber(
            String symbol,
            String number) {
        super(symbol, number);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike the other model parcels, neither value gets a presence flag; both rely on
        // writeString and readString alone. The two reads in createFromParcel must stay in symbol,
        // number order.
        dest.writeString(symbol());
        dest.writeString(number());
    }

    public static final Parcelable.Creator<AutoValue_TransitResult_NodeNumber> CREATOR
            = new Parcelable.Creator<AutoValue_TransitResult_NodeNumber>() {
        @Override
        public AutoValue_TransitResult_NodeNumber createFromParcel(Parcel in) {
            return new AutoValue_TransitResult_NodeNumber(
                in.readString(), 
                in.readString());
        }

        @Override
        public AutoValue_TransitResult_NodeNumber[] newArray(int size) {
            return new AutoValue_TransitResult_NodeNumber[size];
        }
    };

}
