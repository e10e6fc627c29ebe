/*
 * Pairs a symbol string with a number string, both required. The constructor rejects null in
 * either, so equals and hashCode call the fields' methods directly without null guards.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_TransitResult_NodeNumber extends TransitResult.NodeNumber {

    private final String symbol;
    private final String number;

    $$AutoValue_TransitResult_NodeNumber(
            String symbol,
            String number) {
        // symbol is checked and assigned before number is looked at. A call with both values null
        // therefore reports "Null symbol".
        if (symbol == null) {
            throw new NullPointerException("Null symbol");
        }
        this.symbol = symbol;
        if (number == null) {
            throw new NullPointerException("Null number");
        }
        this.number = number;
    }

    @Override
    public String symbol() {
        return symbol;
    }

    @Override
    public String number() {
        return number;
    }

    @Override
    public String toString() {
        return "NodeNumber{"
                + "symbol=" + symbol + ", "
                + "number=" + number
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransitResult.NodeNumber) {
            TransitResult.NodeNumber that = (TransitResult.NodeNumber) o;
            // Both comparisons are plain equals calls, valid because neither field can be null
            // after construction.
            return (this.symbol.equals(that.symbol()))
                    && (this.number.equals(that.number()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.symbol.hashCode();
        h *= 1000003;
        h ^= this.number.hashCode();
        return h;
    }

}
