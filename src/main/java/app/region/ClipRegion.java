/*
 * Abstract android.graphics.Region subtype with an empty nested Listener interface, used by
 * RegionTracker.
 */
package app.region;

import android.graphics.Region;

public abstract class ClipRegion extends Region {
    public interface Listener {
    }
}
