/*
 * Holds four LatestVersion.VersionData values, named database, route, tileImages and article, as
 * an immutable value with field-wise equality. The constructor accepts null for each one, so
 * equals and hashCode guard every field with a null branch, and toString prints a missing one as
 * null. The class is abstract, so it is instantiated only through a subclass, which passes the
 * four values to the constructor.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_LatestVersion_Item extends LatestVersion.Item {

    /**
     * None of the four fields is checked in the constructor, so any of them may be null.
     */
    private final LatestVersion.VersionData database;
    private final LatestVersion.VersionData route;
    private final LatestVersion.VersionData tileImages;
    private final LatestVersion.VersionData article;

    $$AutoValue_LatestVersion_Item(
            LatestVersion.VersionData database,
            LatestVersion.VersionData route,
            LatestVersion.VersionData tileImages,
            LatestVersion.VersionData article) {
        this.database = database;
        this.route = route;
        this.tileImages = tileImages;
        this.article = article;
    }

    @Override
    public LatestVersion.VersionData database() {
        return database;
    }

    @Override
    public LatestVersion.VersionData route() {
        return route;
    }

    @Override
    public LatestVersion.VersionData tileImages() {
        return tileImages;
    }

    @Override
    public LatestVersion.VersionData article() {
        return article;
    }

    @Override
    public String toString() {
        return "Item{"
                + "database=" + database + ", "
                + "route=" + route + ", "
                + "tileImages=" + tileImages + ", "
                + "article=" + article
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LatestVersion.Item is accepted, not just this class. Its values are read through the
        // accessors, so it can equal an instance of another subclass that holds the same four
        // values, each compared with VersionData.equals.
        if (o instanceof LatestVersion.Item) {
            LatestVersion.Item that = (LatestVersion.Item) o;
            return ((this.database == null) ? (that.database() == null) : this.database.equals(that.database()))
                    && ((this.route == null) ? (that.route() == null) : this.route.equals(that.route()))
                    && ((this.tileImages == null) ? (that.tileImages() == null) : this.tileImages.equals(that.tileImages()))
                    && ((this.article == null) ? (that.article() == null) : this.article.equals(that.article()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in that field's hash, using 0 for null. With database null, the first step gives 1
        // * 1000003 ^ 0 = 1000003. Later multiplications wrap around on int overflow, as Java int
        // arithmetic does.
        int h = 1;
        h *= 1000003;
        h ^= (this.database == null) ? 0 : this.database.hashCode();
        h *= 1000003;
        h ^= (this.route == null) ? 0 : this.route.hashCode();
        h *= 1000003;
        h ^= (this.tileImages == null) ? 0 : this.tileImages.hashCode();
        h *= 1000003;
        h ^= (this.article == null) ? 0 : this.article.hashCode();
        return h;
    }

}
