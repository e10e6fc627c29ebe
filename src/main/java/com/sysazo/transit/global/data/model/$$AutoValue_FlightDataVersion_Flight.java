/*
 * Holds a version string and a timestamp string as one unchanging value, and rejects null for
 * either when it is built. Equality, hashing and the text form all come from these two strings,
 * read in the same fixed order.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_FlightDataVersion_Flight extends FlightDataVersion.Flight {
    private final String version;
    private final String timestamp;

    /**
     * Version is checked before timestamp, so when both are null the NullPointerException names
     * version; its message always names the first missing field.
     */
    $$AutoValue_FlightDataVersion_Flight(String version, String timestamp) {
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
        if (timestamp == null) {
            throw new NullPointerException("Null timestamp");
        }
        this.timestamp = timestamp;
    }
    @Override
    public String version() {
        return version;
    }
    @Override
    public String timestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "Flight{"
                + "version=" + version + ", "
                + "timestamp=" + timestamp
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any FlightDataVersion.Flight, not only this subclass, and reads the other object
        // through its accessors, so any implementation with the same two strings compares equal.
        if (o instanceof FlightDataVersion.Flight) {
            FlightDataVersion.Flight that = (FlightDataVersion.Flight) o;
            return (this.version.equals(that.version()))
                    && (this.timestamp.equals(that.timestamp()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in turn, multiplies by 1000003 and then XORs in that
        // field's hash; int overflow wraps. Swapping the version and timestamp values therefore
        // changes the result.
        int h = 1;
        h *= 1000003;
        h ^= this.version.hashCode();
        h *= 1000003;
        h ^= this.timestamp.hashCode();
        return h;
    }

}
