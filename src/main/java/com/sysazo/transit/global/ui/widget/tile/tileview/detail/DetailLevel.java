/*
 * One zoom level of a tiled image: a resolution, a key, a tile size and the set of tiles visible
 * in a TileDetailManager's viewport. updateVisibleRange turns the grid's padded bounds into a tile
 * row and column range at this level's scale and reports whether it changed. computeTiles then
 * rebuilds the tile set from that range. getTiles throws until a range exists, and reset clears
 * the range so the level counts as not computed again. Levels sort and hash by resolution and
 * compare equal by resolution and key.
 */
package com.sysazo.transit.global.ui.widget.tile.tileview.detail;

import android.graphics.Rect;

import app.tileview.TileDetailManager;

import com.sysazo.transit.global.ui.widget.tile.tileview.tiles.Tile;

import java.util.HashSet;
import java.util.Set;

public class DetailLevel implements Comparable {

    private TileDetailManager grid;
    private float resolution;
    private Object key;
    /**
     * Holds Tile objects; computeTiles clears and refills it.
     */
    private Set tiles;
    /**
     * Null before the first updateVisibleRange and after reset; computeTiles reads its bounds, so
     * updateVisibleRange must run before it.
     */
    private VisibleRange lastRange;
    private int tileWidth;
    private int tileHeight;

    public DetailLevel(TileDetailManager grid, float resolution, Object key,
                       int tileWidth, int tileHeight) {
        this.tiles = new HashSet<>();
        this.grid = grid;
        this.resolution = resolution;
        this.key = key;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
    }

    @Override
    public int compareTo(Object compareTo) {
        // Any argument that isn't a DetailLevel throws ClassCastException; lower resolutions sort
        // first.
        DetailLevel compareDetailLevel = (DetailLevel) compareTo;
        return compareResolution(compareDetailLevel);
    }

    @Override
    public boolean equals(Object otherDetailLevel) {
        if (this == otherDetailLevel) {
            return true;
        }

        if (otherDetailLevel instanceof DetailLevel) {
            DetailLevel oDL = (DetailLevel) otherDetailLevel;
            // Two distinct levels are equal only with the same resolution and equal non-null keys;
            // two null keys never match.
            return (resolution == oDL.getResolution()
                    && key != null
                    && key.equals(oDL.getKey()));
        } else {
            return false;
        }
    }

    public int compareResolution(DetailLevel compareGrid) {
        // signum keeps small float gaps from truncating to 0, e.g. 0.5 - 0.25 = 0.25 gives 1
        // instead of 0.
        return (int) Math.signum(getResolution() - compareGrid.getResolution());
    }

    @Override
    public int hashCode() {
      // Hashes only the resolution, so levels that are equal share a hash; the float is widened to
      // double, its bits times 43, then the high and low halves are XORed.
      long hash = Double.doubleToLongBits(getResolution()) * 43;
      return (int) (hash >> 32) ^ (int) hash;
    }

    public boolean updateVisibleRange() {
        // Example: grid scale 0.5 and resolution 0.25 give scale 2, so a 256-pixel tile covers 512
        // scaled pixels.
        float scale = getScale();
        int gridWidth = grid.getScaledWidth();
        int gridHeight = grid.getScaledHeight();
        float width = tileWidth * scale;
        float height = tileHeight * scale;
        final Rect bounds = new Rect(grid.getPaddedBounds());

        // Clamps the viewport to the scaled grid so no row or column falls below 0 or past the
        // last tile.
        bounds.top = Math.max(bounds.top, 0);
        bounds.left = Math.max(bounds.left, 0);
        bounds.right = Math.min(bounds.right, gridWidth);
        bounds.bottom = Math.min(bounds.bottom, gridHeight);

        // Floor for the start and ceil for the exclusive end include partly visible tiles: top 100
        // and bottom 700 with height 256 give rows 0 up to 3, i.e. 0, 1 and 2.
        int startingTileY = (int) Math.floor(bounds.top / height);
        int endingTileY = (int) Math.ceil(bounds.bottom / height);
        int startingTileX = (int) Math.floor(bounds.left / width);
        int endingTileX = (int) Math.ceil(bounds.right / width);

        VisibleRange range = new VisibleRange(this,
                startingTileY,
                endingTileY,
                startingTileX,
                endingTileX);

        // A null lastRange never equals a range, so the first call after construction or reset
        // reports a change.
        boolean rangeChanged = !range.equals(lastRange);

        lastRange = range;

        return rangeChanged;
    }

    public void computeTiles() {
        tiles.clear();

        // Bottom and right are exclusive bounds.
        for (int row = lastRange.top; row < lastRange.bottom; row++) {
            for (int col = lastRange.left; col < lastRange.right; col++) {
                Tile tile = new Tile(col, row, tileWidth, tileHeight, key, this);
                tiles.add(tile);
            }
        }
    }

    public Object getKey() {
        return key;
    }

    public TileDetailManager getGrid() {
        return grid;
    }

    public float getScale() {
        return grid.getScale() / resolution;
    }

    public float getResolution() {
        return resolution;
    }

    public Set getTiles() {
        if (lastRange == null) {
            throw new StateNotComputedException();
        }

        return tiles;
    }

    public boolean isComputed() {
        return lastRange != null;
    }

    public void reset() {
        lastRange = null;
    }

    public static class StateNotComputedException extends IllegalStateException {
        public StateNotComputedException() {
            super("Grid has not been computed; you must call computeCurrentState at some point prior to calling getVisibleTilesFromLastViewportComputation.");
        }
    }

    private static class VisibleRange {
        public DetailLevel level;
        public int top;
        public int bottom;
        public int left;
        public int right;

        public VisibleRange(DetailLevel level, int top, int bottom, int left, int right) {
            this.level = level;
            this.top = top;
            this.bottom = bottom;
            this.left = left;
            this.right = right;
        }

        @Override
        public boolean equals(Object test) {
            if (test == this) {
                return true;
            } else if (test instanceof VisibleRange) {
                VisibleRange testRange = (VisibleRange) test;
                // Levels are compared with DetailLevel.equals, so same-numbered ranges from levels
                // with a different resolution or key are unequal.
                return level.equals(testRange.level)
                        && top == testRange.top
                        && left == testRange.left
                        && bottom == testRange.bottom
                        && right == testRange.right;
            } else {
                return false;
            }
        }
    }
}
