/*
 * Holds a history of clip regions and a scale factor. A point lookup first scales the coordinates,
 * then searches the history from newest to oldest, so where regions overlap the most recently
 * added one wins.
 */
package app.region;

import java.util.Iterator;
import java.util.LinkedList;

import util.Scaling;

public class RegionTracker {
    private float scale = 1.0f;
    private LinkedList<ClipRegion> history = new LinkedList<>();

    private ClipRegion resolveRegion(int x, int y) {
        // Scaling happens before the containment test, so a call to setScale changes which region
        // a given point falls in.
        int scaledX = Scaling.scale(x, this.scale);
        int scaledY = Scaling.scale(y, this.scale);
        Iterator<ClipRegion> descendingIterator = this.history.descendingIterator();
        while (descendingIterator.hasNext()) {
            ClipRegion region = descendingIterator.next();
            if (region.contains(scaledX, scaledY)) {
                return region;
            }
        }
        // With no region at the point the lookup returns null.
        return null;
    }

    public void applyRegion(int x, int y) {
        resolveRegion(x, y);
    }

    public void addListener(ClipRegion.Listener listener) {
    }

    public void setScale(float scale) {
        // Starts at 1.0f; any float is accepted and takes effect on the next lookup.
        this.scale = scale;
    }
}
