/*
 * Parcels two lists of node numbers, arrival then departure, by writing each with writeList and
 * reading them back with readArrayList in the same order.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.transit.global.data.model.TransitResult.NodeNumber;
import com.sysazo.transit.global.data.model.TransitResult.RouteNodeNumber;

import java.util.List;

final class AutoValue_TransitResult_RouteNodeNumber extends $AutoValue_TransitResult_RouteNodeNumber {

    AutoValue_TransitResult_RouteNodeNumber(
            List<NodeNumber> arrival,
            List<NodeNumber> departure) {
        super(arrival, departure);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Arrival must come before departure both here and in createFromParcel. Both lists share
        // one element type, so swapping one side would not fail; it would exchange the two lists.
        dest.writeList(arrival());
        dest.writeList(departure());
    }

    public static final Parcelable.Creator<AutoValue_TransitResult_RouteNodeNumber> CREATOR
            = new Parcelable.Creator<AutoValue_TransitResult_RouteNodeNumber>() {
        @Override
        public AutoValue_TransitResult_RouteNodeNumber createFromParcel(Parcel in) {
            // RouteNodeNumber's class loader resolves the node number elements in both lists.
            return new AutoValue_TransitResult_RouteNodeNumber(
                in.readArrayList(RouteNodeNumber.class.getClassLoader()), 
                in.readArrayList(RouteNodeNumber.class.getClassLoader()));
        }

        @Override
        public AutoValue_TransitResult_RouteNodeNumber[] newArray(int size) {
            return new AutoValue_TransitResult_RouteNodeNumber[size];
        }
    };

}
