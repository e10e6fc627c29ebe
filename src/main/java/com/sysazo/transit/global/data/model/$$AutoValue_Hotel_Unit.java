/*
 * Holds an optional currency string as an immutable value. It equals another Hotel.Unit exactly
 * when both currencies are null or equal.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_Hotel_Unit extends Hotel.Unit {

    private final String currency;

    $$AutoValue_Hotel_Unit(
            String currency) {
        this.currency = currency;
    }

    @Override
    public String currency() {
        return currency;
    }

    @Override
    public String toString() {
        return "Unit{"
                + "currency=" + currency
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Hotel.Unit) {
            Hotel.Unit that = (Hotel.Unit) o;
            return ((this.currency == null) ? (that.currency() == null) : this.currency.equals(that.currency()));
        }
        return false;
    }

    /**
     * A null currency gives 1000003; any other value gives 1000003 XOR the string's hash.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.currency == null) ? 0 : this.currency.hashCode();
        return h;
    }

}
