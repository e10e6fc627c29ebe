/*
 * Holds one immutable SpotHistory entry of three required strings: area, code and timestamp. The
 * constructor throws NullPointerException for any null, naming the first null it finds. equals and
 * hashCode therefore use all three without null tests.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_SpotHistory extends SpotHistory {

    private final String area;
    private final String code;
    private final String timestamp;

    $AutoValue_SpotHistory(
            String area,
            String code,
            String timestamp) {
        // The checks run area, code, timestamp, so that order decides which name appears in the
        // exception message.
        if (area == null) {
            throw new NullPointerException("Null area");
        }
        this.area = area;
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        if (timestamp == null) {
            throw new NullPointerException("Null timestamp");
        }
        this.timestamp = timestamp;
    }

    @Override
    public String area() {
        return area;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String timestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "SpotHistory{"
                + "area=" + area + ", "
                + "code=" + code + ", "
                + "timestamp=" + timestamp
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any SpotHistory with equal strings matches, read through its accessors.
        if (o instanceof SpotHistory) {
            SpotHistory that = (SpotHistory) o;
            return (this.area.equals(that.area()))
                    && (this.code.equals(that.code()))
                    && (this.timestamp.equals(that.timestamp()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Three rounds of h = (h * 1000003) ^ field.hashCode() from a start of 1, so swapping the
        // area and code values changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= this.area.hashCode();
        h *= 1000003;
        h ^= this.code.hashCode();
        h *= 1000003;
        h ^= this.timestamp.hashCode();
        return h;
    }

}
