/*
 * Holds one hotel entry. It has a required code and name, an optional provider, a numeric rate,
 * optional price, description and address text, an optional coordinate, and optional lists of
 * categories and details. Construction rejects a null code or name and stores everything else as
 * given, lists included, by reference. equals and hashCode visit all ten fields in declaration
 * order. code and name skip null checks, rate is compared by its double bits, and the lists and
 * nested values delegate to their own equality.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_Hotel_Item extends Hotel.Item {

    private final String code;
    private final Hotel.Identifier provider;
    private final String name;
    /**
     * Compared by raw bits, so NaN equals NaN and 0.0 differs from -0.0.
     */
    private final double rate;
    /**
     * The price is kept as text, not a number, so "1000" and "1,000" are different prices to
     * equals.
     */
    private final String price;
    private final String description;
    private final String addressName;
    private final Hotel.Coordinate coord;
    private final List<Hotel.Category> categories;
    private final List<Hotel.Detail> details;

    /**
     * Only code and name are checked. code is checked first, so a call with both null reports
     * "Null code". provider, coord and the lists may be null.
     */
    $$AutoValue_Hotel_Item(
            String code,
            Hotel.Identifier provider,
            String name,
            double rate,
            String price,
            String description,
            String addressName,
            Hotel.Coordinate coord,
            List<Hotel.Category> categories,
            List<Hotel.Detail> details) {
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        this.provider = provider;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.rate = rate;
        this.price = price;
        this.description = description;
        this.addressName = addressName;
        this.coord = coord;
        this.categories = categories;
        this.details = details;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public Hotel.Identifier provider() {
        return provider;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public double rate() {
        return rate;
    }

    @Override
    public String price() {
        return price;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String addressName() {
        return addressName;
    }

    @Override
    public Hotel.Coordinate coord() {
        return coord;
    }

    @Override
    public List<Hotel.Category> categories() {
        return categories;
    }

    @Override
    public List<Hotel.Detail> details() {
        return details;
    }

    @Override
    public String toString() {
        return "Item{"
                + "code=" + code + ", "
                + "provider=" + provider + ", "
                + "name=" + name + ", "
                + "rate=" + rate + ", "
                + "price=" + price + ", "
                + "description=" + description + ", "
                + "addressName=" + addressName + ", "
                + "coord=" + coord + ", "
                + "categories=" + categories + ", "
                + "details=" + details
                + "}";
    }

    /**
     * The chain stops at the first difference. The two lists come last, so they are compared
     * element by element only when all eight earlier fields match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Hotel.Item) {
            Hotel.Item that = (Hotel.Item) o;
            return (this.code.equals(that.code()))
                    && ((this.provider == null) ? (that.provider() == null) : this.provider.equals(that.provider()))
                    && (this.name.equals(that.name()))
                    && (Double.doubleToLongBits(this.rate) == Double.doubleToLongBits(that.rate()))
                    && ((this.price == null) ? (that.price() == null) : this.price.equals(that.price()))
                    && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
                    && ((this.addressName == null) ? (that.addressName() == null) : this.addressName.equals(that.addressName()))
                    && ((this.coord == null) ? (that.coord() == null) : this.coord.equals(that.coord()))
                    && ((this.categories == null) ? (that.categories() == null) : this.categories.equals(that.categories()))
                    && ((this.details == null) ? (that.details() == null) : this.details.equals(that.details()));
        }
        return false;
    }

    /**
     * rate is folded to 32 bits by XORing the high and low halves of its bit pattern, as in
     * Hotel.Coordinate. code and name go in without null checks because the constructor guarantees
     * them.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.code.hashCode();
        h *= 1000003;
        h ^= (this.provider == null) ? 0 : this.provider.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(this.rate) >>> 32) ^ Double.doubleToLongBits(this.rate));
        h *= 1000003;
        h ^= (this.price == null) ? 0 : this.price.hashCode();
        h *= 1000003;
        h ^= (this.description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= (this.addressName == null) ? 0 : this.addressName.hashCode();
        h *= 1000003;
        h ^= (this.coord == null) ? 0 : this.coord.hashCode();
        h *= 1000003;
        h ^= (this.categories == null) ? 0 : this.categories.hashCode();
        h *= 1000003;
        h ^= (this.details == null) ? 0 : this.details.hashCode();
        return h;
    }

}
