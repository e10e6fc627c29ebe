/*
 * Describes one flight: company, alliance, number, aircraft, a code-sharing flag, mile, departure
 * and arrival times as text, and flightTime as an int. Nothing is null-checked, so object
 * properties are compared and hashed null-safely, while the boolean and the two ints use == and
 * direct hashing. Company and alliance are nested FlightNumber types whose own equals and hashCode
 * decide those parts.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_FlightNumber_Flight extends FlightNumber.Flight {

    private final FlightNumber.NameCode company;
    private final FlightNumber.Alliance alliance;
    private final String no;
    private final String aircraft;
    private final boolean existCodeSharing;
    private final int mile;
    /**
     * Times are plain strings that nothing here parses. Equality is textual, and nothing here ties
     * these times to flightTime.
     */
    private final String departureTime;
    private final String arrivalTime;
    /**
     * Stored as passed. No unit or range is enforced, and the value is not checked against the two
     * times.
     */
    private final int flightTime;

    /**
     * No argument is validated. departureTime and arrivalTime, and also mile and flightTime, share
     * types, so swapping either pair compiles without error.
     */
    $$AutoValue_FlightNumber_Flight(
            FlightNumber.NameCode company,
            FlightNumber.Alliance alliance,
            String no,
            String aircraft,
            boolean existCodeSharing,
            int mile,
            String departureTime,
            String arrivalTime,
            int flightTime) {
        this.company = company;
        this.alliance = alliance;
        this.no = no;
        this.aircraft = aircraft;
        this.existCodeSharing = existCodeSharing;
        this.mile = mile;
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.flightTime = flightTime;
    }

    @Override
    public FlightNumber.NameCode company() {
        return company;
    }

    @Override
    public FlightNumber.Alliance alliance() {
        return alliance;
    }

    @Override
    public String no() {
        return no;
    }

    @Override
    public String aircraft() {
        return aircraft;
    }

    @Override
    public boolean existCodeSharing() {
        return existCodeSharing;
    }

    @Override
    public int mile() {
        return mile;
    }

    @Override
    public String departureTime() {
        return departureTime;
    }

    @Override
    public String arrivalTime() {
        return arrivalTime;
    }

    @Override
    public int flightTime() {
        return flightTime;
    }

    @Override
    public String toString() {
        // Prints company and alliance through their own toString, with strings and numbers
        // unquoted.
        return "Flight{"
                + "company=" + company + ", "
                + "alliance=" + alliance + ", "
                + "no=" + no + ", "
                + "aircraft=" + aircraft + ", "
                + "existCodeSharing=" + existCodeSharing + ", "
                + "mile=" + mile + ", "
                + "departureTime=" + departureTime + ", "
                + "arrivalTime=" + arrivalTime + ", "
                + "flightTime=" + flightTime
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FlightNumber.Flight) {
            FlightNumber.Flight that = (FlightNumber.Flight) o;
            // Reads the other side only through accessors, so any FlightNumber.Flight
            // implementation qualifies. Comparison stops at the first differing property in
            // declaration order.
            return ((this.company == null) ? (that.company() == null) : this.company.equals(that.company()))
                    && ((this.alliance == null) ? (that.alliance() == null) : this.alliance.equals(that.alliance()))
                    && ((this.no == null) ? (that.no() == null) : this.no.equals(that.no()))
                    && ((this.aircraft == null) ? (that.aircraft() == null) : this.aircraft.equals(that.aircraft()))
                    && (this.existCodeSharing == that.existCodeSharing())
                    && (this.mile == that.mile())
                    && ((this.departureTime == null) ? (that.departureTime() == null) : this.departureTime.equals(that.departureTime()))
                    && ((this.arrivalTime == null) ? (that.arrivalTime() == null) : this.arrivalTime.equals(that.arrivalTime()))
                    && (this.flightTime == that.flightTime());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.company == null) ? 0 : this.company.hashCode();
        h *= 1000003;
        h ^= (this.alliance == null) ? 0 : this.alliance.hashCode();
        h *= 1000003;
        h ^= (this.no == null) ? 0 : this.no.hashCode();
        h *= 1000003;
        h ^= (this.aircraft == null) ? 0 : this.aircraft.hashCode();
        h *= 1000003;
        // A boolean contributes 1231 for true and 1237 for false, the same constants
        // Boolean.hashCode uses. The flag therefore always changes the hash instead of adding 0
        // for false.
        h ^= this.existCodeSharing ? 1231 : 1237;
        h *= 1000003;
        // mile enters as its own int value. For example, mile 500 XORs 0x1F4 into the running
        // hash.
        h ^= this.mile;
        h *= 1000003;
        h ^= (this.departureTime == null) ? 0 : this.departureTime.hashCode();
        h *= 1000003;
        h ^= (this.arrivalTime == null) ? 0 : this.arrivalTime.hashCode();
        h *= 1000003;
        h ^= this.flightTime;
        return h;
    }

}
