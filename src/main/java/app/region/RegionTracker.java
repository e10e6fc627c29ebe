package app.region;

import java.util.Iterator;
import java.util.LinkedList;

import util.Scaling;

public class RegionTracker {
    private float scale = 1.0f;
    private LinkedList<ClipRegion> history = new LinkedList<>();

    private ClipRegion resolveRegion(int x, int y) {
        Scaling.scale(x, this.scale);
        Scaling.scale(y, this.scale);
        // Walks history newest-first, so the most recently added region is reached first.
        Iterator<ClipRegion> descendingIterator = this.history.descendingIterator();
        if (descendingIterator.hasNext()) {
            // Stored regions are not matched; reaching one fails with a NullPointerException.
            descendingIterator.next();
            throw null;
        }
        // With an empty history the lookup returns null.
        return null;
    }

    public void applyRegion(int x, int y) {
        resolveRegion(x, y);
    }

    public void addListener(ClipRegion.Listener listener) {
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
