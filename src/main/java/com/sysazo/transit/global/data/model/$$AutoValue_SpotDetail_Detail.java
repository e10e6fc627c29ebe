/*
 * Groups three lists into one immutable value: texts and urls, both of SpotDetail.Label, and
 * images, of SpotDetail.Image. Any of the lists may be null, and equality compares all three lists
 * element by element.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_SpotDetail_Detail extends SpotDetail.Detail {

    /**
     * texts and urls share the Label type and are told apart only by their position, so a list
     * passed in the wrong slot is not caught.
     */
    private final List<SpotDetail.Label> texts;
    private final List<SpotDetail.Label> urls;
    private final List<SpotDetail.Image> images;

    $$AutoValue_SpotDetail_Detail(
            List<SpotDetail.Label> texts,
            List<SpotDetail.Label> urls,
            List<SpotDetail.Image> images) {
        // The list references are stored directly, with no copy and no null check.
        this.texts = texts;
        this.urls = urls;
        this.images = images;
    }

    @Override
    public List<SpotDetail.Label> texts() {
        return texts;
    }

    @Override
    public List<SpotDetail.Label> urls() {
        return urls;
    }

    @Override
    public List<SpotDetail.Image> images() {
        return images;
    }

    @Override
    public String toString() {
        return "Detail{"
                + "texts=" + texts + ", "
                + "urls=" + urls + ", "
                + "images=" + images
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SpotDetail.Detail) {
            SpotDetail.Detail that = (SpotDetail.Detail) o;
            // Element order counts within each list, and a null list equals only another null
            // list, never an empty one.
            return ((this.texts == null) ? (that.texts() == null) : this.texts.equals(that.texts()))
                    && ((this.urls == null) ? (that.urls() == null) : this.urls.equals(that.urls()))
                    && ((this.images == null) ? (that.images() == null) : this.images.equals(that.images()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The three list hashes are mixed in the order texts, urls, images, so the same lists
        // placed in swapped slots hash differently.
        int h = 1;
        h *= 1000003;
        h ^= (this.texts == null) ? 0 : this.texts.hashCode();
        h *= 1000003;
        h ^= (this.urls == null) ? 0 : this.urls.hashCode();
        h *= 1000003;
        h ^= (this.images == null) ? 0 : this.images.hashCode();
        return h;
    }

}
