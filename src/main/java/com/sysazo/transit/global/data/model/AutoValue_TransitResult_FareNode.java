/*
 * Parcels a fare node as two strings, the node id followed by the name. createFromParcel reads
 * them back in the same order.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TransitResult_FareNode extends $AutoValue_TransitResult_FareNode {
    public static final Parcelable.Creator<AutoValue_TransitResult_FareNode> CREATOR
            = new Parcelable.Creator<AutoValue_TransitResult_FareNode>() {
        @Override
        public AutoValue_TransitResult_FareNode createFromParcel(Parcel in) {
            // The first string becomes nodeId and the second becomes name.
            return new AutoValue_TransitResult_FareNode(
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_TransitResult_FareNode[] newArray(int size) {
            return new AutoValue_TransitResult_FareNode[size];
        }
    };

    AutoValue_TransitResult_FareNode(String nodeId, String name) {
        super(nodeId, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both fields are written as plain strings with no presence flags.
        dest.writeString(this.nodeId());
        dest.writeString(this.name());
    }
}
