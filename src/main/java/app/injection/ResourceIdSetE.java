package app.injection;

import com.sysazo.transit.global.R;

/**
 * Android resource identifiers, each named after its value.
 */
public abstract class ResourceIdSetE {

    /**
     * 2131623937 is 0x7F0E0000 (2131623936) plus entry 1.
     */
    public static int RES_7F0E0001 = 2131623937;

    public static int RES_7F0E0002 = 2131623938;

    public static int RES_7F0E0003 = 2131623939;

    // Named resources that the callers use, each equal to the R field of that name.
    public static int countLabel = R.plurals.countLabel;
    public static int countLabelHtml = R.plurals.countLabelHtml;
    public static int transferCount = R.plurals.transferCount;
}
