/*
 * Carries an int updateVersion, a boolean isShow and a list of Content entries, which may be null.
 * equals and hashCode work over these three fields in the same order.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_UpdateNotice extends UpdateNotice {

    private final int updateVersion;
    /**
     * A primitive boolean, so it is never null and defaults to whatever the caller passes.
     */
    private final boolean isShow;
    private final List<UpdateNotice.Content> contents;

    $$AutoValue_UpdateNotice(
            int updateVersion,
            boolean isShow,
            List<UpdateNotice.Content> contents) {
        this.updateVersion = updateVersion;
        this.isShow = isShow;
        this.contents = contents;
    }

    @Override
    public int updateVersion() {
        return updateVersion;
    }

    @Override
    public boolean isShow() {
        return isShow;
    }

    @Override
    public List<UpdateNotice.Content> contents() {
        return contents;
    }

    @Override
    public String toString() {
        return "UpdateNotice{"
                + "updateVersion=" + updateVersion + ", "
                + "isShow=" + isShow + ", "
                + "contents=" + contents
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UpdateNotice) {
            UpdateNotice that = (UpdateNotice) o;
            // The primitives are compared with ==. Only contents gets a null-safe comparison.
            return (this.updateVersion == that.updateVersion())
                    && (this.isShow == that.isShow())
                    && ((this.contents == null) ? (that.contents() == null) : this.contents.equals(that.contents()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.updateVersion;
        h *= 1000003;
        // true mixes in 1231 and false mixes in 1237, the same pair of constants Boolean.hashCode
        // uses.
        h ^= this.isShow ? 1231 : 1237;
        h *= 1000003;
        h ^= (this.contents == null) ? 0 : this.contents.hashCode();
        return h;
    }

}
