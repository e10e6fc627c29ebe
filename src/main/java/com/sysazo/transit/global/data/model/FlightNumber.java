/*
 * Immutable flight search result, read from JSON with Gson and passed between Android components
 * as a Parcelable. The root holds a list of items, and each item joins one flight with its start
 * and goal points. Those in turn nest carrier, alliance, place name/code and coordinate objects.
 * Every type offers a static typeAdapter(Gson) that forwards to its Companion singleton, which
 * builds the AutoValue-generated GsonTypeAdapter, because Gson cannot construct these abstract
 * classes by itself. Accessors without @SerializedName are read from the JSON key of the same
 * name.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

@AutoValue
public abstract class FlightNumber implements Parcelable {
    /**
     * Created once when the class loads. Passing null selects the public marker constructor, which
     * ignores its argument and delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);

    @AutoValue
    public static abstract class Alliance implements Parcelable {
        public static final Companion Companion = new Companion(null);

        /**
         * Same Companion pattern as the outer class: the adapter factory lives on an instance, so
         * it can be reached as Alliance.Companion.typeAdapter(gson) and also through the static
         * typeAdapter below.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Builds a new adapter on each call, tied to the given Gson instance.
             */
            public final TypeAdapter typeAdapter(Gson gson) {
                return new $AutoValue_FlightNumber_Alliance.GsonTypeAdapter(gson);
            }
        }

        public abstract String id();

        public abstract String name();

        public abstract String ruby();

        /**
         * Static shortcut that only forwards to Companion.typeAdapter, so adapter construction is
         * changed in the Companion, not here.
         */
        public static final TypeAdapter typeAdapter(Gson gson) {
            return Companion.typeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Coordinate implements Parcelable {
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final TypeAdapter typeAdapter(Gson gson) {
                return new $AutoValue_FlightNumber_Coordinate.GsonTypeAdapter(gson);
            }
        }

        public abstract double lat();

        public abstract double lon();

        public static final TypeAdapter typeAdapter(Gson gson) {
            return Companion.typeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Flight implements Parcelable {
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final TypeAdapter typeAdapter(Gson gson) {
                return new $AutoValue_FlightNumber_Flight.GsonTypeAdapter(gson);
            }
        }

        /**
         * Kept as the raw JSON string; no time parsing happens in this model.
         */
        @SerializedName("arrival_time")
        public abstract String arrivalTime();

        public abstract String aircraft();

        /**
         * Alliance and NameCode values are read through the Gson passed to the Flight adapter, so
         * that Gson must also be able to build those types.
         */
        public abstract Alliance alliance();

        public abstract NameCode company();

        @SerializedName("departure_time")
        public abstract String departureTime();

        /**
         * Primitive boolean, so an absent exist_code_sharing key leaves the default false.
         */
        @SerializedName("exist_code_sharing")
        public abstract boolean existCodeSharing();

        /**
         * Read as an int, so a JSON number with a fractional part fails to parse instead of being
         * truncated; mile behaves the same way.
         */
        @SerializedName("flight_time")
        public abstract int flightTime();

        public abstract int mile();

        public abstract String no();

        public static final TypeAdapter typeAdapter(Gson gson) {
            return Companion.typeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Item implements Parcelable {
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final TypeAdapter typeAdapter(Gson gson) {
                return new $AutoValue_FlightNumber_Item.GsonTypeAdapter(gson);
            }
        }

        public abstract Flight flight();

        public abstract Point goal();

        /**
         * Maps from reserve_available; like existCodeSharing, it reads as false when the key is
         * missing.
         */
        @SerializedName("reserve_available")
        public abstract boolean reserveAvailable();

        public abstract Point start();

        public static final TypeAdapter typeAdapter(Gson gson) {
            return Companion.typeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class NameCode implements Parcelable {
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final TypeAdapter typeAdapter(Gson gson) {
                return new $AutoValue_FlightNumber_NameCode.GsonTypeAdapter(gson);
            }
        }

        public abstract String code();

        @SerializedName("icao_code")
        public abstract String icaoCode();

        public abstract String name();

        public abstract String ruby();

        public static final TypeAdapter typeAdapter(Gson gson) {
            return Companion.typeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Point implements Parcelable {
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final TypeAdapter typeAdapter(Gson gson) {
                return new $AutoValue_FlightNumber_Point.GsonTypeAdapter(gson);
            }
        }

        public abstract String address();

        public abstract NameCode airport();

        public abstract NameCode area();

        public abstract NameCode city();

        public abstract Coordinate coord();

        public abstract NameCode country();

        public abstract String node();

        @SerializedName("terminal_name")
        public abstract String terminalName();

        public static final TypeAdapter typeAdapter(Gson gson) {
            return Companion.typeAdapter(gson);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds the adapter for the root type, which reads the items list through the Item
         * adapter of the same Gson.
         */
        public final TypeAdapter typeAdapter(Gson gson) {
            return new $AutoValue_FlightNumber.GsonTypeAdapter(gson);
        }
    }

    public abstract List<Item> items();

    public static final TypeAdapter typeAdapter(Gson gson) {
        return Companion.typeAdapter(gson);
    }
}
