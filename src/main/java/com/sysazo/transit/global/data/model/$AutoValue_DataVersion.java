/*
 * Holds one area's data version record as an immutable value: area_code plus the version strings
 * info_ver, route_ver, tile_ver and article_ver. The constructor requires the first four fields
 * and lets article_ver be null. Accessors, toString, equals and hashCode all cover the five fields
 * in declaration order.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_DataVersion extends DataVersion {

    private final String area_code;
    private final String info_ver;
    private final String route_ver;
    private final String tile_ver;
    private final String article_ver;

    /**
     * Checks area_code, info_ver, route_ver and tile_ver for null in that order, throwing a
     * NullPointerException that names the first one missing. article_ver alone is optional and is
     * stored as given.
     */
    $AutoValue_DataVersion(
            String area_code,
            String info_ver,
            String route_ver,
            String tile_ver,
            String article_ver) {
        if (area_code == null) {
            throw new NullPointerException("Null area_code");
        }
        this.area_code = area_code;
        if (info_ver == null) {
            throw new NullPointerException("Null info_ver");
        }
        this.info_ver = info_ver;
        if (route_ver == null) {
            throw new NullPointerException("Null route_ver");
        }
        this.route_ver = route_ver;
        if (tile_ver == null) {
            throw new NullPointerException("Null tile_ver");
        }
        this.tile_ver = tile_ver;
        this.article_ver = article_ver;
    }

    @Override
    public String area_code() {
        return area_code;
    }

    @Override
    public String info_ver() {
        return info_ver;
    }

    @Override
    public String route_ver() {
        return route_ver;
    }

    @Override
    public String tile_ver() {
        return tile_ver;
    }

    @Override
    public String article_ver() {
        return article_ver;
    }

    @Override
    public String toString() {
        return "DataVersion{"
                + "area_code=" + area_code + ", "
                + "info_ver=" + info_ver + ", "
                + "route_ver=" + route_ver + ", "
                + "tile_ver=" + tile_ver + ", "
                + "article_ver=" + article_ver
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality covers any DataVersion and reads it through its accessors. The four required
        // fields use plain equals, while article_ver is compared null-safely.
        if (o instanceof DataVersion) {
            DataVersion that = (DataVersion) o;
            return (this.area_code.equals(that.area_code()))
                    && (this.info_ver.equals(that.info_ver()))
                    && (this.route_ver.equals(that.route_ver()))
                    && (this.tile_ver.equals(that.tile_ver()))
                    && ((this.article_ver == null) ? (that.article_ver() == null) : this.article_ver.equals(that.article_ver()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the five fields in order by multiplying by 1000003 and then XORing in each hash,
        // with overflow wrapping. A null article_ver XORs in 0, so it leaves the final product as
        // is.
        int h = 1;
        h *= 1000003;
        h ^= this.area_code.hashCode();
        h *= 1000003;
        h ^= this.info_ver.hashCode();
        h *= 1000003;
        h ^= this.route_ver.hashCode();
        h *= 1000003;
        h ^= this.tile_ver.hashCode();
        h *= 1000003;
        h ^= (this.article_ver == null) ? 0 : this.article_ver.hashCode();
        return h;
    }

}
