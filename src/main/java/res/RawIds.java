package res;

import com.sysazo.transit.global.R;

/**
 * Named resource identifiers that the callers use, each equal to the R field of that name.
 */
public final class RawIds {
    public static int mapStyle = R.raw.map_style;

    private RawIds() {
    }
}
