package app.injection;

/**
 * Android resource identifiers, each named after its value.
 */
public abstract class ResourceIdSetD {

    /**
     * 2131492865 is 0x7F0C0000 (2131492864) plus entry 1.
     */
    public static int RES_7F0C0001 = 2131492865;

    public static int RES_7F0C0002 = 2131492866;

    public static int RES_7F0C0003 = 2131492867;

    public static int RES_7F0C0004 = 2131492868;

    public static int RES_7F0C0005 = 2131492869;
}
