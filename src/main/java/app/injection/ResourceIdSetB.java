package app.injection;

import com.sysazo.transit.global.R;

/**
 * Android resource identifiers, each named after its value.
 */
public abstract class ResourceIdSetB {

    /**
     * 2131296260 is 0x7F090000 (2131296256) plus entry 4, which gives 0x7F090004.
     */
    public static int RES_7F090004 = 2131296260;

    public static int RES_7F090005 = 2131296261;

    // Named resources that the callers use, each equal to the R field of that name.
    public static int animationDelay = R.integer.animationDelay;
}
