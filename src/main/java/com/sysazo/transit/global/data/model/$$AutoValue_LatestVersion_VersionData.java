/*
 * Pairs a version string with a timestamp string as an immutable value. The constructor requires
 * both to be non-null, so equals and hashCode use them without null branches.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_LatestVersion_VersionData extends LatestVersion.VersionData {

    private final String version;
    private final String timestamp;

    $$AutoValue_LatestVersion_VersionData(
            String version,
            String timestamp) {
        // Each argument is checked before it is stored, so the exception names the first null one:
        // with both null, the message is Null version.
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
        if (timestamp == null) {
            throw new NullPointerException("Null timestamp");
        }
        this.timestamp = timestamp;
    }

    @Override
    public String version() {
        return version;
    }

    @Override
    public String timestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "VersionData{"
                + "version=" + version + ", "
                + "timestamp=" + timestamp
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LatestVersion.VersionData) {
            LatestVersion.VersionData that = (LatestVersion.VersionData) o;
            // Both fields are compared as exact strings, so versions that differ only in case or
            // whitespace are unequal.
            return (this.version.equals(that.version()))
                    && (this.timestamp.equals(that.timestamp()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With version "a", whose hash is 97, the first step gives 1000003 ^ 97 = 999970 before
        // the timestamp is mixed in.
        int h = 1;
        h *= 1000003;
        h ^= this.version.hashCode();
        h *= 1000003;
        h ^= this.timestamp.hashCode();
        return h;
    }

}
