/*
 * Holds integer resource identifiers as public static fields. The first block has numeric names,
 * and each field's decimal value equals the hexadecimal in its name. The named fields after it are
 * copied from R.string when the class is initialised. The class is abstract and has no instance
 * members, so it is read only through its statics. No field is final, so none is a constant
 * expression: callers read the values at run time, and the values cannot be switch case labels.
 */
package app.injection;

import com.sysazo.transit.global.R;

/**
 * Resource identifiers, each named after its hexadecimal value.
 */
public abstract class ResourceIds {
  /**
   * Each decimal literal is its name's hex read in base 16: 0x7F10003C = 0x7F100000 (2131755008) +
   * 0x3C (60) = 2131755068. Java forbids two fields with one name, so no two of these fields share
   * a value. In each row the values rise from left to right.
   */
  public static int ID_7F10003C = 2131755068;
  public static int ID_7F100070 = 2131755120;
  public static int ID_7F1000A4 = 2131755172;
  public static int ID_7F1000D8 = 2131755224;
  public static int ID_7F100268 = 2131755624;
  public static int ID_7F10033B = 2131755835;

  /**
   * 0x341 is 833, and 2131755008 + 833 = 2131755841, the literal on ID_7F100341.
   */
  public static int ID_7F10003D = 2131755069;
  public static int ID_7F100071 = 2131755121;
  public static int ID_7F1000A5 = 2131755173;
  public static int ID_7F1000D9 = 2131755225;
  public static int ID_7F100269 = 2131755625;
  public static int ID_7F100341 = 2131755841;

  /**
   * 0x26A = 2×256 + 6×16 + 10 = 618, so ID_7F10026A holds 2131755008 + 618 = 2131755626.
   */
  public static int ID_7F10003E = 2131755070;
  public static int ID_7F100072 = 2131755122;
  public static int ID_7F1000A6 = 2131755174;
  public static int ID_7F1000DA = 2131755226;
  public static int ID_7F10026A = 2131755626;
  public static int ID_7F100342 = 2131755842;

  /**
   * The fifth column skips a value: 0x26A in the row above, 0x26C here (2131755628). This block
   * has no ID_7F10026B.
   */
  public static int ID_7F10003F = 2131755071;
  public static int ID_7F100073 = 2131755123;
  public static int ID_7F1000A7 = 2131755175;
  public static int ID_7F1000DB = 2131755227;
  public static int ID_7F10026C = 2131755628;
  public static int ID_7F100347 = 2131755847;

  /**
   * Hex letters count 10 to 15 and each place carries by 16: 0x354 = 3×256 + 5×16 + 4 = 852, which
   * gives 2131755860.
   */
  public static int ID_7F100040 = 2131755072;
  public static int ID_7F100074 = 2131755124;
  public static int ID_7F1000A8 = 2131755176;
  public static int ID_7F1000DC = 2131755228;
  public static int ID_7F10026E = 2131755630;
  public static int ID_7F100354 = 2131755860;

  /**
   * The first column rises by one hex step per row, from 0x40 above to 0x41 here, just as the
   * decimal goes from 2131755072 to 2131755073.
   */
  public static int ID_7F100041 = 2131755073;
  public static int ID_7F100075 = 2131755125;
  public static int ID_7F1000A9 = 2131755177;
  public static int ID_7F1000DD = 2131755229;
  public static int ID_7F10026F = 2131755631;
  public static int ID_7F100356 = 2131755862;

  /**
   * 0xAA = 10×16 + 10 = 170, so ID_7F1000AA is 2131755008 + 170 = 2131755178.
   */
  public static int ID_7F100042 = 2131755074;
  public static int ID_7F100076 = 2131755126;
  public static int ID_7F1000AA = 2131755178;
  public static int ID_7F1000DE = 2131755230;
  public static int ID_7F100270 = 2131755632;
  public static int ID_7F100357 = 2131755863;

  /**
   * 0x35C = 768 + 80 + 12 = 860, so ID_7F10035C is 2131755868.
   */
  public static int ID_7F100043 = 2131755075;
  public static int ID_7F100077 = 2131755127;
  public static int ID_7F1000AB = 2131755179;
  public static int ID_7F1000DF = 2131755231;
  public static int ID_7F100271 = 2131755633;
  public static int ID_7F10035C = 2131755868;

  /**
   * 0xE0 = 224 comes after 0xDF = 223 in the row above, so the decimal goes from 2131755231 to
   * 2131755232.
   */
  public static int ID_7F100044 = 2131755076;
  public static int ID_7F100078 = 2131755128;
  public static int ID_7F1000AC = 2131755180;
  public static int ID_7F1000E0 = 2131755232;
  public static int ID_7F100272 = 2131755634;
  public static int ID_7F10035D = 2131755869;

  /**
   * 0x273 = 512 + 112 + 3 = 627, so ID_7F100273 holds 2131755635.
   */
  public static int ID_7F100045 = 2131755077;
  public static int ID_7F100079 = 2131755129;
  public static int ID_7F1000AD = 2131755181;
  public static int ID_7F1000E1 = 2131755233;
  public static int ID_7F100273 = 2131755635;
  public static int ID_7F10035E = 2131755870;

  /**
   * The sixth column jumps from 0x35E to 0x367 here. 0x367 = 871, so ID_7F100367 holds 2131755879.
   */
  public static int ID_7F100046 = 2131755078;
  public static int ID_7F10007A = 2131755130;
  public static int ID_7F1000AE = 2131755182;
  public static int ID_7F1000E2 = 2131755234;
  public static int ID_7F100274 = 2131755636;
  public static int ID_7F100367 = 2131755879;

  /**
   * 0x7B = 123, so ID_7F10007B is 2131755008 + 123 = 2131755131.
   */
  public static int ID_7F100047 = 2131755079;
  public static int ID_7F10007B = 2131755131;
  public static int ID_7F1000AF = 2131755183;
  public static int ID_7F1000E3 = 2131755235;
  public static int ID_7F100275 = 2131755637;
  public static int ID_7F100368 = 2131755880;

  /**
   * 0xAF + 1 carries to 0xB0 = 176, so ID_7F1000B0 holds 2131755184.
   */
  public static int ID_7F100048 = 2131755080;
  public static int ID_7F10007C = 2131755132;
  public static int ID_7F1000B0 = 2131755184;
  public static int ID_7F1000E4 = 2131755236;
  public static int ID_7F100276 = 2131755638;
  public static int ID_7F100369 = 2131755881;

  /**
   * 0x36A = 768 + 96 + 10 = 874, so ID_7F10036A holds 2131755882.
   */
  public static int ID_7F100049 = 2131755081;
  public static int ID_7F10007D = 2131755133;
  public static int ID_7F1000B1 = 2131755185;
  public static int ID_7F1000E5 = 2131755237;
  public static int ID_7F100277 = 2131755639;
  public static int ID_7F10036A = 2131755882;

  /**
   * 0x278 = 512 + 112 + 8 = 632, so ID_7F100278 holds 2131755640.
   */
  public static int ID_7F10004A = 2131755082;
  public static int ID_7F10007E = 2131755134;
  public static int ID_7F1000B2 = 2131755186;
  public static int ID_7F1000E6 = 2131755238;
  public static int ID_7F100278 = 2131755640;
  public static int ID_7F10036C = 2131755884;

  /**
   * 0x7F = 127, so ID_7F10007F holds 2131755135. The row below carries to 0x80.
   */
  public static int ID_7F10004B = 2131755083;
  public static int ID_7F10007F = 2131755135;
  public static int ID_7F1000B3 = 2131755187;
  public static int ID_7F1000E7 = 2131755239;
  public static int ID_7F10027A = 2131755642;
  public static int ID_7F100373 = 2131755891;

  /**
   * 0x80 = 128, one more than 0x7F above, so ID_7F100080 holds 2131755136.
   */
  public static int ID_7F10004C = 2131755084;
  public static int ID_7F100080 = 2131755136;
  public static int ID_7F1000B4 = 2131755188;
  public static int ID_7F1000E8 = 2131755240;
  public static int ID_7F10027B = 2131755643;
  public static int ID_7F100374 = 2131755892;

  /**
   * 0xE9 = 233, so ID_7F1000E9 holds 2131755241.
   */
  public static int ID_7F10004D = 2131755085;
  public static int ID_7F100081 = 2131755137;
  public static int ID_7F1000B5 = 2131755189;
  public static int ID_7F1000E9 = 2131755241;
  public static int ID_7F10027C = 2131755644;
  public static int ID_7F100375 = 2131755893;

  /**
   * 0x27E = 512 + 112 + 14 = 638, so ID_7F10027E holds 2131755646.
   */
  public static int ID_7F10004E = 2131755086;
  public static int ID_7F100082 = 2131755138;
  public static int ID_7F1000B6 = 2131755190;
  public static int ID_7F1000EA = 2131755242;
  public static int ID_7F10027E = 2131755646;
  public static int ID_7F100376 = 2131755894;

  /**
   * 0x378 = 768 + 112 + 8 = 888, so ID_7F100378 holds 2131755896.
   */
  public static int ID_7F10004F = 2131755087;
  public static int ID_7F100083 = 2131755139;
  public static int ID_7F1000B7 = 2131755191;
  public static int ID_7F1000EB = 2131755243;
  public static int ID_7F10027F = 2131755647;
  public static int ID_7F100378 = 2131755896;

  /**
   * 0x50 = 80, so ID_7F100050 holds 2131755088.
   */
  public static int ID_7F100050 = 2131755088;
  public static int ID_7F100084 = 2131755140;
  public static int ID_7F1000B8 = 2131755192;
  public static int ID_7F1000EC = 2131755244;
  public static int ID_7F100280 = 2131755648;
  public static int ID_7F100379 = 2131755897;

  /**
   * The fourth column jumps from 0xEC above to 0x100 = 256 here, so ID_7F100100 holds 2131755264.
   */
  public static int ID_7F100051 = 2131755089;
  public static int ID_7F100085 = 2131755141;
  public static int ID_7F1000B9 = 2131755193;
  public static int ID_7F100100 = 2131755264;
  public static int ID_7F100281 = 2131755649;
  public static int ID_7F10037D = 2131755901;

  /**
   * 0x225 = 512 + 32 + 5 = 549, so ID_7F100225 holds 2131755557.
   */
  public static int ID_7F100052 = 2131755090;
  public static int ID_7F100086 = 2131755142;
  public static int ID_7F1000BA = 2131755194;
  public static int ID_7F100225 = 2131755557;
  public static int ID_7F100284 = 2131755652;
  public static int ID_7F10037E = 2131755902;

  /**
   * 0x228 = 552, so ID_7F100228 holds 2131755560.
   */
  public static int ID_7F100053 = 2131755091;
  public static int ID_7F100087 = 2131755143;
  public static int ID_7F1000BB = 2131755195;
  public static int ID_7F100228 = 2131755560;
  public static int ID_7F100285 = 2131755653;
  public static int ID_7F10037F = 2131755903;

  /**
   * 0x380 = 896, so ID_7F100380 holds 2131755904.
   */
  public static int ID_7F100054 = 2131755092;
  public static int ID_7F100088 = 2131755144;
  public static int ID_7F1000BC = 2131755196;
  public static int ID_7F100229 = 2131755561;
  public static int ID_7F100286 = 2131755654;
  public static int ID_7F100380 = 2131755904;

  /**
   * This row ends the first-column run that began at 0x3C: 0x55 = 85, so ID_7F100055 is
   * 2131755093.
   */
  public static int ID_7F100055 = 2131755093;
  public static int ID_7F100089 = 2131755145;
  public static int ID_7F1000BD = 2131755197;
  public static int ID_7F10022D = 2131755565;
  public static int ID_7F100287 = 2131755655;
  public static int ID_7F100381 = 2131755905;

  /**
   * 0x1B = 27 makes ID_7F10001B = 2131755035, the smallest value in the block. This row and the
   * next each carry a seventh value.
   */
  public static int ID_7F10001B = 2131755035;
  public static int ID_7F100056 = 2131755094;
  public static int ID_7F10008A = 2131755146;
  public static int ID_7F1000BE = 2131755198;
  public static int ID_7F10022E = 2131755566;
  public static int ID_7F100288 = 2131755656;
  public static int ID_7F100383 = 2131755907;

  /**
   * The seventh value, 0x384 = 900, gives 2131755908, the largest in the block, which still fits
   * below Integer.MAX_VALUE, 2147483647.
   */
  public static int ID_7F10001E = 2131755038;
  public static int ID_7F100057 = 2131755095;
  public static int ID_7F10008B = 2131755147;
  public static int ID_7F1000BF = 2131755199;
  public static int ID_7F100230 = 2131755568;
  public static int ID_7F100289 = 2131755657;
  public static int ID_7F100384 = 2131755908;

  /**
   * From this row to the end each row has six values again. 0x21 = 33, so ID_7F100021 holds
   * 2131755041.
   */
  public static int ID_7F100021 = 2131755041;
  public static int ID_7F100058 = 2131755096;
  public static int ID_7F10008C = 2131755148;
  public static int ID_7F1000C0 = 2131755200;
  public static int ID_7F100231 = 2131755569;
  public static int ID_7F10028C = 2131755660;

  /**
   * 0x25 = 37, so ID_7F100025 holds 2131755045.
   */
  public static int ID_7F100025 = 2131755045;
  public static int ID_7F100059 = 2131755097;
  public static int ID_7F10008D = 2131755149;
  public static int ID_7F1000C1 = 2131755201;
  public static int ID_7F100232 = 2131755570;
  public static int ID_7F10028D = 2131755661;

  /**
   * 0x5A = 90, so ID_7F10005A holds 2131755098.
   */
  public static int ID_7F100026 = 2131755046;
  public static int ID_7F10005A = 2131755098;
  public static int ID_7F10008E = 2131755150;
  public static int ID_7F1000C2 = 2131755202;
  public static int ID_7F100233 = 2131755571;
  public static int ID_7F10028E = 2131755662;

  /**
   * 0x28F = 512 + 128 + 15 = 655, so ID_7F10028F holds 2131755663.
   */
  public static int ID_7F100027 = 2131755047;
  public static int ID_7F10005B = 2131755099;
  public static int ID_7F10008F = 2131755151;
  public static int ID_7F1000C3 = 2131755203;
  public static int ID_7F100234 = 2131755572;
  public static int ID_7F10028F = 2131755663;

  /**
   * 0x246 = 512 + 64 + 6 = 582, so ID_7F100246 holds 2131755590.
   */
  public static int ID_7F100028 = 2131755048;
  public static int ID_7F10005C = 2131755100;
  public static int ID_7F100090 = 2131755152;
  public static int ID_7F1000C4 = 2131755204;
  public static int ID_7F100246 = 2131755590;
  public static int ID_7F100291 = 2131755665;

  /**
   * 0x294 = 512 + 144 + 4 = 660, so ID_7F100294 holds 2131755668.
   */
  public static int ID_7F100029 = 2131755049;
  public static int ID_7F10005D = 2131755101;
  public static int ID_7F100091 = 2131755153;
  public static int ID_7F1000C5 = 2131755205;
  public static int ID_7F100247 = 2131755591;
  public static int ID_7F100294 = 2131755668;

  /**
   * 0x2B3 = 512 + 176 + 3 = 691, so ID_7F1002B3 holds 2131755699.
   */
  public static int ID_7F10002A = 2131755050;
  public static int ID_7F10005E = 2131755102;
  public static int ID_7F100092 = 2131755154;
  public static int ID_7F1000C6 = 2131755206;
  public static int ID_7F10024B = 2131755595;
  public static int ID_7F1002B3 = 2131755699;

  /**
   * 0x2B4 = 692 takes the decimal from 2131755699 to 2131755700.
   */
  public static int ID_7F10002B = 2131755051;
  public static int ID_7F10005F = 2131755103;
  public static int ID_7F100093 = 2131755155;
  public static int ID_7F1000C7 = 2131755207;
  public static int ID_7F10024C = 2131755596;
  public static int ID_7F1002B4 = 2131755700;

  /**
   * 0x24F = 591, so ID_7F10024F holds 2131755599.
   */
  public static int ID_7F10002C = 2131755052;
  public static int ID_7F100060 = 2131755104;
  public static int ID_7F100094 = 2131755156;
  public static int ID_7F1000C8 = 2131755208;
  public static int ID_7F10024F = 2131755599;
  public static int ID_7F1002B5 = 2131755701;

  /**
   * 0x251 = 593, so ID_7F100251 holds 2131755601.
   */
  public static int ID_7F10002D = 2131755053;
  public static int ID_7F100061 = 2131755105;
  public static int ID_7F100095 = 2131755157;
  public static int ID_7F1000C9 = 2131755209;
  public static int ID_7F100251 = 2131755601;
  public static int ID_7F1002B7 = 2131755703;

  /**
   * 0x2BE = 512 + 176 + 14 = 702, so ID_7F1002BE holds 2131755710.
   */
  public static int ID_7F10002E = 2131755054;
  public static int ID_7F100062 = 2131755106;
  public static int ID_7F100096 = 2131755158;
  public static int ID_7F1000CA = 2131755210;
  public static int ID_7F100253 = 2131755603;
  public static int ID_7F1002BE = 2131755710;

  /**
   * 0x2C9 = 512 + 192 + 9 = 713, so ID_7F1002C9 holds 2131755721.
   */
  public static int ID_7F10002F = 2131755055;
  public static int ID_7F100063 = 2131755107;
  public static int ID_7F100097 = 2131755159;
  public static int ID_7F1000CB = 2131755211;
  public static int ID_7F100254 = 2131755604;
  public static int ID_7F1002C9 = 2131755721;

  /**
   * 0x64 = 100, so ID_7F100064 holds 2131755108.
   */
  public static int ID_7F100030 = 2131755056;
  public static int ID_7F100064 = 2131755108;
  public static int ID_7F100098 = 2131755160;
  public static int ID_7F1000CC = 2131755212;
  public static int ID_7F100255 = 2131755605;
  public static int ID_7F1002CA = 2131755722;

  /**
   * 0x257 = 599, so ID_7F100257 holds 2131755607.
   */
  public static int ID_7F100031 = 2131755057;
  public static int ID_7F100065 = 2131755109;
  public static int ID_7F100099 = 2131755161;
  public static int ID_7F1000CD = 2131755213;
  public static int ID_7F100257 = 2131755607;
  public static int ID_7F1002CB = 2131755723;

  /**
   * 0x25B = 603, so ID_7F10025B holds 2131755611.
   */
  public static int ID_7F100032 = 2131755058;
  public static int ID_7F100066 = 2131755110;
  public static int ID_7F10009A = 2131755162;
  public static int ID_7F1000CE = 2131755214;
  public static int ID_7F10025B = 2131755611;
  public static int ID_7F1002CC = 2131755724;

  /**
   * 0xCF = 207, so ID_7F1000CF holds 2131755215.
   */
  public static int ID_7F100033 = 2131755059;
  public static int ID_7F100067 = 2131755111;
  public static int ID_7F10009B = 2131755163;
  public static int ID_7F1000CF = 2131755215;
  public static int ID_7F10025C = 2131755612;
  public static int ID_7F1002CD = 2131755725;

  /**
   * 0x260 = 608, so ID_7F100260 holds 2131755616.
   */
  public static int ID_7F100034 = 2131755060;
  public static int ID_7F100068 = 2131755112;
  public static int ID_7F10009C = 2131755164;
  public static int ID_7F1000D0 = 2131755216;
  public static int ID_7F100260 = 2131755616;
  public static int ID_7F1002CE = 2131755726;

  /**
   * 0x2D0 = 512 + 208 = 720, so ID_7F1002D0 holds 2131755728.
   */
  public static int ID_7F100035 = 2131755061;
  public static int ID_7F100069 = 2131755113;
  public static int ID_7F10009D = 2131755165;
  public static int ID_7F1000D1 = 2131755217;
  public static int ID_7F100261 = 2131755617;
  public static int ID_7F1002D0 = 2131755728;

  /**
   * 0x6A = 106, so ID_7F10006A holds 2131755114.
   */
  public static int ID_7F100036 = 2131755062;
  public static int ID_7F10006A = 2131755114;
  public static int ID_7F10009E = 2131755166;
  public static int ID_7F1000D2 = 2131755218;
  public static int ID_7F100262 = 2131755618;
  public static int ID_7F1002D1 = 2131755729;

  /**
   * 0x2D4 = 724, so ID_7F1002D4 holds 2131755732.
   */
  public static int ID_7F100037 = 2131755063;
  public static int ID_7F10006B = 2131755115;
  public static int ID_7F10009F = 2131755167;
  public static int ID_7F1000D3 = 2131755219;
  public static int ID_7F100263 = 2131755619;
  public static int ID_7F1002D4 = 2131755732;

  /**
   * 0x327 = 768 + 32 + 7 = 807, so ID_7F100327 holds 2131755815.
   */
  public static int ID_7F100038 = 2131755064;
  public static int ID_7F10006C = 2131755116;
  public static int ID_7F1000A0 = 2131755168;
  public static int ID_7F1000D4 = 2131755220;
  public static int ID_7F100264 = 2131755620;
  public static int ID_7F100327 = 2131755815;

  /**
   * 0x32D = 813, so ID_7F10032D holds 2131755821.
   */
  public static int ID_7F100039 = 2131755065;
  public static int ID_7F10006D = 2131755117;
  public static int ID_7F1000A1 = 2131755169;
  public static int ID_7F1000D5 = 2131755221;
  public static int ID_7F100265 = 2131755621;
  public static int ID_7F10032D = 2131755821;

  /**
   * 0x32E = 814, so ID_7F10032E holds 2131755822.
   */
  public static int ID_7F10003A = 2131755066;
  public static int ID_7F10006E = 2131755118;
  public static int ID_7F1000A2 = 2131755170;
  public static int ID_7F1000D6 = 2131755222;
  public static int ID_7F100266 = 2131755622;
  public static int ID_7F10032E = 2131755822;

  /**
   * Last row of the block. 0x32F = 815, so ID_7F10032F holds 2131755823.
   */
  public static int ID_7F10003B = 2131755067;
  public static int ID_7F10006F = 2131755119;
  public static int ID_7F1000A3 = 2131755171;
  public static int ID_7F1000D7 = 2131755223;
  public static int ID_7F100267 = 2131755623;
  public static int ID_7F10032F = 2131755823;

    // Named resources that the callers use, each equal to the R field of that name.
    public static int CLOSE = R.string.CLOSE;
    /**
     * Each value is read from R.string once, when ResourceIds is initialised. Assigning a new
     * value to one of these fields later changes only that field, not R.
     */
    public static int COPYRIGHT = R.string.COPYRIGHT;
    /**
     * The entries follow case-sensitive name order, so uppercase names come before every lowercase
     * one. UNIVERSAL_UNIQUE_ID precedes UUID because 'N' sorts before 'U'.
     */
    public static int ERROR_MESSAGE = R.string.ERROR_MESSAGE;
    public static int LICENSES_TITLE = R.string.LICENSES_TITLE;
    public static int NO_BROWSER_MESSAGE = R.string.NO_BROWSER_MESSAGE;
    public static int SAME_AIRPORT_WARNING = R.string.SAME_AIRPORT_WARNING;
    public static int UNIVERSAL_UNIQUE_ID = R.string.UNIVERSAL_UNIQUE_ID;
    public static int UUID = R.string.UUID;
    /**
     * Country entries come in pairs with Description before Name, because 'D' sorts before 'N'.
     */
    public static int albaniaDescription = R.string.albaniaDescription;
    public static int albaniaName = R.string.albaniaName;
    public static int algeriaDescription = R.string.algeriaDescription;
    public static int algeriaName = R.string.algeriaName;
    /**
     * analytics_tracker_id sits between algeriaName and appSettingsMessage because 'n' sorts after
     * 'l' and before 'p'.
     */
    public static int analytics_tracker_id = R.string.analytics_tracker_id;
    public static int appSettingsMessage = R.string.appSettingsMessage;
    public static int argentinaDescription = R.string.argentinaDescription;
    public static int argentinaName = R.string.argentinaName;
    public static int armeniaDescription = R.string.armeniaDescription;
    public static int armeniaName = R.string.armeniaName;
    /**
     * arrivalLabel follows armeniaName because "arr" sorts after "arm".
     */
    public static int arrivalLabel = R.string.arrivalLabel;
    public static int australiaDescription = R.string.australiaDescription;
    public static int australiaName = R.string.australiaName;
    public static int austriaDescription = R.string.austriaDescription;
    public static int austriaName = R.string.austriaName;
    public static int azerbaijanDescription = R.string.azerbaijanDescription;
    public static int azerbaijanName = R.string.azerbaijanName;
    public static int bangladeshDescription = R.string.bangladeshDescription;
    public static int bangladeshName = R.string.bangladeshName;
    public static int belarusDescription = R.string.belarusDescription;
    public static int belarusName = R.string.belarusName;
    public static int belgiumDescription = R.string.belgiumDescription;
    public static int belgiumName = R.string.belgiumName;
    public static int boliviaDescription = R.string.boliviaDescription;
    public static int boliviaName = R.string.boliviaName;
    /**
     * bookingLinkError precedes the bookingProviders entries because 'L' sorts before 'P'. Dismiss
     * then precedes Title, 'D' before 'T'.
     */
    public static int bookingLinkError = R.string.bookingLinkError;
    public static int bookingProvidersDismiss = R.string.bookingProvidersDismiss;
    public static int bookingProvidersTitle = R.string.bookingProvidersTitle;
    public static int bosniaDescription = R.string.bosniaDescription;
    public static int bosniaName = R.string.bosniaName;
    public static int brazilDescription = R.string.brazilDescription;
    public static int brazilName = R.string.brazilName;
    /**
     * browser_not_found falls after brazilName, 'o' after 'a', and before bulgariaDescription.
     */
    public static int browser_not_found = R.string.browser_not_found;
    public static int bulgariaDescription = R.string.bulgariaDescription;
    public static int bulgariaName = R.string.bulgariaName;
    public static int cambodiaDescription = R.string.cambodiaDescription;
    public static int cambodiaName = R.string.cambodiaName;
    public static int canadaDescription = R.string.canadaDescription;
    public static int canadaName = R.string.canadaName;
    /**
     * cancel follows canadaName because "canc" sorts after "cana".
     */
    public static int cancel = R.string.cancel;
    public static int chileDescription = R.string.chileDescription;
    public static int chileName = R.string.chileName;
    public static int chinaDescription = R.string.chinaDescription;
    public static int chinaName = R.string.chinaName;
    public static int colombiaDescription = R.string.colombiaDescription;
    public static int colombiaName = R.string.colombiaName;
    public static int croatiaDescription = R.string.croatiaDescription;
    public static int croatiaName = R.string.croatiaName;
    public static int czechRepublicDescription = R.string.czechRepublicDescription;
    public static int czechRepublicName = R.string.czechRepublicName;
    /**
     * deniedContent and deniedPositive precede denmarkDescription because 'i' sorts before 'm' at
     * the fourth letter.
     */
    public static int deniedContent = R.string.deniedContent;
    public static int deniedPositive = R.string.deniedPositive;
    public static int denmarkDescription = R.string.denmarkDescription;
    public static int denmarkName = R.string.denmarkName;
    public static int departureLabel = R.string.departureLabel;
    public static int dominicanRepublicDescription = R.string.dominicanRepublicDescription;
    public static int dominicanRepublicName = R.string.dominicanRepublicName;
    public static int downloadedAreasTitle = R.string.downloadedAreasTitle;
    /**
     * durationHours precedes durationMinutes, 'H' before 'M'.
     */
    public static int durationHours = R.string.durationHours;
    public static int durationMinutes = R.string.durationMinutes;
    public static int ecuadorDescription = R.string.ecuadorDescription;
    public static int ecuadorName = R.string.ecuadorName;
    public static int egyptDescription = R.string.egyptDescription;
    public static int egyptName = R.string.egyptName;
    public static int estoniaDescription = R.string.estoniaDescription;
    public static int estoniaName = R.string.estoniaName;
    public static int ethiopiaDescription = R.string.ethiopiaDescription;
    public static int ethiopiaName = R.string.ethiopiaName;
    /**
     * fare_break_label falls between ethiopiaName and finlandDescription on its first letter.
     * Underscores do not change the ordering rule.
     */
    public static int fare_break_label = R.string.fare_break_label;
    public static int finlandDescription = R.string.finlandDescription;
    public static int finlandName = R.string.finlandName;
    public static int fixedSubtitle = R.string.fixedSubtitle;
    public static int flaggedStatus = R.string.flaggedStatus;
    public static int flightDepartureArrival = R.string.flightDepartureArrival;
    public static int franceDescription = R.string.franceDescription;
    public static int franceName = R.string.franceName;
    public static int georgiaDescription = R.string.georgiaDescription;
    public static int georgiaName = R.string.georgiaName;
    public static int germanyDescription = R.string.germanyDescription;
    public static int germanyName = R.string.germanyName;
    public static int greeceDescription = R.string.greeceDescription;
    public static int greeceName = R.string.greeceName;
    public static int guamDescription = R.string.guamDescription;
    public static int guamName = R.string.guamName;
    public static int guernseyDescription = R.string.guernseyDescription;
    public static int guernseyName = R.string.guernseyName;
    public static int hawaiiDescription = R.string.hawaiiDescription;
    public static int hawaiiName = R.string.hawaiiName;
    /**
     * historyDeleted and historyHeader precede homeEmptyMessage because "his" sorts before "hom".
     */
    public static int historyDeleted = R.string.historyDeleted;
    public static int historyHeader = R.string.historyHeader;
    public static int homeEmptyMessage = R.string.homeEmptyMessage;
    /**
     * home_setting_change follows homeEmptyMessage because '_' (95) sorts after 'E' (69).
     */
    public static int home_setting_change = R.string.home_setting_change;
    public static int home_setting_delete = R.string.home_setting_delete;
    public static int hongkongDescription = R.string.hongkongDescription;
    public static int hongkongName = R.string.hongkongName;
    /**
     * hoursFormat follows hongkongName because "hou" sorts after "hon".
     */
    public static int hoursFormat = R.string.hoursFormat;
    public static int hungaryDescription = R.string.hungaryDescription;
    public static int hungaryName = R.string.hungaryName;
    public static int indiaDescription = R.string.indiaDescription;
    public static int indiaName = R.string.indiaName;
    public static int indonesiaDescription = R.string.indonesiaDescription;
    public static int indonesiaName = R.string.indonesiaName;
    public static int iranDescription = R.string.iranDescription;
    public static int iranName = R.string.iranName;
    public static int irelandDescription = R.string.irelandDescription;
    public static int irelandName = R.string.irelandName;
    public static int israelDescription = R.string.israelDescription;
    public static int israelName = R.string.israelName;
    public static int italyDescription = R.string.italyDescription;
    public static int italyName = R.string.italyName;
    public static int japanDescription = R.string.japanDescription;
    public static int japanName = R.string.japanName;
    public static int kazakhstanDescription = R.string.kazakhstanDescription;
    public static int kazakhstanName = R.string.kazakhstanName;
    public static int kenyaDescription = R.string.kenyaDescription;
    public static int kenyaName = R.string.kenyaName;
    public static int koreaDescription = R.string.koreaDescription;
    public static int koreaName = R.string.koreaName;
    /**
     * The five label_ entries come before laosDescription because "lab" sorts before "lao".
     */
    public static int label_autocomplete = R.string.label_autocomplete;
    public static int label_favorite = R.string.label_favorite;
    public static int label_history = R.string.label_history;
    public static int label_match = R.string.label_match;
    public static int label_nearby = R.string.label_nearby;
    public static int laosDescription = R.string.laosDescription;
    public static int laosName = R.string.laosName;
    public static int latviaDescription = R.string.latviaDescription;
    public static int latviaName = R.string.latviaName;
    public static int lithuaniaDescription = R.string.lithuaniaDescription;
    public static int lithuaniaName = R.string.lithuaniaName;
    /**
     * loadFailed precedes the location entries because "loa" sorts before "loc".
     */
    public static int loadFailed = R.string.loadFailed;
    public static int locationDisabled = R.string.locationDisabled;
    public static int locationError = R.string.locationError;
    public static int locationPermissionDenied = R.string.locationPermissionDenied;
    public static int locationPermissionMessage = R.string.locationPermissionMessage;
    public static int locationPermissionTitle = R.string.locationPermissionTitle;
    /**
     * locationServicesOff precedes locationSettings because 'r' sorts before 't'.
     */
    public static int locationServicesOff = R.string.locationServicesOff;
    public static int locationSettings = R.string.locationSettings;
    public static int luxembourgDescription = R.string.luxembourgDescription;
    public static int luxembourgName = R.string.luxembourgName;
    public static int macauDescription = R.string.macauDescription;
    public static int macauName = R.string.macauName;
    public static int malaysiaDescription = R.string.malaysiaDescription;
    public static int malaysiaName = R.string.malaysiaName;
    /**
     * mannDescription follows malaysiaName because "man" sorts after "mal".
     */
    public static int mannDescription = R.string.mannDescription;
    public static int mannName = R.string.mannName;
    public static int mauritiusDescription = R.string.mauritiusDescription;
    public static int mauritiusName = R.string.mauritiusName;
    public static int mexicoDescription = R.string.mexicoDescription;
    public static int mexicoName = R.string.mexicoName;
    /**
     * minutesFormat falls between mexicoName and moldovaDescription on its second letter.
     */
    public static int minutesFormat = R.string.minutesFormat;
    public static int moldovaDescription = R.string.moldovaDescription;
    public static int moldovaName = R.string.moldovaName;
    public static int mongoliaDescription = R.string.mongoliaDescription;
    public static int mongoliaName = R.string.mongoliaName;
    public static int montenegroDescription = R.string.montenegroDescription;
    public static int montenegroName = R.string.montenegroName;
    public static int moroccoDescription = R.string.moroccoDescription;
    public static int moroccoName = R.string.moroccoName;
    public static int myanmarDescription = R.string.myanmarDescription;
    public static int myanmarName = R.string.myanmarName;
    /**
     * nearbyHeader and negativeText precede netherlandsDescription on their third letters, 'a' and
     * 'g' before 't'.
     */
    public static int nearbyHeader = R.string.nearbyHeader;
    public static int negativeText = R.string.negativeText;
    public static int netherlandsDescription = R.string.netherlandsDescription;
    public static int netherlandsName = R.string.netherlandsName;
    public static int nextNodeFormat = R.string.nextNodeFormat;
    public static int nigeriaDescription = R.string.nigeriaDescription;
    public static int nigeriaName = R.string.nigeriaName;
    /**
     * noActivityError precedes nodeNotFoundMessage because uppercase 'A' (65) sorts before 'd'
     * (100).
     */
    public static int noActivityError = R.string.noActivityError;
    public static int nodeNotFoundMessage = R.string.nodeNotFoundMessage;
    public static int northKoreaDescription = R.string.northKoreaDescription;
    public static int northKoreaName = R.string.northKoreaName;
    public static int northMacedoniaDescription = R.string.northMacedoniaDescription;
    public static int northMacedoniaName = R.string.northMacedoniaName;
    public static int norwayDescription = R.string.norwayDescription;
    public static int norwayName = R.string.norwayName;
    /**
     * openAppSettings precedes openSettings, 'A' before 'S'.
     */
    public static int ok = R.string.ok;
    public static int openAppSettings = R.string.openAppSettings;
    public static int openSettings = R.string.openSettings;
    public static int pakistanDescription = R.string.pakistanDescription;
    public static int pakistanName = R.string.pakistanName;
    public static int panamaDescription = R.string.panamaDescription;
    public static int panamaName = R.string.panamaName;
    public static int permissionDenied = R.string.permissionDenied;
    public static int peruDescription = R.string.peruDescription;
    public static int peruName = R.string.peruName;
    public static int philippinesDescription = R.string.philippinesDescription;
    public static int philippinesName = R.string.philippinesName;
    /**
     * planLoadError falls between philippinesName and polandDescription, 'l' after 'h' and before
     * 'o'.
     */
    public static int planLoadError = R.string.planLoadError;
    public static int polandDescription = R.string.polandDescription;
    public static int polandName = R.string.polandName;
    /**
     * policy_agreement follows polandName because "poli" sorts after "pola".
     */
    public static int policy_agreement = R.string.policy_agreement;
    public static int policy_link = R.string.policy_link;
    public static int popularSection = R.string.popularSection;
    public static int portugalDescription = R.string.portugalDescription;
    public static int portugalName = R.string.portugalName;
    /**
     * The four progress_ entries order on their suffixes: database, default, route, tile_images.
     */
    public static int progress_database = R.string.progress_database;
    public static int progress_default = R.string.progress_default;
    public static int progress_route = R.string.progress_route;
    public static int progress_tile_images = R.string.progress_tile_images;
    public static int puertoRicoDescription = R.string.puertoRicoDescription;
    public static int puertoRicoName = R.string.puertoRicoName;
    public static int qatarDescription = R.string.qatarDescription;
    public static int qatarName = R.string.qatarName;
    /**
     * rateDialog entries precede rationale entries because "rate" sorts before "rati".
     */
    public static int rateDialogConfirm = R.string.rateDialogConfirm;
    public static int rateDialogMessage = R.string.rateDialogMessage;
    public static int rateDialogTitle = R.string.rateDialogTitle;
    public static int rationaleContent = R.string.rationaleContent;
    public static int rationaleNeutral = R.string.rationaleNeutral;
    public static int rationalePositive = R.string.rationalePositive;
    /**
     * The six region entries also follow name order, from regionAfrica to regionSouthAmerica.
     */
    public static int regionAfrica = R.string.regionAfrica;
    public static int regionAsia = R.string.regionAsia;
    public static int regionEurope = R.string.regionEurope;
    public static int regionNorthAmerica = R.string.regionNorthAmerica;
    public static int regionOceania = R.string.regionOceania;
    public static int regionSouthAmerica = R.string.regionSouthAmerica;
    public static int romaniaDescription = R.string.romaniaDescription;
    public static int romaniaName = R.string.romaniaName;
    /**
     * routeFormat precedes routeTimeRange, 'F' before 'T'.
     */
    public static int routeFormat = R.string.routeFormat;
    public static int routeTimeRange = R.string.routeTimeRange;
    public static int russiaDescription = R.string.russiaDescription;
    public static int russiaName = R.string.russiaName;
    public static int saudiArabiaDescription = R.string.saudiArabiaDescription;
    public static int saudiArabiaName = R.string.saudiArabiaName;
    /**
     * selectAirportByAreaTitle falls between saudiArabiaName and senegalDescription because "sel"
     * sorts before "sen".
     */
    public static int selectAirportByAreaTitle = R.string.selectAirportByAreaTitle;
    public static int senegalDescription = R.string.senegalDescription;
    public static int senegalName = R.string.senegalName;
    public static int serbiaDescription = R.string.serbiaDescription;
    public static int serbiaName = R.string.serbiaName;
    public static int singaporeDescription = R.string.singaporeDescription;
    public static int singaporeName = R.string.singaporeName;
    public static int slovakiaDescription = R.string.slovakiaDescription;
    public static int slovakiaName = R.string.slovakiaName;
    public static int sloveniaDescription = R.string.sloveniaDescription;
    public static int sloveniaName = R.string.sloveniaName;
    public static int southAfricaDescription = R.string.southAfricaDescription;
    public static int southAfricaName = R.string.southAfricaName;
    public static int spainDescription = R.string.spainDescription;
    public static int spainName = R.string.spainName;
    /**
     * spotNotFound follows spainName because "spo" sorts after "spa".
     */
    public static int spotNotFound = R.string.spotNotFound;
    public static int srilankaDescription = R.string.srilankaDescription;
    public static int srilankaName = R.string.srilankaName;
    public static int swedenDescription = R.string.swedenDescription;
    public static int swedenName = R.string.swedenName;
    public static int switzerlandDescription = R.string.switzerlandDescription;
    public static int switzerlandName = R.string.switzerlandName;
    public static int taiwanDescription = R.string.taiwanDescription;
    public static int taiwanName = R.string.taiwanName;
    /**
     * terms_link falls between taiwanName and thailandDescription, 'e' after 'a' and before 'h'.
     */
    public static int terms_link = R.string.terms_link;
    public static int thailandDescription = R.string.thailandDescription;
    public static int thailandName = R.string.thailandName;
    /**
     * title_type_default, title_type_other, today and towardFormat order on "ti", then "tod"
     * before "tow".
     */
    public static int title_type_default = R.string.title_type_default;
    public static int title_type_other = R.string.title_type_other;
    public static int today = R.string.today;
    public static int towardFormat = R.string.towardFormat;
    public static int turkeyDescription = R.string.turkeyDescription;
    public static int turkeyName = R.string.turkeyName;
    public static int turkmenistanDescription = R.string.turkmenistanDescription;
    public static int turkmenistanName = R.string.turkmenistanName;
    /**
     * uaeDescription precedes ukDescription, and ukDescription precedes ukraineDescription because
     * 'D' (68) sorts before 'r' (114).
     */
    public static int uaeDescription = R.string.uaeDescription;
    public static int uaeName = R.string.uaeName;
    public static int ukDescription = R.string.ukDescription;
    public static int ukName = R.string.ukName;
    public static int ukraineDescription = R.string.ukraineDescription;
    public static int ukraineName = R.string.ukraineName;
    /**
     * undo, unflaggedStatus and uniqueUserIdKey order on their third letters: d, f, i.
     */
    public static int undo = R.string.undo;
    public static int unflaggedStatus = R.string.unflaggedStatus;
    public static int uniqueUserIdKey = R.string.uniqueUserIdKey;
    public static int usaDescription = R.string.usaDescription;
    public static int usaName = R.string.usaName;
    public static int uzbekistanDescription = R.string.uzbekistanDescription;
    public static int uzbekistanName = R.string.uzbekistanName;
    public static int venezuelaDescription = R.string.venezuelaDescription;
    public static int venezuelaName = R.string.venezuelaName;
    public static int vietnamDescription = R.string.vietnamDescription;
    public static int vietnamName = R.string.vietnamName;
    /**
     * The six walkthrough entries run map, offline, tap, with description before title in each
     * pair.
     */
    public static int walkthrough_map_description = R.string.walkthrough_map_description;
    public static int walkthrough_map_title = R.string.walkthrough_map_title;
    public static int walkthrough_offline_description = R.string.walkthrough_offline_description;
    public static int walkthrough_offline_title = R.string.walkthrough_offline_title;
    public static int walkthrough_tap_description = R.string.walkthrough_tap_description;
    public static int walkthrough_tap_title = R.string.walkthrough_tap_title;
}
