/*
 * Makes a transit link value parcelable on Android so it can travel inside a Parcel. writeToParcel
 * appends its seven fields in a fixed order, and the CREATOR's createFromParcel reads them back in
 * exactly that order into a new instance, so a field that is added, removed or moved must change
 * on both sides together. The nullable direction string is preceded by an int presence flag, while
 * the nested values travel as Parcelables.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.transit.global.data.model.TransitResult.Identifier;
import com.sysazo.transit.global.data.model.TransitResult.Link;
import com.sysazo.transit.global.data.model.TransitResult.MainSub;
import com.sysazo.transit.global.data.model.TransitResult.MultiLang;

final class AutoValue_TransitResult_Link extends $AutoValue_TransitResult_Link {

    AutoValue_TransitResult_Link(
            String id,
            MultiLang name,
            String direction,
            Identifier destination,
            Identifier from,
            Identifier to,
            MainSub way) {
        super(id, name, direction, destination, from, to, way);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeParcelable(name(), flags);
        // Presence flag for direction: 1 means null and nothing follows, 0 means the string
        // follows. For "north" the parcel holds 0 then "north"; for null it holds just 1.
        if (direction() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(direction());
        }
        dest.writeParcelable(destination(), flags);
        dest.writeParcelable(from(), flags);
        dest.writeParcelable(to(), flags);
        dest.writeParcelable(way(), flags);
    }

    public static final Parcelable.Creator<AutoValue_TransitResult_Link> CREATOR
            = new Parcelable.Creator<AutoValue_TransitResult_Link>() {
        @Override
        public AutoValue_TransitResult_Link createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so each read lines up with the
            // matching write. Link's class loader lets readParcelable instantiate the nested name,
            // identifier and way classes.
            return new AutoValue_TransitResult_Link(
                in.readString(), 
                in.readParcelable(Link.class.getClassLoader()), 
                in.readInt() == 0 ? in.readString() : null, 
                in.readParcelable(Link.class.getClassLoader()), 
                in.readParcelable(Link.class.getClassLoader()), 
                in.readParcelable(Link.class.getClassLoader()), 
                in.readParcelable(Link.class.getClassLoader()));
        }

        @Override
        public AutoValue_TransitResult_Link[] newArray(int size) {
            return new AutoValue_TransitResult_Link[size];
        }
    };

}
