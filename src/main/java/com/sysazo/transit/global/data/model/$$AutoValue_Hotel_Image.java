/*
 * Describes one hotel image by caption, labelId and path, all optional strings, held as an
 * immutable value.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_Hotel_Image extends Hotel.Image {

    private final String caption;
    private final String labelId;
    private final String path;

    /**
     * No argument is checked, so an image may have every field null. Such an image equals any
     * other Hotel.Image whose fields are all null.
     */
    $$AutoValue_Hotel_Image(
            String caption,
            String labelId,
            String path) {
        this.caption = caption;
        this.labelId = labelId;
        this.path = path;
    }

    @Override
    public String caption() {
        return caption;
    }

    @Override
    public String labelId() {
        return labelId;
    }

    @Override
    public String path() {
        return path;
    }

    @Override
    public String toString() {
        return "Image{"
                + "caption=" + caption + ", "
                + "labelId=" + labelId + ", "
                + "path=" + path
                + "}";
    }

    /**
     * Each field is compared with null handled. A null caption on one side and an empty string on
     * the other are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Hotel.Image) {
            Hotel.Image that = (Hotel.Image) o;
            return ((this.caption == null) ? (that.caption() == null) : this.caption.equals(that.caption()))
                    && ((this.labelId == null) ? (that.labelId() == null) : this.labelId.equals(that.labelId()))
                    && ((this.path == null) ? (that.path() == null) : this.path.equals(that.path()));
        }
        return false;
    }

    /**
     * For an image with every field null, h is 1000003 cubed with int wraparound, since each null
     * adds 0.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.caption == null) ? 0 : this.caption.hashCode();
        h *= 1000003;
        h ^= (this.labelId == null) ? 0 : this.labelId.hashCode();
        h *= 1000003;
        h ^= (this.path == null) ? 0 : this.path.hashCode();
        return h;
    }

}
