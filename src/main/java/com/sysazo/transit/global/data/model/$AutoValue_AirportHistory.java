/*
 * Records an airport_code together with a timestamp string, both required at construction. With
 * neither field ever null, equals and hashCode compare and hash them directly.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_AirportHistory extends AirportHistory {

    private final String airport_code;
    private final String timestamp;

    $AutoValue_AirportHistory(
            String airport_code,
            String timestamp) {
        // airport_code is checked before timestamp. When both are null, the message names
        // airport_code.
        if (airport_code == null) {
            throw new NullPointerException("Null airport_code");
        }
        this.airport_code = airport_code;
        if (timestamp == null) {
            throw new NullPointerException("Null timestamp");
        }
        this.timestamp = timestamp;
    }

    @Override
    public String airport_code() {
        return airport_code;
    }

    @Override
    public String timestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "AirportHistory{"
                + "airport_code=" + airport_code + ", "
                + "timestamp=" + timestamp
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AirportHistory) {
            AirportHistory that = (AirportHistory) o;
            // Both fields must match exactly by String equals. The timestamp is compared as text,
            // not parsed, so two texts for the same instant written differently do not match.
            return (this.airport_code.equals(that.airport_code()))
                    && (this.timestamp.equals(that.timestamp()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each of the two fields, multiplies by 1000003 then XORs in that
        // field's hash, with int overflow wrapping.
        int h = 1;
        h *= 1000003;
        h ^= this.airport_code.hashCode();
        h *= 1000003;
        h ^= this.timestamp.hashCode();
        return h;
    }

}
