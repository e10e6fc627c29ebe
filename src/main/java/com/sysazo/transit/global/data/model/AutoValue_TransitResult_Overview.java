/*
 * Parcels a value that wraps a single list of external node info entries, writing it with
 * writeList and rebuilding it with readArrayList.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.transit.global.data.model.TransitResult.ExternalNodeInfo;
import com.sysazo.transit.global.data.model.TransitResult.Overview;

import java.util.List;

final class AutoValue_TransitResult_Overview extends $AutoValue_TransitResult_Overview {

    AutoValue_TransitResult_Overview(
            List<ExternalNodeInfo> externalNodeInfoList) {
        super(externalNodeInfoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList records the list length and then each element with its type, so the elements
        // must be values a Parcel can write, such as Parcelables.
        dest.writeList(externalNodeInfoList());
    }

    public static final Parcelable.Creator<AutoValue_TransitResult_Overview> CREATOR
            = new Parcelable.Creator<AutoValue_TransitResult_Overview>() {
        @Override
        public AutoValue_TransitResult_Overview createFromParcel(Parcel in) {
            // Overview's class loader is used to instantiate the elements, and the list comes back
            // as an ArrayList.
            return new AutoValue_TransitResult_Overview(
                    in.readArrayList(Overview.class.getClassLoader()));
        }

        @Override
        public AutoValue_TransitResult_Overview[] newArray(int size) {
            return new AutoValue_TransitResult_Overview[size];
        }
    };

}
