package res;

import com.sysazo.transit.global.R;

/**
 * Named plurals resources that the callers use, each equal to the R field of that name.
 */
public final class Plurals {
    public static int DURATION_PLURAL = R.plurals.DURATION_PLURAL;
    public static int TRANSIT_COUNT_PLURAL = R.plurals.TRANSIT_COUNT_PLURAL;

    private Plurals() {
    }
}
