/*
 * Represents one flight entry: a company, a no string, a list of Flight legs and a reservation
 * flag. The three object fields may be null, while the flag is a primitive boolean and so always
 * has a value. FlightInfo keeps these in its items list, and their equality feeds that list's
 * equality.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_FlightInfo_Item extends FlightInfo.Item {
    private final String company;
    private final String no;
    private final List<com.sysazo.transit.global.data.model.FlightInfo.Flight> flights;
    private final boolean reserveAvailable;

    $$AutoValue_FlightInfo_Item(
            String company,
            String no,
            List<com.sysazo.transit.global.data.model.FlightInfo.Flight> flights,
            boolean reserveAvailable) {
        this.company = company;
        this.no = no;
        // The flights list is kept by reference and not copied, so later changes to the caller's
        // list alter this item's equality and hash.
        this.flights = flights;
        this.reserveAvailable = reserveAvailable;
    }
    @Override
    public String company() {
        return company;
    }
    @Override
    public String no() {
        return no;
    }
    @Override
    public List<com.sysazo.transit.global.data.model.FlightInfo.Flight> flights() {
        return flights;
    }
    /**
     * The annotation records reserve_available as the serialized key for the flag; the other
     * accessors carry no such annotation.
     */
    @SerializedName("reserve_available")
    @Override
    public boolean reserveAvailable() {
        return reserveAvailable;
    }

    @Override
    public String toString() {
        return "Item{"
                + "company=" + company + ", "
                + "no=" + no + ", "
                + "flights=" + flights + ", "
                + "reserveAvailable=" + reserveAvailable
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FlightInfo.Item) {
            FlightInfo.Item that = (FlightInfo.Item) o;
            // Object fields use null-aware checks, and the primitive flag uses ==. Flights match
            // only when both lists hold equal legs in the same order.
            return ((this.company == null) ? (that.company() == null) : this.company.equals(that.company()))
                    && ((this.no == null) ? (that.no() == null) : this.no.equals(that.no()))
                    && ((this.flights == null) ? (that.flights() == null) : this.flights.equals(that.flights()))
                    && (this.reserveAvailable == that.reserveAvailable());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (company == null) ? 0 : this.company.hashCode();
        h *= 1000003;
        h ^= (no == null) ? 0 : this.no.hashCode();
        h *= 1000003;
        h ^= (flights == null) ? 0 : this.flights.hashCode();
        h *= 1000003;
        // The flag is hashed with the same constants Boolean.hashCode uses, 1231 for true and 1237
        // for false, so a change in the flag alone changes the hash.
        h ^= reserveAvailable ? 1231 : 1237;
        return h;
    }

}
