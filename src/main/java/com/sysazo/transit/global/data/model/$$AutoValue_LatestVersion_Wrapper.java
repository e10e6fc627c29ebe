/*
 * Joins a LatestVersion.Country and a LatestVersion.Item into one immutable value. Neither part is
 * checked for null, so equality and hashing treat a null country or item as a value of its own
 * that equals only another null.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_LatestVersion_Wrapper extends LatestVersion.Wrapper {

    private final LatestVersion.Country country;
    private final LatestVersion.Item item;

    $$AutoValue_LatestVersion_Wrapper(
            LatestVersion.Country country,
            LatestVersion.Item item) {
        this.country = country;
        this.item = item;
    }

    @Override
    public LatestVersion.Country country() {
        return country;
    }

    @Override
    public LatestVersion.Item item() {
        return item;
    }

    @Override
    public String toString() {
        return "Wrapper{"
                + "country=" + country + ", "
                + "item=" + item
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any LatestVersion.Wrapper through its accessors. The item comparison
        // delegates to Item.equals, which in turn compares the four VersionData values.
        if (o instanceof LatestVersion.Wrapper) {
            LatestVersion.Wrapper that = (LatestVersion.Wrapper) o;
            return ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
                    && ((this.item == null) ? (that.item() == null) : this.item.equals(that.item()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes in the country hash and then the item hash, using the same
        // multiply-by-1000003-and-XOR step, so swapping the two values would give a different
        // hash.
        int h = 1;
        h *= 1000003;
        h ^= (this.country == null) ? 0 : this.country.hashCode();
        h *= 1000003;
        h ^= (this.item == null) ? 0 : this.item.hashCode();
        return h;
    }

}
