/*
 * Wraps a list of Facebook.Item values. Equality, hash and text form are based on that list alone.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_Facebook extends Facebook {

    /**
     * Not null-checked. A null list prints as "null", equals only another null list, and hashes as
     * 0 XORed into 1000003, giving 1000003.
     */
    private final List<Facebook.Item> items;

    $$AutoValue_Facebook(
            List<Facebook.Item> items) {
        this.items = items;
    }

    @Override
    public List<Facebook.Item> items() {
        return items;
    }

    @Override
    public String toString() {
        return "Facebook{"
                + "items=" + items
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Facebook) {
            Facebook that = (Facebook) o;
            return ((this.items == null) ? (that.items() == null) : this.items.equals(that.items()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.items == null) ? 0 : this.items.hashCode();
        return h;
    }

}
