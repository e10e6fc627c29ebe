package app.injection;

/**
 * Android resource identifiers, each named after its value.
 */
public abstract class ResourceIdSetC {

    /**
     * The literals are decimal but equal their hex names. For example, 2131427382 is 0x7F0B0000
     * (2131427328) plus 0x36 (54).
     */
    public static int RES_7F0B0036 = 2131427382;

    /**
     * 0x00F7 is 247, so this value is 2131427328 + 247 = 2131427575.
     */
    public static int RES_7F0B00F7 = 2131427575;

    public static int RES_7F0B0037 = 2131427383;

    public static int RES_7F0B00F8 = 2131427576;

    public static int RES_7F0B0038 = 2131427384;

    public static int RES_7F0B00F9 = 2131427577;

    public static int RES_7F0B0039 = 2131427385;

    public static int RES_7F0B003A = 2131427386;

    public static int RES_7F0B003B = 2131427387;

    public static int RES_7F0B003C = 2131427388;

    public static int RES_7F0B003E = 2131427390;

    public static int RES_7F0B0047 = 2131427399;

    public static int RES_7F0B0049 = 2131427401;

    /**
     * Entries jump here from 0x0049 to 0x005A. Values are not consecutive, so none can be computed
     * from a neighbour.
     */
    public static int RES_7F0B005A = 2131427418;

    public static int RES_7F0B005B = 2131427419;

    public static int RES_7F0B005C = 2131427420;

    public static int RES_7F0B005D = 2131427421;

    public static int RES_7F0B0060 = 2131427424;

    public static int RES_7F0B0063 = 2131427427;

    public static int RES_7F0B0067 = 2131427431;

    public static int RES_7F0B0068 = 2131427432;

    public static int RES_7F0B0069 = 2131427433;

    public static int RES_7F0B006A = 2131427434;

    public static int RES_7F0B006B = 2131427435;

    public static int RES_7F0B006C = 2131427436;

    public static int RES_7F0B006D = 2131427437;

    public static int RES_7F0B006E = 2131427438;

    public static int RES_7F0B006F = 2131427439;

    public static int RES_7F0B0070 = 2131427440;

    /**
     * Low entries from 0x001C upward are interleaved with higher ones, so declaration order
     * follows neither sequence.
     */
    public static int RES_7F0B001C = 2131427356;

    public static int RES_7F0B0072 = 2131427442;

    public static int RES_7F0B001D = 2131427357;

    public static int RES_7F0B0073 = 2131427443;

    public static int RES_7F0B001E = 2131427358;

    public static int RES_7F0B0074 = 2131427444;

    public static int RES_7F0B001F = 2131427359;

    public static int RES_7F0B0075 = 2131427445;

    public static int RES_7F0B0020 = 2131427360;

    public static int RES_7F0B0076 = 2131427446;

    public static int RES_7F0B0021 = 2131427361;

    public static int RES_7F0B0077 = 2131427447;

    public static int RES_7F0B0022 = 2131427362;

    public static int RES_7F0B0078 = 2131427448;

    public static int RES_7F0B0023 = 2131427363;

    public static int RES_7F0B0079 = 2131427449;

    public static int RES_7F0B0024 = 2131427364;

    public static int RES_7F0B007A = 2131427450;

    public static int RES_7F0B0025 = 2131427365;

    public static int RES_7F0B007B = 2131427451;

    public static int RES_7F0B0026 = 2131427366;

    public static int RES_7F0B007C = 2131427452;

    public static int RES_7F0B0027 = 2131427367;

    public static int RES_7F0B007D = 2131427453;

    public static int RES_7F0B0028 = 2131427368;

    public static int RES_7F0B007E = 2131427454;

    public static int RES_7F0B0029 = 2131427369;

    public static int RES_7F0B007F = 2131427455;

    public static int RES_7F0B002A = 2131427370;

    public static int RES_7F0B0080 = 2131427456;

    public static int RES_7F0B002B = 2131427371;

    public static int RES_7F0B0081 = 2131427457;

    public static int RES_7F0B002C = 2131427372;

    public static int RES_7F0B0082 = 2131427458;

    public static int RES_7F0B002D = 2131427373;

    public static int RES_7F0B0083 = 2131427459;

    public static int RES_7F0B002E = 2131427374;

    public static int RES_7F0B0084 = 2131427460;

    public static int RES_7F0B002F = 2131427375;

    public static int RES_7F0B0089 = 2131427465;

    public static int RES_7F0B0030 = 2131427376;

    public static int RES_7F0B008A = 2131427466;

    public static int RES_7F0B0031 = 2131427377;

    public static int RES_7F0B008B = 2131427467;

    public static int RES_7F0B0032 = 2131427378;

    /**
     * 0x00CD is 205, so the value is 2131427328 + 205 = 2131427533.
     */
    public static int RES_7F0B00CD = 2131427533;

    public static int RES_7F0B0033 = 2131427379;

    public static int RES_7F0B00E2 = 2131427554;

    public static int RES_7F0B0034 = 2131427380;

    public static int RES_7F0B00F4 = 2131427572;

    public static int RES_7F0B0035 = 2131427381;

    public static int RES_7F0B00F5 = 2131427573;
}
