/*
 * Models flight information as nested Parcelable values. An item carries a number, company,
 * reservation flag and list of flights; each flight links a start and a goal point; each point has
 * times, status, and name, code or status descriptors. Every level pairs a Companion holding the
 * Gson adapter factory with a static typeAdapter that delegates to it. Each Companion instance is
 * created in a static field initializer, so the static method needs no setup.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.auto.value.AutoValue;

import com.google.gson.annotations.SerializedName;

import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

@AutoValue
public abstract class FlightInfo implements Parcelable {
    public abstract List<Item> items();

    /**
     * The constructor that takes a DefaultConstructorMarker is the public one. The only instance
     * created here is the static Companion field, built with a null marker.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored and only chains to the private constructor, so a null
         * marker is accepted.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a fresh adapter bound to the given Gson each time it is called.
         */
        public final TypeAdapter typeAdapter(Gson gson) {
            return new $AutoValue_FlightInfo.GsonTypeAdapter(gson);
        }
    }

    /**
     * Set once when FlightInfo is initialized. The static typeAdapter below dereferences it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Static entry point that forwards to Companion, so callers can use
     * FlightInfo.typeAdapter(gson) directly.
     */
    public static final TypeAdapter typeAdapter(Gson gson) {
        return Companion.typeAdapter(gson);
    }

    @AutoValue
    public static abstract class Item implements Parcelable {
        public abstract String no();

        public abstract String company();

        /**
         * Gson reads the JSON key reserve_available into this boolean.
         */
        @SerializedName(value = "reserve_available")
        public abstract boolean reserveAvailable();

        /**
         * Nested flights, each parsed with the Flight adapter below.
         */
        public abstract List<Flight> flights();

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final TypeAdapter typeAdapter(Gson gson) {
                return new $AutoValue_FlightInfo_Item.GsonTypeAdapter(gson);
            }
        }

        /**
         * Item has its own Companion and adapter, separate from the outer class's.
         */
        public static final Companion Companion = new Companion(null);

        public static final TypeAdapter typeAdapter(Gson gson) {
            return Companion.typeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Flight implements Parcelable {
        /**
         * start and goal share the Point type, so both ends of a flight have the same structure.
         */
        public abstract Point start();

        public abstract Point goal();

        /**
         * Gson reads the JSON key airplane_type here.
         */
        @SerializedName(value = "airplane_type")
        public abstract String airplaneType();

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final TypeAdapter typeAdapter(Gson gson) {
                return new $AutoValue_FlightInfo_Flight.GsonTypeAdapter(gson);
            }
        }

        public static final Companion Companion = new Companion(null);

        /**
         * Delegates to Flight's own Companion, in the same way as the other levels.
         */
        public static final TypeAdapter typeAdapter(Gson gson) {
            return Companion.typeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Point implements Parcelable {
        public abstract Times times();

        public abstract Status status();

        /**
         * airport, city and country all reuse NameCode. terminal and gate use NameStatus.
         */
        public abstract NameCode airport();

        public abstract NameCode city();

        public abstract NameCode country();

        public abstract NameStatus terminal();

        public abstract NameStatus gate();

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final TypeAdapter typeAdapter(Gson gson) {
                return new $AutoValue_FlightInfo_Point.GsonTypeAdapter(gson);
            }
        }

        /**
         * Point's Companion builds the Point adapter that both start and goal rely on.
         */
        public static final Companion Companion = new Companion(null);

        public static final TypeAdapter typeAdapter(Gson gson) {
            return Companion.typeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Times implements Parcelable {
        /**
         * actual and scheduled are plain strings. No time parsing happens at this level.
         */
        public abstract String actual();

        public abstract String scheduled();

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final TypeAdapter typeAdapter(Gson gson) {
                return new $AutoValue_FlightInfo_Times.GsonTypeAdapter(gson);
            }
        }

        public static final Companion Companion = new Companion(null);

        /**
         * Static access to the Times adapter, forwarding to Times' Companion.
         */
        public static final TypeAdapter typeAdapter(Gson gson) {
            return Companion.typeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Status implements Parcelable {
        public abstract String code();

        public abstract String name();

        /**
         * Besides its own code and name strings, a status embeds detail and cause as NameCode
         * objects.
         */
        public abstract NameCode detail();

        public abstract NameCode cause();

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final TypeAdapter typeAdapter(Gson gson) {
                return new $AutoValue_FlightInfo_Status.GsonTypeAdapter(gson);
            }
        }

        public static final Companion Companion = new Companion(null);

        /**
         * Static access to the Status adapter, forwarding to Status' Companion.
         */
        public static final TypeAdapter typeAdapter(Gson gson) {
            return Companion.typeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class NameStatus implements Parcelable {
        /**
         * NameStatus has the same name and ruby strings as NameCode, but a status string in place
         * of code.
         */
        public abstract String name();

        public abstract String ruby();

        public abstract String status();

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final TypeAdapter typeAdapter(Gson gson) {
                return new $AutoValue_FlightInfo_NameStatus.GsonTypeAdapter(gson);
            }
        }

        public static final Companion Companion = new Companion(null);

        /**
         * Static access to the NameStatus adapter used for terminal and gate.
         */
        public static final TypeAdapter typeAdapter(Gson gson) {
            return Companion.typeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class NameCode implements Parcelable {
        /**
         * Shared by airport, city, country and the status detail and cause, so changing it affects
         * all of them.
         */
        public abstract String name();

        public abstract String code();

        public abstract String ruby();

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final TypeAdapter typeAdapter(Gson gson) {
                return new $AutoValue_FlightInfo_NameCode.GsonTypeAdapter(gson);
            }
        }

        public static final Companion Companion = new Companion(null);

        /**
         * Static access to the NameCode adapter, forwarding to NameCode's Companion.
         */
        public static final TypeAdapter typeAdapter(Gson gson) {
            return Companion.typeAdapter(gson);
        }
    }
}
