/*
 * Identifies one tile by column, row and detail level, and holds its bitmap once loaded. Equality
 * and hash use only those three, so a freshly computed tile matches the one already shown
 * regardless of size, data or bitmap. computeScaledRect turns the grid cell into content pixels
 * with the level's scale.
 */
package com.sysazo.transit.global.ui.widget.tile.tileview.tiles;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.sysazo.transit.global.ui.widget.tile.tileview.detail.DetailLevel;

public class Tile {

    private final int column;
    private final int row;
    private final int width;
    private final int height;
    private final Object data;
    private final DetailLevel detailLevel;
    private Bitmap bitmap;

    public Tile(int column, int row, int width, int height, Object data, DetailLevel detailLevel) {
        this.column = column;
        this.row = row;
        this.width = width;
        this.height = height;
        this.data = data;
        this.detailLevel = detailLevel;
    }

    public int getColumn() {
        return column;
    }

    public int getRow() {
        return row;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Object getData() {
        return data;
    }

    public DetailLevel getDetailLevel() {
        return detailLevel;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void computeScaledRect(Rect out) {
        float scale = detailLevel.getScale();
        // Left and top round down, right and bottom round up, so neighbouring tiles touch or
        // overlap by one pixel and never leave a gap; e.g. column 1, width 256, scale 0.3 spans
        // 76..154, and column 2 starts at 153.
        out.set((int) Math.floor(column * width * scale),
                (int) Math.floor(row * height * scale),
                (int) Math.ceil((column + 1) * width * scale),
                (int) Math.ceil((row + 1) * height * scale));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tile)) {
            return false;
        }
        Tile tile = (Tile) o;
        return column == tile.column
                && row == tile.row
                && detailLevel.equals(tile.detailLevel);
    }

    @Override
    public int hashCode() {
        // Combines the same fields equals compares, so equal tiles always share a hash.
        return (column * 31 + row) * 31 + detailLevel.hashCode();
    }
}
