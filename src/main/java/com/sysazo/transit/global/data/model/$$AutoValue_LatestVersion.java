/*
 * Wraps a list of LatestVersion.Wrapper entries as one immutable holder; equality and hashing come
 * from the list alone.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_LatestVersion extends LatestVersion {

    private final List<LatestVersion.Wrapper> data;

    $$AutoValue_LatestVersion(
            List<LatestVersion.Wrapper> data) {
        this.data = data;
    }

    @Override
    public List<LatestVersion.Wrapper> data() {
        return data;
    }

    @Override
    public String toString() {
        return "LatestVersion{"
                + "data=" + data
                + "}";
    }

    /**
     * Uses List.equals, so order and size must match. A null list equals only a null list.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LatestVersion) {
            LatestVersion that = (LatestVersion) o;
            return ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()));
        }
        return false;
    }

    /**
     * A null list hashes to 1000003; otherwise the list's own hash is XORed in.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.data == null) ? 0 : this.data.hashCode();
        return h;
    }

}
