package res;

import com.sysazo.transit.global.R;

/**
 * Named integer resources that the callers use, each equal to the R field of that name.
 */
public final class Integers {
    public static int swapDuration = R.integer.swapDuration;

    private Integers() {
    }
}
