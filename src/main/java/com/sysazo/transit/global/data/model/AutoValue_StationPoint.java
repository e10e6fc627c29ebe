/*
 * Moves a station point through a Parcel: its id, a center point, a list of tap boxes, a list of
 * ids, and an optional spot id. Reading and writing follow one fixed order, with the spot id last
 * behind its null flag. A field added anywhere must be added at the same position in both
 * createFromParcel and writeToParcel.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_StationPoint extends $AutoValue_StationPoint {
    public static final Parcelable.Creator<AutoValue_StationPoint> CREATOR
            = new Parcelable.Creator<AutoValue_StationPoint>() {
        @Override
        public AutoValue_StationPoint createFromParcel(Parcel in) {
            // The StationPoint class loader lets the nested CenterPoint and the TapBox list
            // elements be found. The spot id is read only when its flag is 0.
            return new AutoValue_StationPoint(
                    in.readString(),
                    in.<StationPoint.CenterPoint>readParcelable(StationPoint.class.getClassLoader()),
                    in.readArrayList(StationPoint.class.getClassLoader()),
                    in.readArrayList(StationPoint.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_StationPoint[] newArray(int size) {
            return new AutoValue_StationPoint[size];
        }
    };

    AutoValue_StationPoint(String id, StationPoint.CenterPoint centerPoint, List<StationPoint.TapBox> tapBox, List<String> transToId, String spotId) {
        super(id, centerPoint, tapBox, transToId, spotId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id());
        dest.writeParcelable(this.centerPoint(), flags);
        // Both lists go through writeList, which records each element's type. The reader can
        // therefore restore TapBox objects and plain strings from untyped ArrayLists.
        dest.writeList(this.tapBox());
        dest.writeList(this.transToId());
        // A null spot id becomes flag 1 with no string; a present one becomes 0 followed by the
        // string.
        if (this.spotId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.spotId());
        }
    }
}
