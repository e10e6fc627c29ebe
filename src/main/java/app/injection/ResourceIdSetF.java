package app.injection;

/**
 * Android resource identifiers, each named after its value.
 */
public abstract class ResourceIdSetF {

    /**
     * 2131689474 is 0x7F0F0000 (2131689472) plus entry 2.
     */
    public static int RES_7F0F0002 = 2131689474;
}
