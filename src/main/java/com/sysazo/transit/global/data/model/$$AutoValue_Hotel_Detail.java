/*
 * Groups two optional lists for a hotel: Hotel.Label entries under urls and Hotel.Image entries
 * under images. Both lists are stored by reference and take part in equality and hashing through
 * List.equals and List.hashCode.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_Hotel_Detail extends Hotel.Detail {

    private final List<Hotel.Label> urls;
    private final List<Hotel.Image> images;

    $$AutoValue_Hotel_Detail(
            List<Hotel.Label> urls,
            List<Hotel.Image> images) {
        this.urls = urls;
        this.images = images;
    }

    @Override
    public List<Hotel.Label> urls() {
        return urls;
    }

    @Override
    public List<Hotel.Image> images() {
        return images;
    }

    @Override
    public String toString() {
        return "Detail{"
                + "urls=" + urls + ", "
                + "images=" + images
                + "}";
    }

    /**
     * Element order counts, and an empty list is not equal to a null one.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Hotel.Detail) {
            Hotel.Detail that = (Hotel.Detail) o;
            return ((this.urls == null) ? (that.urls() == null) : this.urls.equals(that.urls()))
                    && ((this.images == null) ? (that.images() == null) : this.images.equals(that.images()));
        }
        return false;
    }

    /**
     * An empty list contributes its List.hashCode, which is 1, while a null list contributes 0, so
     * the two also hash differently.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.urls == null) ? 0 : this.urls.hashCode();
        h *= 1000003;
        h ^= (this.images == null) ? 0 : this.images.hashCode();
        return h;
    }

}
