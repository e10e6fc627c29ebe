/*
 * Represents a user as a long id and three strings: name, screenName and profileImageUrl. The
 * three strings are required when the object is built, so equals and hashCode can use them without
 * null checks.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_Twitter_User extends Twitter.User {

    /**
     * A primitive long, so it needs no null check, and any value including 0 is accepted.
     */
    private final long id;
    private final String name;
    private final String screenName;
    private final String profileImageUrl;

    $$AutoValue_Twitter_User(
            long id,
            String name,
            String screenName,
            String profileImageUrl) {
        this.id = id;
        // The string checks run in declaration order, and the first null found decides which
        // message the exception carries.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (screenName == null) {
            throw new NullPointerException("Null screenName");
        }
        this.screenName = screenName;
        if (profileImageUrl == null) {
            throw new NullPointerException("Null profileImageUrl");
        }
        this.profileImageUrl = profileImageUrl;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String screenName() {
        return screenName;
    }

    @Override
    public String profileImageUrl() {
        return profileImageUrl;
    }

    @Override
    public String toString() {
        return "User{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "screenName=" + screenName + ", "
                + "profileImageUrl=" + profileImageUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Twitter.User) {
            Twitter.User that = (Twitter.User) o;
            // id is compared with ==. The three strings are compared with equals and no guard,
            // relying on the constructor's null checks.
            return (this.id == that.id())
                    && (this.name.equals(that.name()))
                    && (this.screenName.equals(that.screenName()))
                    && (this.profileImageUrl.equals(that.profileImageUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half. Example: id
        // 4294967297, which is 2^32 plus 1, gives (1 XOR 4294967297), cast to int, which is 1.
        h ^= (int) ((this.id >>> 32) ^ this.id);
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.screenName.hashCode();
        h *= 1000003;
        h ^= this.profileImageUrl.hashCode();
        return h;
    }

}
