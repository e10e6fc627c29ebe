/*
 * Holds a labelId, a caption and a path as an immutable value. The caption and path are required,
 * while the labelId may be null.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_SpotDetail_Image extends SpotDetail.Image {

    private final String labelId;
    private final String caption;
    private final String path;

    $$AutoValue_SpotDetail_Image(
            String labelId,
            String caption,
            String path) {
        // labelId is stored without a check, so it alone may be null. A null caption or path
        // throws a NullPointerException that names the field, with caption checked first.
        this.labelId = labelId;
        if (caption == null) {
            throw new NullPointerException("Null caption");
        }
        this.caption = caption;
        if (path == null) {
            throw new NullPointerException("Null path");
        }
        this.path = path;
    }

    @Override
    public String labelId() {
        return labelId;
    }

    @Override
    public String caption() {
        return caption;
    }

    @Override
    public String path() {
        return path;
    }

    @Override
    public String toString() {
        return "Image{"
                + "labelId=" + labelId + ", "
                + "caption=" + caption + ", "
                + "path=" + path
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SpotDetail.Image) {
            SpotDetail.Image that = (SpotDetail.Image) o;
            // Only labelId needs a null branch. The caption and path are compared directly because
            // the constructor guarantees both are present.
            return ((this.labelId == null) ? (that.labelId() == null) : this.labelId.equals(that.labelId()))
                    && (this.caption.equals(that.caption()))
                    && (this.path.equals(that.path()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null labelId contributes 0, so the first step yields 1000003 before the caption and
        // path are mixed in.
        h ^= (this.labelId == null) ? 0 : this.labelId.hashCode();
        h *= 1000003;
        h ^= this.caption.hashCode();
        h *= 1000003;
        h ^= this.path.hashCode();
        return h;
    }

}
