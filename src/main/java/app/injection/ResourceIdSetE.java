package app.injection;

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
}
