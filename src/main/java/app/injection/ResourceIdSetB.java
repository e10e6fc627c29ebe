package app.injection;

/**
 * Android resource identifiers, each named after its value.
 */
public abstract class ResourceIdSetB {

    /**
     * 2131296260 is 0x7F090000 (2131296256) plus entry 4, which gives 0x7F090004.
     */
    public static int RES_7F090004 = 2131296260;

    public static int RES_7F090005 = 2131296261;
}
