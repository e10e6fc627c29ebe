/*
 * Parcels a transport record with seventeen fields: an id and names, optional descriptive strings,
 * company, departure and destination identifiers, lists of links, annotations, fare intervals and
 * external node info, and fare data. writeToParcel and createFromParcel walk the fields in one
 * shared order. Strings that may be null carry an int presence flag, nested values go through
 * writeParcelable and readParcelable, and the four lists go through writeList and readArrayList.
 * Each read uses Transport's class loader to resolve nested classes.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.transit.global.data.model.TransitResult.ExternalNodeInfo;
import com.sysazo.transit.global.data.model.TransitResult.Fare;
import com.sysazo.transit.global.data.model.TransitResult.FareBreak;
import com.sysazo.transit.global.data.model.TransitResult.FareInterval;
import com.sysazo.transit.global.data.model.TransitResult.Identifier;
import com.sysazo.transit.global.data.model.TransitResult.Link;
import com.sysazo.transit.global.data.model.TransitResult.MultiLang;
import com.sysazo.transit.global.data.model.TransitResult.Transport;

import java.util.List;

final class AutoValue_TransitResult_Transport extends $AutoValue_TransitResult_Transport {

    AutoValue_TransitResult_Transport(
            String id,
            MultiLang name,
            String type,
            String color,
            String self,
            MultiLang selfName,
            String trainNumber,
            String getoff,
            Identifier company,
            Identifier departure,
            Identifier destination,
            List<Link> links,
            List<String> annotations,
            Fare fare,
            FareBreak fareBreak,
            List<FareInterval> fareDetail,
            List<ExternalNodeInfo> externalNodeInfoList) {
        super(id, name, type, color, self, selfName, trainNumber, getoff, company, 
                departure, destination, links, annotations, fare, fareBreak, fareDetail, 
                externalNodeInfoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id has no presence flag and relies on writeString and readString directly, unlike the
        // five optional strings that follow.
        dest.writeString(id());
        dest.writeParcelable(name(), flags);
        // Flag 1 means null with nothing after it, and 0 comes before the string. For a null color
        // the parcel holds only 1, and the reader's readInt() == 0 check yields null without
        // reading a string.
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type());
        }
        if (color() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(color());
        }
        if (self() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(self());
        }
        dest.writeParcelable(selfName(), flags);
        if (trainNumber() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(trainNumber());
        }
        if (getoff() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getoff());
        }
        // company, departure and destination are all Identifier values, so their relative order is
        // the only thing that separates them on read.
        dest.writeParcelable(company(), flags);
        dest.writeParcelable(departure(), flags);
        dest.writeParcelable(destination(), flags);
        // links and annotations are written back to back, and readArrayList rebuilds each one as
        // an ArrayList in the same order.
        dest.writeList(links());
        dest.writeList(annotations());
        dest.writeParcelable(fare(), flags);
        dest.writeParcelable(fareBreak(), flags);
        // fareDetail and externalNodeInfoList close the parcel, so they must also be the last two
        // reads.
        dest.writeList(fareDetail());
        dest.writeList(externalNodeInfoList());
    }

    public static final Parcelable.Creator<AutoValue_TransitResult_Transport> CREATOR
            = new Parcelable.Creator<AutoValue_TransitResult_Transport>() {
        @Override
        public AutoValue_TransitResult_Transport createFromParcel(Parcel in) {
            // The argument order here is the parcel format itself: seventeen reads in the exact
            // sequence used by writeToParcel.
            return new AutoValue_TransitResult_Transport(
                in.readString(), 
                in.readParcelable(Transport.class.getClassLoader()), 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? in.readString() : null, 
                in.readParcelable(Transport.class.getClassLoader()), 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? in.readString() : null, 
                in.readParcelable(Transport.class.getClassLoader()), 
                in.readParcelable(Transport.class.getClassLoader()), 
                in.readParcelable(Transport.class.getClassLoader()), 
                in.readArrayList(Transport.class.getClassLoader()), 
                in.readArrayList(Transport.class.getClassLoader()), 
                in.readParcelable(Transport.class.getClassLoader()), 
                in.readParcelable(Transport.class.getClassLoader()), 
                in.readArrayList(Transport.class.getClassLoader()), 
                in.readArrayList(Transport.class.getClassLoader()));
        }

        @Override
        public AutoValue_TransitResult_Transport[] newArray(int size) {
            return new AutoValue_TransitResult_Transport[size];
        }
    };

}
