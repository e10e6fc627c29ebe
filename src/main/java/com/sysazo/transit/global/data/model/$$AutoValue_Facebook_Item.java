/*
 * Holds one item made of twelve values: ten strings and two int image dimensions. No string is
 * null-checked, so each is compared and hashed through a null guard, while imageHeight and
 * imageWidth are primitives compared with == and XORed straight into the hash. toString lists all
 * twelve values in constructor order and prints absent strings as "null".
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_Facebook_Item extends Facebook.Item {

    private final String id;
    private final String message;
    /**
     * Stored exactly as passed. There is no range check, so 0 or negative sizes are accepted.
     */
    private final int imageHeight;
    private final int imageWidth;
    private final String imageUrl;
    private final String linkCaption;
    private final String linkDescription;
    private final String linkName;
    private final String linkUrl;
    /**
     * Kept as a String that nothing here parses. Equality is plain text comparison, so the same
     * moment written in two formats is unequal.
     */
    private final String createdAt;
    private final String fromUserId;
    private final String fromUserName;

    /**
     * Assigns each argument in order with no checks. Adjacent parameters share types, so swapping
     * imageHeight and imageWidth, or linkName and linkUrl, compiles but stores the wrong values.
     */
    $$AutoValue_Facebook_Item(
            String id,
            String message,
            int imageHeight,
            int imageWidth,
            String imageUrl,
            String linkCaption,
            String linkDescription,
            String linkName,
            String linkUrl,
            String createdAt,
            String fromUserId,
            String fromUserName) {
        this.id = id;
        this.message = message;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.imageUrl = imageUrl;
        this.linkCaption = linkCaption;
        this.linkDescription = linkDescription;
        this.linkName = linkName;
        this.linkUrl = linkUrl;
        this.createdAt = createdAt;
        this.fromUserId = fromUserId;
        this.fromUserName = fromUserName;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String message() {
        return message;
    }

    @Override
    public int imageHeight() {
        return imageHeight;
    }

    @Override
    public int imageWidth() {
        return imageWidth;
    }

    @Override
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public String linkCaption() {
        return linkCaption;
    }

    @Override
    public String linkDescription() {
        return linkDescription;
    }

    @Override
    public String linkName() {
        return linkName;
    }

    @Override
    public String linkUrl() {
        return linkUrl;
    }

    @Override
    public String createdAt() {
        return createdAt;
    }

    @Override
    public String fromUserId() {
        return fromUserId;
    }

    @Override
    public String fromUserName() {
        return fromUserName;
    }

    /**
     * Joins every value into one line with no quoting or escaping. A message containing ", "
     * therefore cannot be told apart from the field separators.
     */
    @Override
    public String toString() {
        return "Item{"
                + "id=" + id + ", "
                + "message=" + message + ", "
                + "imageHeight=" + imageHeight + ", "
                + "imageWidth=" + imageWidth + ", "
                + "imageUrl=" + imageUrl + ", "
                + "linkCaption=" + linkCaption + ", "
                + "linkDescription=" + linkDescription + ", "
                + "linkName=" + linkName + ", "
                + "linkUrl=" + linkUrl + ", "
                + "createdAt=" + createdAt + ", "
                + "fromUserId=" + fromUserId + ", "
                + "fromUserName=" + fromUserName
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Facebook.Item) {
            Facebook.Item that = (Facebook.Item) o;
            // Stops at the first differing property in declaration order. It reads the other side
            // only through accessors, so any Facebook.Item implementation with the same values is
            // equal.
            return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
                    && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
                    && (this.imageHeight == that.imageHeight())
                    && (this.imageWidth == that.imageWidth())
                    && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
                    && ((this.linkCaption == null) ? (that.linkCaption() == null) : this.linkCaption.equals(that.linkCaption()))
                    && ((this.linkDescription == null) ? (that.linkDescription() == null) : this.linkDescription.equals(that.linkDescription()))
                    && ((this.linkName == null) ? (that.linkName() == null) : this.linkName.equals(that.linkName()))
                    && ((this.linkUrl == null) ? (that.linkUrl() == null) : this.linkUrl.equals(that.linkUrl()))
                    && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
                    && ((this.fromUserId == null) ? (that.fromUserId() == null) : this.fromUserId.equals(that.fromUserId()))
                    && ((this.fromUserName == null) ? (that.fromUserName() == null) : this.fromUserName.equals(that.fromUserName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each of the twelve steps multiplies by 1000003 and XORs in one property's hash: a
        // string's hashCode, 0 for a null string, or an int as its own value. Int overflow wraps.
        int h = 1;
        h *= 1000003;
        h ^= (this.id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (this.message == null) ? 0 : this.message.hashCode();
        h *= 1000003;
        // An int contributes its own value, so imageHeight 0 and a null string both leave h
        // unchanged at their step.
        h ^= this.imageHeight;
        h *= 1000003;
        h ^= this.imageWidth;
        h *= 1000003;
        h ^= (this.imageUrl == null) ? 0 : this.imageUrl.hashCode();
        h *= 1000003;
        h ^= (this.linkCaption == null) ? 0 : this.linkCaption.hashCode();
        h *= 1000003;
        h ^= (this.linkDescription == null) ? 0 : this.linkDescription.hashCode();
        h *= 1000003;
        h ^= (this.linkName == null) ? 0 : this.linkName.hashCode();
        h *= 1000003;
        h ^= (this.linkUrl == null) ? 0 : this.linkUrl.hashCode();
        h *= 1000003;
        h ^= (this.createdAt == null) ? 0 : this.createdAt.hashCode();
        h *= 1000003;
        h ^= (this.fromUserId == null) ? 0 : this.fromUserId.hashCode();
        h *= 1000003;
        h ^= (this.fromUserName == null) ? 0 : this.fromUserName.hashCode();
        return h;
    }

}
