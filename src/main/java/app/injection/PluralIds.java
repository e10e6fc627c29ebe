package app.injection;

import com.sysazo.transit.global.R;

/**
 * Named resource identifiers that the callers use, each equal to the R field of that name.
 */
public final class PluralIds {
    public static int countFormat = R.plurals.countFormat;

    private PluralIds() {
    }
}
