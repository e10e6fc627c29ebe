/*
 * Keeps a sorted list of DetailLevel entries for a tiled view and picks the one that fits the
 * current scale. addLevel, setScale and setTileSize each call updateCurrentLevel. That method
 * reselects the level, recomputes the scaled tile size and calls the listener only when the chosen
 * level changes. setBounds and setPadding keep paddedBounds equal to the bounds grown by the
 * padding on every side. getScaledBounds multiplies paddedBounds by a given scale into one shared
 * Rect.
 */
package app.tileview;

import android.graphics.Rect;

import com.sysazo.transit.global.ui.widget.tile.tileview.detail.DetailLevel;

import util.ScaleUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

public class TileDetailManager {
    /**
     * Resorted with the levels' natural ordering after every insert, because selectLevel scans the
     * levels by index.
     */
    protected LinkedList levels = new LinkedList();
    private DetailLevelListener listener;
    protected float scale = 1.0F;
    private Rect bounds = new Rect();
    private Rect paddedBounds = new Rect();
    /**
     * Stays null until the first level is added. A later selection never sets it back to null.
     */
    private DetailLevel currentLevel;
    private Rect scaledBounds = new Rect();
    /**
     * When true, updateCurrentLevel keeps the current level but still recomputes the scaled sizes.
     */
    private boolean locked;
    private int padding;
    private int tileWidth;
    private int tileHeight;
    private int scaledWidth;
    private int scaledHeight;

    /**
     * With no levels yet, this only computes scaled sizes from zero tile dimensions. currentLevel
     * stays null and no listener is notified.
     */
    public TileDetailManager() {
        this.updateCurrentLevel();
    }

    /**
     * Example: bounds (0,0,100,50) with padding 10 give paddedBounds (-10,-10,110,60). Both
     * setBounds and setPadding rerun this, so paddedBounds always reflects the latest of the two.
     */
    private void expandBounds() {
        this.paddedBounds.set(this.bounds);
        this.paddedBounds.top -= this.padding;
        this.paddedBounds.left -= this.padding;
        this.paddedBounds.bottom += this.padding;
        this.paddedBounds.right += this.padding;
    }

    public void addLevel(float scale, Object source, int tileWidth, int tileHeight) {
        DetailLevel level = new DetailLevel(this, scale, source, tileWidth, tileHeight);
        // A level that DetailLevel.equals reports as already present is ignored, with no resort
        // and no reselection.
        if (this.levels.contains(level)) {
        } else {
            this.levels.add(level);
            // Sorting must come before updateCurrentLevel, or selectLevel would index an unordered
            // list.
            Collections.sort(this.levels);
            this.updateCurrentLevel();
        }
    }

    public Rect getScaledBounds(float scale) {
        // The casts truncate toward zero, so a padded left of -15 at scale 0.5 becomes -7. The
        // same Rect instance is reused, so a result held from an earlier call is overwritten.
        this.scaledBounds.set((int) ((float) this.paddedBounds.left * scale), (int) ((float) this.paddedBounds.top * scale), (int) ((float) this.paddedBounds.right * scale), (int) ((float) this.paddedBounds.bottom * scale));
        return this.scaledBounds;
    }

    public Rect getPaddedBounds() {
        // Returns the live internal Rect, so a caller that changes it changes paddedBounds too.
        return this.paddedBounds;
    }

    public DetailLevel getCurrentLevel() {
        return this.currentLevel;
    }

    public DetailLevel selectLevel() {
        int levelCount = this.levels.size();
        if (levelCount == 0) {
            return null;
        } else if (this.levels.size() == 1) {
            // With a single level, that level is returned whatever the scale.
            return (DetailLevel) this.levels.get(0);
        } else {
            DetailLevel level = null;
            // Example with resolutions 0.25, 0.5 and 1.0 in list order. Scale 0.6 stops at 0.5 and
            // returns 1.0. Scale 1.5 stops at 1.0, the last index, and returns 1.0.
            int j = this.levels.size() - 1;

            // Scans from the last level down; once a level's resolution is below the scale,
            // the level just after it is taken (or that level itself if it is the last one).
            for (int i = j; i >= 0; --i) {
                level = (DetailLevel) this.levels.get(i);
                if (level.getResolution() < this.scale) {
                    if (i < j) {
                        level = (DetailLevel) this.levels.get(i + 1);
                    }
                    break;
                }
            }

            // If no resolution is below the scale, the loop ends at index 0 and that first level
            // is returned.
            return level;
        }
    }

    public float getScale() {
        return this.scale;
    }

    public int getScaledHeight() {
        return this.scaledHeight;
    }

    public int getScaledWidth() {
        return this.scaledWidth;
    }

    /**
     * Resets every level but keeps them in the list, and leaves currentLevel as it is.
     */
    public void destroy() {
        Iterator iterator = this.levels.iterator();

        while (true) {
            while (iterator.hasNext()) {
                DetailLevel level = (DetailLevel) iterator.next();
                level.reset();
            }
            return;
        }
    }

    public void setListener(DetailLevelListener listener) {
        this.listener = listener;
    }

    public void setScale(float scale) {
        this.scale = scale;
        this.updateCurrentLevel();
    }

    public void setTileSize(int width, int height) {
        this.tileWidth = width;
        this.tileHeight = height;
        this.updateCurrentLevel();
    }

    public void setPadding(int padding) {
        this.padding = padding;
        // Padding changes only paddedBounds. It does not trigger a level reselection.
        this.expandBounds();
    }

    protected void updateCurrentLevel() {
        boolean changed = false;
        if (!this.locked) {
            DetailLevel newLevel = this.selectLevel();
            if (newLevel != null) {
                // equals is called on the new level, so a null currentLevel on the first selection
                // counts as a change.
                changed = !newLevel.equals(this.currentLevel);
                this.currentLevel = newLevel;
            }
        }

        // The scaled sizes are recomputed even when the manager is locked or holds no levels.
        this.scaledWidth = ScaleUtils.scale(this.tileWidth, this.scale);
        this.scaledHeight = ScaleUtils.scale(this.tileHeight, this.scale);
        if (changed) {
            // The listener runs after currentLevel and the scaled sizes are updated, so it can
            // read them.
            if (this.listener != null) {
                this.listener.onLevelChanged(this.currentLevel);
            }
        }

    }

    /**
     * The arguments are left, top, right, bottom, in Rect.set order.
     */
    public void setBounds(int x, int y, int x2, int y2) {
        this.bounds.set(x, y, x2, y2);
        this.expandBounds();
    }

    /**
     * Notified from updateCurrentLevel with the newly chosen level each time the selection
     * changes.
     */
    public interface DetailLevelListener {
        void onLevelChanged(DetailLevel level);
    }
}
