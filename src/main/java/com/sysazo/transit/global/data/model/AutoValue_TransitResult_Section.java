/*
 * Parcels a route section, the largest model here, with thirty-one fields mixing strings, ints,
 * booleans, a string list and nested Parcelables. writeToParcel appends every field in constructor
 * order, and createFromParcel reads them back in the same order, so the two sequences form one
 * positional format with no field names or tags. Nullable strings carry an int presence flag,
 * booleans travel as ints, and nested values are read with Section's class loader. Any field
 * change must be made identically in the constructor, the writer and the reader.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.transit.global.data.model.TransitResult.Coordinate;
import com.sysazo.transit.global.data.model.TransitResult.Fare;
import com.sysazo.transit.global.data.model.TransitResult.MultiLang;
import com.sysazo.transit.global.data.model.TransitResult.RouteNodeNumber;
import com.sysazo.transit.global.data.model.TransitResult.Section;
import com.sysazo.transit.global.data.model.TransitResult.Transport;

import java.util.List;

final class AutoValue_TransitResult_Section extends $AutoValue_TransitResult_Section {

    /**
     * Eight int, twelve String and four boolean parameters sit side by side here. Misordering two
     * parameters of the same type still compiles but mixes up their values.
     */
    AutoValue_TransitResult_Section(
            String type,
            Coordinate coord,
            MultiLang name,
            String nodeId,
            String spotCode,
            List<String> nodeTypes,
            String gateway,
            String startPlatform,
            String goalPlatform,
            int stopNo,
            int startStopNo,
            int goalStopNo,
            RouteNodeNumber routeNodeNumber,
            String move,
            String fromTime,
            String toTime,
            int time,
            int distance,
            boolean nextTransit,
            boolean outdoor,
            boolean indoor,
            Transport transport,
            MultiLang lineName,
            int method,
            boolean provisionalTimetable,
            String walkDirection,
            String trainId,
            int transitCount,
            int stopStationCount,
            Fare fare,
            String direction) {
        super(type, coord, name, nodeId, spotCode, nodeTypes, gateway, startPlatform, goalPlatform, 
                stopNo, startStopNo, goalStopNo, routeNodeNumber, move, fromTime, toTime, time, 
                distance, nextTransit, outdoor, indoor, transport, lineName, method, 
                provisionalTimetable, walkDirection, trainId, transitCount, stopStationCount, fare, 
                direction);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type is written without a presence flag, unlike the other strings, so it goes through
        // writeString and readString alone.
        dest.writeString(type());
        dest.writeParcelable(coord(), flags);
        dest.writeParcelable(name(), flags);
        // Each nullable string from here on follows the same pattern: int 1 for null, or int 0
        // then the string. A null gateway therefore takes a single int in the parcel, and the
        // reader skips its readString.
        if (nodeId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(nodeId());
        }
        if (spotCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(spotCode());
        }
        // nodeTypes goes through writeList and is read back as an ArrayList of its String
        // elements.
        dest.writeList(nodeTypes());
        if (gateway() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(gateway());
        }
        if (startPlatform() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(startPlatform());
        }
        if (goalPlatform() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(goalPlatform());
        }
        // The three stop numbers are raw ints written in stopNo, startStopNo, goalStopNo order,
        // and the reader takes three consecutive readInt calls in that same order.
        dest.writeInt(stopNo());
        dest.writeInt(startStopNo());
        dest.writeInt(goalStopNo());
        dest.writeParcelable(routeNodeNumber(), flags);
        if (move() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(move());
        }
        if (fromTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(fromTime());
        }
        if (toTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(toTime());
        }
        dest.writeInt(time());
        dest.writeInt(distance());
        // Booleans become 1 or 0, and the reader maps them back with == 1, so true writes 1 and
        // any other int reads as false.
        dest.writeInt(nextTransit() ? 1 : 0);
        dest.writeInt(outdoor() ? 1 : 0);
        dest.writeInt(indoor() ? 1 : 0);
        dest.writeParcelable(transport(), flags);
        dest.writeParcelable(lineName(), flags);
        dest.writeInt(method());
        // provisionalTimetable sits between method and walkDirection, apart from the other three
        // booleans, and must keep that position on both sides.
        dest.writeInt(provisionalTimetable() ? 1 : 0);
        if (walkDirection() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(walkDirection());
        }
        if (trainId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(trainId());
        }
        dest.writeInt(transitCount());
        dest.writeInt(stopStationCount());
        // fare and direction come last on both sides; direction keeps its presence flag.
        dest.writeParcelable(fare(), flags);
        if (direction() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(direction());
        }
    }

    public static final Parcelable.Creator<AutoValue_TransitResult_Section> CREATOR
            = new Parcelable.Creator<AutoValue_TransitResult_Section>() {
        @Override
        public AutoValue_TransitResult_Section createFromParcel(Parcel in) {
            // The reads mirror writeToParcel one for one. Java evaluates constructor arguments
            // left to right, which keeps each readInt, readString and readParcelable aligned with
            // its write. A single missing or extra read shifts every later field.
            return new AutoValue_TransitResult_Section(
                in.readString(), 
                in.readParcelable(Section.class.getClassLoader()), 
                in.readParcelable(Section.class.getClassLoader()), 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? in.readString() : null, 
                in.readArrayList(Section.class.getClassLoader()), 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt(), 
                in.readInt(), 
                in.readInt(), 
                in.readParcelable(Section.class.getClassLoader()), 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt(), 
                in.readInt(), 
                in.readInt() == 1, 
                in.readInt() == 1, 
                in.readInt() == 1, 
                in.readParcelable(Section.class.getClassLoader()), 
                in.readParcelable(Section.class.getClassLoader()), 
                in.readInt(), 
                in.readInt() == 1, 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt(), 
                in.readInt(), 
                in.readParcelable(Section.class.getClassLoader()), 
                in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_TransitResult_Section[] newArray(int size) {
            return new AutoValue_TransitResult_Section[size];
        }
    };

}
