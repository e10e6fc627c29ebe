/*
 * Describes one endpoint of a flight leg. It holds four NameCode levels (airport, area, country,
 * city), a coordinate and three free-text strings (terminalName, node, address). Instances are
 * immutable after construction, and none of the eight arguments is checked for null. equals
 * compares the eight fields in declaration order and stops at the first mismatch; hashCode folds
 * the same eight fields in the same order. The nested NameCode and coordinate values take part
 * through their own equals and hashCode, so a change in any of them changes the point's identity.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_FlightNumber_Point extends FlightNumber.Point {

    private final FlightNumber.NameCode airport;
    private final FlightNumber.NameCode area;
    private final FlightNumber.NameCode country;
    private final FlightNumber.NameCode city;
    /**
     * This field is compared and hashed through its own equals and hashCode, like the four
     * NameCode fields.
     */
    private final FlightNumber.Coordinate coord;
    private final String terminalName;
    private final String node;
    private final String address;

    /**
     * Arguments bind in the order the fields are declared. The four NameCode parameters share a
     * type, so swapping two of them, such as area and country, still compiles. The result is a
     * point that is not equal to the intended one.
     */
    $$AutoValue_FlightNumber_Point(
            FlightNumber.NameCode airport,
            FlightNumber.NameCode area,
            FlightNumber.NameCode country,
            FlightNumber.NameCode city,
            FlightNumber.Coordinate coord,
            String terminalName,
            String node,
            String address) {
        this.airport = airport;
        this.area = area;
        this.country = country;
        this.city = city;
        this.coord = coord;
        this.terminalName = terminalName;
        this.node = node;
        this.address = address;
    }

    @Override
    public FlightNumber.NameCode airport() {
        return airport;
    }

    @Override
    public FlightNumber.NameCode area() {
        return area;
    }

    @Override
    public FlightNumber.NameCode country() {
        return country;
    }

    @Override
    public FlightNumber.NameCode city() {
        return city;
    }

    @Override
    public FlightNumber.Coordinate coord() {
        return coord;
    }

    @Override
    public String terminalName() {
        return terminalName;
    }

    @Override
    public String node() {
        return node;
    }

    @Override
    public String address() {
        return address;
    }

    /**
     * The nested NameCode and coordinate values print through their own toString, so a full point
     * renders with nested braces, for example airport=NameCode{code=..., ...}.
     */
    @Override
    public String toString() {
        return "Point{"
                + "airport=" + airport + ", "
                + "area=" + area + ", "
                + "country=" + country + ", "
                + "city=" + city + ", "
                + "coord=" + coord + ", "
                + "terminalName=" + terminalName + ", "
                + "node=" + node + ", "
                + "address=" + address
                + "}";
    }

    /**
     * The && chain stops at the first field that differs, so later accessors of the other point
     * are not called. A null field matches only a null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FlightNumber.Point) {
            FlightNumber.Point that = (FlightNumber.Point) o;
            return ((this.airport == null) ? (that.airport() == null) : this.airport.equals(that.airport()))
                    && ((this.area == null) ? (that.area() == null) : this.area.equals(that.area()))
                    && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
                    && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
                    && ((this.coord == null) ? (that.coord() == null) : this.coord.equals(that.coord()))
                    && ((this.terminalName == null) ? (that.terminalName() == null) : this.terminalName.equals(that.terminalName()))
                    && ((this.node == null) ? (that.node() == null) : this.node.equals(that.node()))
                    && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()));
        }
        return false;
    }

    /**
     * Runs eight rounds of multiply-by-1000003-then-XOR, one per field. A null adds 0 but still
     * goes through the multiply, so each field's position in the sequence counts.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.airport == null) ? 0 : this.airport.hashCode();
        h *= 1000003;
        h ^= (this.area == null) ? 0 : this.area.hashCode();
        h *= 1000003;
        h ^= (this.country == null) ? 0 : this.country.hashCode();
        h *= 1000003;
        h ^= (this.city == null) ? 0 : this.city.hashCode();
        h *= 1000003;
        h ^= (this.coord == null) ? 0 : this.coord.hashCode();
        h *= 1000003;
        h ^= (this.terminalName == null) ? 0 : this.terminalName.hashCode();
        h *= 1000003;
        h ^= (this.node == null) ? 0 : this.node.hashCode();
        h *= 1000003;
        h ^= (this.address == null) ? 0 : this.address.hashCode();
        return h;
    }

}
