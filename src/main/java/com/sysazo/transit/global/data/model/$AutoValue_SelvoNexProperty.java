/*
 * Immutable value holding five int settings and a list of Item entries. Only the list is checked
 * for null; the ints take any value, including 0. equals compares the five ints and then the list
 * using List equality. hashCode mixes the same six values with the multiply-by-1000003-then-XOR
 * chain, so equal properties hash alike.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $AutoValue_SelvoNexProperty extends SelvoNexProperty {

    private final int mapNum;
    private final int defaultMapId;
    private final int realTileSize;
    private final int standardScale;
    private final int standardZoom;
    private final List<Item> items;

    $AutoValue_SelvoNexProperty(
            int mapNum,
            int defaultMapId,
            int realTileSize,
            int standardScale,
            int standardZoom,
            List<Item> items) {
        this.mapNum = mapNum;
        this.defaultMapId = defaultMapId;
        this.realTileSize = realTileSize;
        this.standardScale = standardScale;
        this.standardZoom = standardZoom;
        // The list is kept by reference with no copy, so later changes the caller makes to it also
        // change what items, equals and hashCode report.
        if (items == null) {
            throw new NullPointerException("Null items");
        }
        this.items = items;
    }

    @Override
    public int mapNum() {
        return mapNum;
    }

    @Override
    public int defaultMapId() {
        return defaultMapId;
    }

    @Override
    public int realTileSize() {
        return realTileSize;
    }

    @Override
    public int standardScale() {
        return standardScale;
    }

    @Override
    public int standardZoom() {
        return standardZoom;
    }

    @Override
    public List<Item> items() {
        return items;
    }

    @Override
    public String toString() {
        // The list is printed through its own toString.
        return "SelvoNexProperty{"
                + "mapNum=" + mapNum + ", "
                + "defaultMapId=" + defaultMapId + ", "
                + "realTileSize=" + realTileSize + ", "
                + "standardScale=" + standardScale + ", "
                + "standardZoom=" + standardZoom + ", "
                + "items=" + items
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SelvoNexProperty) {
            SelvoNexProperty that = (SelvoNexProperty) o;
            // List equality goes element by element and depends on order, so the same items in a
            // different order make two properties unequal.
            return (this.mapNum == that.mapNum())
                    && (this.defaultMapId == that.defaultMapId())
                    && (this.realTileSize == that.realTileSize())
                    && (this.standardScale == that.standardScale())
                    && (this.standardZoom == that.standardZoom())
                    && (this.items.equals(that.items()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Ints are XORed in directly with no folding; for mapNum 2, after the first multiply h is
        // 1000003, and 1000003 XOR 2 gives 1000001.
        h ^= this.mapNum;
        h *= 1000003;
        h ^= this.defaultMapId;
        h *= 1000003;
        h ^= this.realTileSize;
        h *= 1000003;
        h ^= this.standardScale;
        h *= 1000003;
        h ^= this.standardZoom;
        h *= 1000003;
        h ^= this.items.hashCode();
        return h;
    }

}
