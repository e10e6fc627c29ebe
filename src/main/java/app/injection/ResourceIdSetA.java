package app.injection;

/**
 * Android resource identifiers, each named after its value.
 */
public abstract class ResourceIdSetA {
    /**
     * Each value has the 0xPPTTEEEE layout: 0x7F is the package byte, 0x08 the type byte, and the
     * low 16 bits the entry. Here the entry is 0x008F, which is 143.
     */
    public static int RES_7F08008F = 0x7F08008F;
    /**
     * None of these fields is final, so javac does not inline them. Every reader loads the current
     * value at run time, and an assignment anywhere changes it for all later readers.
     */
    public static int RES_7F080107 = 0x7F080107;
    /**
     * Because these fields are not constant expressions, they cannot be used as switch case
     * labels.
     */
    public static int RES_7F080189 = 0x7F080189;
    /**
     * The fields are not volatile. A value written on one thread has no guaranteed visibility on
     * another without outside synchronization.
     */
    public static int RES_7F0801C7 = 0x7F0801C7;
    /**
     * Each field name must spell its literal in hex. If one changes without the other, the name
     * stops describing the value.
     */
    public static int RES_7F08020A = 0x7F08020A;
    /**
     * The package byte is 0x7F, below 0x80, so every value here is a positive int. For example,
     * 0x7F08008F is 2131230863.
     */
    public static int RES_7F0802C5 = 0x7F0802C5;
    /**
     * Every value in this class shares the prefix 0x7F08. Only the 16-bit entry varies.
     */
    public static int RES_7F080338 = 0x7F080338;
    public static int RES_7F08039E = 0x7F08039E;
    public static int RES_7F0803DB = 0x7F0803DB;
    public static int RES_7F08041D = 0x7F08041D;
    /**
     * Entry numbers are sparse: this one is 0x0090, but its neighbour above is 0x0107. An
     * identifier cannot be derived from the one declared next to it.
     */
    public static int RES_7F080090 = 0x7F080090;
    public static int RES_7F080108 = 0x7F080108;
    public static int RES_7F08018A = 0x7F08018A;
    public static int RES_7F0801C8 = 0x7F0801C8;
    public static int RES_7F08020B = 0x7F08020B;
    public static int RES_7F0802C6 = 0x7F0802C6;
    public static int RES_7F080339 = 0x7F080339;
    public static int RES_7F08039F = 0x7F08039F;
    public static int RES_7F0803DC = 0x7F0803DC;
    public static int RES_7F08041E = 0x7F08041E;
    /**
     * Each initializer is an independent literal, so the declaration order is not sorted and does
     * not matter. Moving a line leaves every value the same.
     */
    public static int RES_7F080091 = 0x7F080091;
    public static int RES_7F080109 = 0x7F080109;
    public static int RES_7F08018B = 0x7F08018B;
    public static int RES_7F0801CA = 0x7F0801CA;
    public static int RES_7F08020C = 0x7F08020C;
    public static int RES_7F0802C8 = 0x7F0802C8;
    public static int RES_7F08033A = 0x7F08033A;
    public static int RES_7F0803A0 = 0x7F0803A0;
    public static int RES_7F0803DD = 0x7F0803DD;
    public static int RES_7F08041F = 0x7F08041F;
    public static int RES_7F080092 = 0x7F080092;
    public static int RES_7F08010A = 0x7F08010A;
    public static int RES_7F08018C = 0x7F08018C;
    public static int RES_7F0801CF = 0x7F0801CF;
    public static int RES_7F08020D = 0x7F08020D;
    public static int RES_7F0802CA = 0x7F0802CA;
    public static int RES_7F08033B = 0x7F08033B;
    public static int RES_7F0803A1 = 0x7F0803A1;
    public static int RES_7F0803DE = 0x7F0803DE;
    public static int RES_7F080420 = 0x7F080420;
    public static int RES_7F080093 = 0x7F080093;
    public static int RES_7F08010B = 0x7F08010B;
    public static int RES_7F08018D = 0x7F08018D;
    public static int RES_7F0801D1 = 0x7F0801D1;
    public static int RES_7F08020E = 0x7F08020E;
    public static int RES_7F0802CB = 0x7F0802CB;
    public static int RES_7F08033C = 0x7F08033C;
    public static int RES_7F0803A2 = 0x7F0803A2;
    public static int RES_7F0803DF = 0x7F0803DF;
    public static int RES_7F080421 = 0x7F080421;
    /**
     * Lookups go by field name, never by position in the class. Inserting or removing a field does
     * not shift any other value.
     */
    public static int RES_7F080094 = 0x7F080094;
    public static int RES_7F08010C = 0x7F08010C;
    public static int RES_7F08018E = 0x7F08018E;
    public static int RES_7F0801D2 = 0x7F0801D2;
    public static int RES_7F08020F = 0x7F08020F;
    public static int RES_7F0802CC = 0x7F0802CC;
    public static int RES_7F08033D = 0x7F08033D;
    public static int RES_7F0803A3 = 0x7F0803A3;
    public static int RES_7F0803E0 = 0x7F0803E0;
    public static int RES_7F080431 = 0x7F080431;
    public static int RES_7F080095 = 0x7F080095;
    public static int RES_7F08010E = 0x7F08010E;
    public static int RES_7F08018F = 0x7F08018F;
    public static int RES_7F0801D3 = 0x7F0801D3;
    public static int RES_7F080210 = 0x7F080210;
    public static int RES_7F0802CD = 0x7F0802CD;
    public static int RES_7F08033E = 0x7F08033E;
    public static int RES_7F0803A5 = 0x7F0803A5;
    public static int RES_7F0803E1 = 0x7F0803E1;
    public static int RES_7F080432 = 0x7F080432;
    public static int RES_7F080096 = 0x7F080096;
    public static int RES_7F08010F = 0x7F08010F;
    public static int RES_7F080190 = 0x7F080190;
    public static int RES_7F0801DA = 0x7F0801DA;
    public static int RES_7F080211 = 0x7F080211;
    public static int RES_7F0802CF = 0x7F0802CF;
    public static int RES_7F08033F = 0x7F08033F;
    public static int RES_7F0803A6 = 0x7F0803A6;
    public static int RES_7F0803E2 = 0x7F0803E2;
    public static int RES_7F080433 = 0x7F080433;
    public static int RES_7F080097 = 0x7F080097;
    public static int RES_7F080117 = 0x7F080117;
    public static int RES_7F080191 = 0x7F080191;
    public static int RES_7F0801DB = 0x7F0801DB;
    public static int RES_7F080212 = 0x7F080212;
    public static int RES_7F0802D1 = 0x7F0802D1;
    public static int RES_7F080340 = 0x7F080340;
    public static int RES_7F0803A7 = 0x7F0803A7;
    public static int RES_7F0803E3 = 0x7F0803E3;
    public static int RES_7F080434 = 0x7F080434;
    public static int RES_7F080098 = 0x7F080098;
    public static int RES_7F080118 = 0x7F080118;
    public static int RES_7F080192 = 0x7F080192;
    public static int RES_7F0801DC = 0x7F0801DC;
    public static int RES_7F080213 = 0x7F080213;
    public static int RES_7F0802D2 = 0x7F0802D2;
    public static int RES_7F080341 = 0x7F080341;
    public static int RES_7F0803A8 = 0x7F0803A8;
    public static int RES_7F0803E4 = 0x7F0803E4;
    public static int RES_7F080435 = 0x7F080435;
    public static int RES_7F080099 = 0x7F080099;
    public static int RES_7F080129 = 0x7F080129;
    public static int RES_7F080193 = 0x7F080193;
    public static int RES_7F0801DD = 0x7F0801DD;
    public static int RES_7F080214 = 0x7F080214;
    public static int RES_7F0802D3 = 0x7F0802D3;
    public static int RES_7F080342 = 0x7F080342;
    public static int RES_7F0803A9 = 0x7F0803A9;
    public static int RES_7F0803E5 = 0x7F0803E5;
    public static int RES_7F080437 = 0x7F080437;
    public static int RES_7F08009A = 0x7F08009A;
    public static int RES_7F08012B = 0x7F08012B;
    public static int RES_7F080194 = 0x7F080194;
    public static int RES_7F0801DE = 0x7F0801DE;
    public static int RES_7F080215 = 0x7F080215;
    public static int RES_7F0802D6 = 0x7F0802D6;
    public static int RES_7F080343 = 0x7F080343;
    public static int RES_7F0803AA = 0x7F0803AA;
    public static int RES_7F0803E6 = 0x7F0803E6;
    public static int RES_7F080438 = 0x7F080438;
    public static int RES_7F08009B = 0x7F08009B;
    public static int RES_7F080138 = 0x7F080138;
    public static int RES_7F080195 = 0x7F080195;
    public static int RES_7F0801DF = 0x7F0801DF;
    public static int RES_7F080216 = 0x7F080216;
    public static int RES_7F0802D7 = 0x7F0802D7;
    public static int RES_7F080344 = 0x7F080344;
    public static int RES_7F0803AB = 0x7F0803AB;
    public static int RES_7F0803E7 = 0x7F0803E7;
    public static int RES_7F080439 = 0x7F080439;
    public static int RES_7F08009C = 0x7F08009C;
    public static int RES_7F080139 = 0x7F080139;
    public static int RES_7F080196 = 0x7F080196;
    public static int RES_7F0801E0 = 0x7F0801E0;
    public static int RES_7F080217 = 0x7F080217;
    public static int RES_7F0802D8 = 0x7F0802D8;
    public static int RES_7F080345 = 0x7F080345;
    public static int RES_7F0803AC = 0x7F0803AC;
    public static int RES_7F0803E8 = 0x7F0803E8;
    public static int RES_7F08043A = 0x7F08043A;
    public static int RES_7F08009D = 0x7F08009D;
    public static int RES_7F08013A = 0x7F08013A;
    public static int RES_7F080197 = 0x7F080197;
    public static int RES_7F0801E1 = 0x7F0801E1;
    public static int RES_7F080221 = 0x7F080221;
    public static int RES_7F0802D9 = 0x7F0802D9;
    public static int RES_7F080346 = 0x7F080346;
    public static int RES_7F0803AD = 0x7F0803AD;
    public static int RES_7F0803E9 = 0x7F0803E9;
    public static int RES_7F08043B = 0x7F08043B;
    public static int RES_7F08009E = 0x7F08009E;
    public static int RES_7F08013B = 0x7F08013B;
    public static int RES_7F080198 = 0x7F080198;
    public static int RES_7F0801E2 = 0x7F0801E2;
    public static int RES_7F080223 = 0x7F080223;
    public static int RES_7F0802DA = 0x7F0802DA;
    public static int RES_7F080347 = 0x7F080347;
    public static int RES_7F0803AE = 0x7F0803AE;
    public static int RES_7F0803EA = 0x7F0803EA;
    public static int RES_7F08043C = 0x7F08043C;
    public static int RES_7F08009F = 0x7F08009F;
    public static int RES_7F08013C = 0x7F08013C;
    public static int RES_7F080199 = 0x7F080199;
    public static int RES_7F0801E3 = 0x7F0801E3;
    public static int RES_7F080224 = 0x7F080224;
    public static int RES_7F0802DB = 0x7F0802DB;
    public static int RES_7F080348 = 0x7F080348;
    public static int RES_7F0803AF = 0x7F0803AF;
    public static int RES_7F0803EB = 0x7F0803EB;
    public static int RES_7F08043D = 0x7F08043D;
    public static int RES_7F0800A0 = 0x7F0800A0;
    public static int RES_7F08014A = 0x7F08014A;
    public static int RES_7F08019A = 0x7F08019A;
    public static int RES_7F0801E4 = 0x7F0801E4;
    public static int RES_7F080225 = 0x7F080225;
    public static int RES_7F0802DC = 0x7F0802DC;
    public static int RES_7F080349 = 0x7F080349;
    public static int RES_7F0803B0 = 0x7F0803B0;
    public static int RES_7F0803EC = 0x7F0803EC;
    public static int RES_7F08043E = 0x7F08043E;
    public static int RES_7F0800A1 = 0x7F0800A1;
    public static int RES_7F080154 = 0x7F080154;
    public static int RES_7F08019B = 0x7F08019B;
    public static int RES_7F0801E5 = 0x7F0801E5;
    public static int RES_7F080226 = 0x7F080226;
    public static int RES_7F0802DD = 0x7F0802DD;
    public static int RES_7F08034A = 0x7F08034A;
    public static int RES_7F0803B4 = 0x7F0803B4;
    public static int RES_7F0803ED = 0x7F0803ED;
    public static int RES_7F08043F = 0x7F08043F;
    public static int RES_7F0800A2 = 0x7F0800A2;
    public static int RES_7F080155 = 0x7F080155;
    public static int RES_7F08019C = 0x7F08019C;
    public static int RES_7F0801E6 = 0x7F0801E6;
    public static int RES_7F08024F = 0x7F08024F;
    public static int RES_7F0802DE = 0x7F0802DE;
    public static int RES_7F08034C = 0x7F08034C;
    public static int RES_7F0803BA = 0x7F0803BA;
    public static int RES_7F0803EE = 0x7F0803EE;
    public static int RES_7F080440 = 0x7F080440;
    public static int RES_7F0800A3 = 0x7F0800A3;
    public static int RES_7F080159 = 0x7F080159;
    public static int RES_7F08019D = 0x7F08019D;
    public static int RES_7F0801E7 = 0x7F0801E7;
    public static int RES_7F080250 = 0x7F080250;
    public static int RES_7F0802DF = 0x7F0802DF;
    public static int RES_7F08034D = 0x7F08034D;
    public static int RES_7F0803BB = 0x7F0803BB;
    public static int RES_7F0803EF = 0x7F0803EF;
    public static int RES_7F080441 = 0x7F080441;
    public static int RES_7F0800A4 = 0x7F0800A4;
    public static int RES_7F08015A = 0x7F08015A;
    public static int RES_7F08019E = 0x7F08019E;
    public static int RES_7F0801E8 = 0x7F0801E8;
    public static int RES_7F08025E = 0x7F08025E;
    public static int RES_7F0802E0 = 0x7F0802E0;
    public static int RES_7F08035A = 0x7F08035A;
    public static int RES_7F0803BC = 0x7F0803BC;
    public static int RES_7F0803F0 = 0x7F0803F0;
    /**
     * 0x0449 is the highest entry in this class.
     */
    public static int RES_7F080449 = 0x7F080449;
    public static int RES_7F0800A5 = 0x7F0800A5;
    public static int RES_7F08015B = 0x7F08015B;
    public static int RES_7F08019F = 0x7F08019F;
    public static int RES_7F0801E9 = 0x7F0801E9;
    public static int RES_7F08025F = 0x7F08025F;
    public static int RES_7F0802E1 = 0x7F0802E1;
    public static int RES_7F08035B = 0x7F08035B;
    public static int RES_7F0803BD = 0x7F0803BD;
    public static int RES_7F0803F1 = 0x7F0803F1;
    /**
     * From here on each run has nine fields instead of ten. The values still follow the same
     * 0x7F08 layout.
     */
    public static int RES_7F0800A6 = 0x7F0800A6;
    public static int RES_7F08015C = 0x7F08015C;
    public static int RES_7F0801A0 = 0x7F0801A0;
    public static int RES_7F0801EA = 0x7F0801EA;
    public static int RES_7F080260 = 0x7F080260;
    public static int RES_7F0802E2 = 0x7F0802E2;
    public static int RES_7F08035C = 0x7F08035C;
    public static int RES_7F0803BE = 0x7F0803BE;
    public static int RES_7F0803F2 = 0x7F0803F2;
    public static int RES_7F0800A7 = 0x7F0800A7;
    public static int RES_7F08015D = 0x7F08015D;
    public static int RES_7F0801A1 = 0x7F0801A1;
    public static int RES_7F0801EB = 0x7F0801EB;
    public static int RES_7F080261 = 0x7F080261;
    public static int RES_7F0802E3 = 0x7F0802E3;
    public static int RES_7F08035D = 0x7F08035D;
    public static int RES_7F0803BF = 0x7F0803BF;
    public static int RES_7F0803F3 = 0x7F0803F3;
    public static int RES_7F0800A8 = 0x7F0800A8;
    public static int RES_7F080166 = 0x7F080166;
    public static int RES_7F0801A2 = 0x7F0801A2;
    public static int RES_7F0801EC = 0x7F0801EC;
    public static int RES_7F080262 = 0x7F080262;
    public static int RES_7F0802E4 = 0x7F0802E4;
    public static int RES_7F08035E = 0x7F08035E;
    public static int RES_7F0803C0 = 0x7F0803C0;
    public static int RES_7F0803F4 = 0x7F0803F4;
    /**
     * 0x0034 is the lowest entry in this class, although it is declared late. The entries
     * therefore span 0x0034 to 0x0449.
     */
    public static int RES_7F080034 = 0x7F080034;
    public static int RES_7F0800A9 = 0x7F0800A9;
    public static int RES_7F080167 = 0x7F080167;
    public static int RES_7F0801A4 = 0x7F0801A4;
    public static int RES_7F0801EF = 0x7F0801EF;
    public static int RES_7F08027B = 0x7F08027B;
    public static int RES_7F0802E5 = 0x7F0802E5;
    public static int RES_7F08035F = 0x7F08035F;
    public static int RES_7F0803C1 = 0x7F0803C1;
    public static int RES_7F0803F5 = 0x7F0803F5;
    public static int RES_7F080045 = 0x7F080045;
    public static int RES_7F0800AE = 0x7F0800AE;
    public static int RES_7F080168 = 0x7F080168;
    public static int RES_7F0801AB = 0x7F0801AB;
    public static int RES_7F0801F0 = 0x7F0801F0;
    public static int RES_7F080288 = 0x7F080288;
    public static int RES_7F0802E6 = 0x7F0802E6;
    public static int RES_7F080362 = 0x7F080362;
    public static int RES_7F0803C2 = 0x7F0803C2;
    public static int RES_7F0803F6 = 0x7F0803F6;
    public static int RES_7F080046 = 0x7F080046;
    public static int RES_7F0800AF = 0x7F0800AF;
    public static int RES_7F080169 = 0x7F080169;
    public static int RES_7F0801AC = 0x7F0801AC;
    public static int RES_7F0801F1 = 0x7F0801F1;
    public static int RES_7F08028A = 0x7F08028A;
    public static int RES_7F080302 = 0x7F080302;
    public static int RES_7F080363 = 0x7F080363;
    public static int RES_7F0803C3 = 0x7F0803C3;
    public static int RES_7F0803F7 = 0x7F0803F7;
    public static int RES_7F080047 = 0x7F080047;
    public static int RES_7F0800B1 = 0x7F0800B1;
    public static int RES_7F08016A = 0x7F08016A;
    public static int RES_7F0801AD = 0x7F0801AD;
    public static int RES_7F0801F2 = 0x7F0801F2;
    public static int RES_7F08028B = 0x7F08028B;
    public static int RES_7F080311 = 0x7F080311;
    public static int RES_7F080364 = 0x7F080364;
    public static int RES_7F0803C4 = 0x7F0803C4;
    public static int RES_7F0803F8 = 0x7F0803F8;
    public static int RES_7F080058 = 0x7F080058;
    public static int RES_7F0800B3 = 0x7F0800B3;
    public static int RES_7F080173 = 0x7F080173;
    public static int RES_7F0801AE = 0x7F0801AE;
    public static int RES_7F0801F3 = 0x7F0801F3;
    public static int RES_7F08028C = 0x7F08028C;
    public static int RES_7F080316 = 0x7F080316;
    public static int RES_7F080365 = 0x7F080365;
    public static int RES_7F0803C5 = 0x7F0803C5;
    public static int RES_7F0803F9 = 0x7F0803F9;
    public static int RES_7F08005A = 0x7F08005A;
    public static int RES_7F0800BD = 0x7F0800BD;
    public static int RES_7F080174 = 0x7F080174;
    public static int RES_7F0801AF = 0x7F0801AF;
    public static int RES_7F0801F4 = 0x7F0801F4;
    public static int RES_7F08028D = 0x7F08028D;
    public static int RES_7F080317 = 0x7F080317;
    public static int RES_7F080366 = 0x7F080366;
    public static int RES_7F0803C6 = 0x7F0803C6;
    public static int RES_7F0803FA = 0x7F0803FA;
    public static int RES_7F08005B = 0x7F08005B;
    public static int RES_7F0800BE = 0x7F0800BE;
    public static int RES_7F080175 = 0x7F080175;
    public static int RES_7F0801B0 = 0x7F0801B0;
    public static int RES_7F0801F5 = 0x7F0801F5;
    public static int RES_7F08028E = 0x7F08028E;
    public static int RES_7F080318 = 0x7F080318;
    public static int RES_7F080367 = 0x7F080367;
    public static int RES_7F0803C7 = 0x7F0803C7;
    public static int RES_7F0803FB = 0x7F0803FB;
    public static int RES_7F08005C = 0x7F08005C;
    public static int RES_7F0800CE = 0x7F0800CE;
    public static int RES_7F080176 = 0x7F080176;
    public static int RES_7F0801B1 = 0x7F0801B1;
    public static int RES_7F0801F6 = 0x7F0801F6;
    public static int RES_7F08028F = 0x7F08028F;
    public static int RES_7F080319 = 0x7F080319;
    public static int RES_7F080368 = 0x7F080368;
    public static int RES_7F0803C8 = 0x7F0803C8;
    public static int RES_7F0803FC = 0x7F0803FC;
    public static int RES_7F08005D = 0x7F08005D;
    public static int RES_7F0800D7 = 0x7F0800D7;
    public static int RES_7F080177 = 0x7F080177;
    public static int RES_7F0801B2 = 0x7F0801B2;
    public static int RES_7F0801F7 = 0x7F0801F7;
    public static int RES_7F080290 = 0x7F080290;
    public static int RES_7F08031A = 0x7F08031A;
    public static int RES_7F080369 = 0x7F080369;
    public static int RES_7F0803C9 = 0x7F0803C9;
    public static int RES_7F0803FD = 0x7F0803FD;
    public static int RES_7F08005E = 0x7F08005E;
    public static int RES_7F0800DA = 0x7F0800DA;
    public static int RES_7F080178 = 0x7F080178;
    public static int RES_7F0801B3 = 0x7F0801B3;
    public static int RES_7F0801F8 = 0x7F0801F8;
    public static int RES_7F080291 = 0x7F080291;
    public static int RES_7F08031B = 0x7F08031B;
    public static int RES_7F08036A = 0x7F08036A;
    public static int RES_7F0803CA = 0x7F0803CA;
    public static int RES_7F0803FE = 0x7F0803FE;
    public static int RES_7F08005F = 0x7F08005F;
    public static int RES_7F0800DF = 0x7F0800DF;
    public static int RES_7F080179 = 0x7F080179;
    public static int RES_7F0801B4 = 0x7F0801B4;
    public static int RES_7F0801F9 = 0x7F0801F9;
    public static int RES_7F080292 = 0x7F080292;
    public static int RES_7F08031C = 0x7F08031C;
    public static int RES_7F08036F = 0x7F08036F;
    public static int RES_7F0803CB = 0x7F0803CB;
    /**
     * The entry 0x0400 still fits the 16-bit field, which reaches up to 0xFFFF.
     */
    public static int RES_7F080400 = 0x7F080400;
    public static int RES_7F080060 = 0x7F080060;
    public static int RES_7F0800E1 = 0x7F0800E1;
    public static int RES_7F08017A = 0x7F08017A;
    public static int RES_7F0801B6 = 0x7F0801B6;
    public static int RES_7F0801FA = 0x7F0801FA;
    public static int RES_7F080293 = 0x7F080293;
    public static int RES_7F08031D = 0x7F08031D;
    public static int RES_7F080370 = 0x7F080370;
    public static int RES_7F0803CC = 0x7F0803CC;
    public static int RES_7F080401 = 0x7F080401;
    public static int RES_7F080061 = 0x7F080061;
    public static int RES_7F0800E2 = 0x7F0800E2;
    public static int RES_7F08017B = 0x7F08017B;
    public static int RES_7F0801B7 = 0x7F0801B7;
    public static int RES_7F0801FB = 0x7F0801FB;
    public static int RES_7F080295 = 0x7F080295;
    public static int RES_7F08031E = 0x7F08031E;
    public static int RES_7F080371 = 0x7F080371;
    public static int RES_7F0803CD = 0x7F0803CD;
    public static int RES_7F080402 = 0x7F080402;
    public static int RES_7F080073 = 0x7F080073;
    public static int RES_7F0800E8 = 0x7F0800E8;
    public static int RES_7F08017C = 0x7F08017C;
    public static int RES_7F0801B8 = 0x7F0801B8;
    public static int RES_7F0801FC = 0x7F0801FC;
    public static int RES_7F080296 = 0x7F080296;
    public static int RES_7F08031F = 0x7F08031F;
    public static int RES_7F080376 = 0x7F080376;
    public static int RES_7F0803CE = 0x7F0803CE;
    public static int RES_7F080403 = 0x7F080403;
    public static int RES_7F080076 = 0x7F080076;
    public static int RES_7F0800FB = 0x7F0800FB;
    public static int RES_7F08017D = 0x7F08017D;
    public static int RES_7F0801B9 = 0x7F0801B9;
    public static int RES_7F0801FD = 0x7F0801FD;
    public static int RES_7F080297 = 0x7F080297;
    public static int RES_7F08032C = 0x7F08032C;
    public static int RES_7F080392 = 0x7F080392;
    public static int RES_7F0803CF = 0x7F0803CF;
    public static int RES_7F08040B = 0x7F08040B;
    public static int RES_7F080078 = 0x7F080078;
    public static int RES_7F0800FC = 0x7F0800FC;
    public static int RES_7F08017E = 0x7F08017E;
    public static int RES_7F0801BA = 0x7F0801BA;
    public static int RES_7F0801FE = 0x7F0801FE;
    public static int RES_7F0802A3 = 0x7F0802A3;
    public static int RES_7F08032D = 0x7F08032D;
    public static int RES_7F080393 = 0x7F080393;
    public static int RES_7F0803D0 = 0x7F0803D0;
    public static int RES_7F08040C = 0x7F08040C;
    public static int RES_7F08007A = 0x7F08007A;
    public static int RES_7F0800FD = 0x7F0800FD;
    public static int RES_7F08017F = 0x7F08017F;
    public static int RES_7F0801BD = 0x7F0801BD;
    public static int RES_7F0801FF = 0x7F0801FF;
    public static int RES_7F0802A4 = 0x7F0802A4;
    public static int RES_7F08032E = 0x7F08032E;
    public static int RES_7F080394 = 0x7F080394;
    public static int RES_7F0803D1 = 0x7F0803D1;
    public static int RES_7F08040D = 0x7F08040D;
    public static int RES_7F08007B = 0x7F08007B;
    public static int RES_7F0800FE = 0x7F0800FE;
    public static int RES_7F080180 = 0x7F080180;
    public static int RES_7F0801BE = 0x7F0801BE;
    public static int RES_7F080201 = 0x7F080201;
    public static int RES_7F0802AD = 0x7F0802AD;
    public static int RES_7F08032F = 0x7F08032F;
    public static int RES_7F080395 = 0x7F080395;
    public static int RES_7F0803D2 = 0x7F0803D2;
    public static int RES_7F080411 = 0x7F080411;
    public static int RES_7F08007C = 0x7F08007C;
    public static int RES_7F0800FF = 0x7F0800FF;
    public static int RES_7F080181 = 0x7F080181;
    public static int RES_7F0801BF = 0x7F0801BF;
    public static int RES_7F080202 = 0x7F080202;
    public static int RES_7F0802AE = 0x7F0802AE;
    public static int RES_7F080330 = 0x7F080330;
    public static int RES_7F080396 = 0x7F080396;
    public static int RES_7F0803D3 = 0x7F0803D3;
    public static int RES_7F080412 = 0x7F080412;
    public static int RES_7F08007D = 0x7F08007D;
    public static int RES_7F080100 = 0x7F080100;
    public static int RES_7F080182 = 0x7F080182;
    public static int RES_7F0801C0 = 0x7F0801C0;
    public static int RES_7F080203 = 0x7F080203;
    public static int RES_7F0802BB = 0x7F0802BB;
    public static int RES_7F080331 = 0x7F080331;
    public static int RES_7F080397 = 0x7F080397;
    public static int RES_7F0803D4 = 0x7F0803D4;
    public static int RES_7F080413 = 0x7F080413;
    public static int RES_7F080089 = 0x7F080089;
    public static int RES_7F080101 = 0x7F080101;
    public static int RES_7F080183 = 0x7F080183;
    public static int RES_7F0801C1 = 0x7F0801C1;
    public static int RES_7F080204 = 0x7F080204;
    public static int RES_7F0802BC = 0x7F0802BC;
    public static int RES_7F080332 = 0x7F080332;
    public static int RES_7F080398 = 0x7F080398;
    public static int RES_7F0803D5 = 0x7F0803D5;
    public static int RES_7F080416 = 0x7F080416;
    public static int RES_7F08008A = 0x7F08008A;
    public static int RES_7F080102 = 0x7F080102;
    public static int RES_7F080184 = 0x7F080184;
    public static int RES_7F0801C2 = 0x7F0801C2;
    public static int RES_7F080205 = 0x7F080205;
    public static int RES_7F0802BD = 0x7F0802BD;
    public static int RES_7F080333 = 0x7F080333;
    public static int RES_7F080399 = 0x7F080399;
    public static int RES_7F0803D6 = 0x7F0803D6;
    public static int RES_7F080418 = 0x7F080418;
    public static int RES_7F08008B = 0x7F08008B;
    public static int RES_7F080103 = 0x7F080103;
    public static int RES_7F080185 = 0x7F080185;
    public static int RES_7F0801C3 = 0x7F0801C3;
    public static int RES_7F080206 = 0x7F080206;
    public static int RES_7F0802BE = 0x7F0802BE;
    public static int RES_7F080334 = 0x7F080334;
    public static int RES_7F08039A = 0x7F08039A;
    public static int RES_7F0803D7 = 0x7F0803D7;
    public static int RES_7F080419 = 0x7F080419;
    public static int RES_7F08008C = 0x7F08008C;
    public static int RES_7F080104 = 0x7F080104;
    public static int RES_7F080186 = 0x7F080186;
    public static int RES_7F0801C4 = 0x7F0801C4;
    public static int RES_7F080207 = 0x7F080207;
    public static int RES_7F0802BF = 0x7F0802BF;
    public static int RES_7F080335 = 0x7F080335;
    public static int RES_7F08039B = 0x7F08039B;
    public static int RES_7F0803D8 = 0x7F0803D8;
    public static int RES_7F08041A = 0x7F08041A;
    public static int RES_7F08008D = 0x7F08008D;
    public static int RES_7F080105 = 0x7F080105;
    public static int RES_7F080187 = 0x7F080187;
    public static int RES_7F0801C5 = 0x7F0801C5;
    public static int RES_7F080208 = 0x7F080208;
    public static int RES_7F0802C0 = 0x7F0802C0;
    public static int RES_7F080336 = 0x7F080336;
    public static int RES_7F08039C = 0x7F08039C;
    public static int RES_7F0803D9 = 0x7F0803D9;
    public static int RES_7F08041B = 0x7F08041B;
    public static int RES_7F08008E = 0x7F08008E;
    public static int RES_7F080106 = 0x7F080106;
    public static int RES_7F080188 = 0x7F080188;
    public static int RES_7F0801C6 = 0x7F0801C6;
    public static int RES_7F080209 = 0x7F080209;
    public static int RES_7F0802C1 = 0x7F0802C1;
    public static int RES_7F080337 = 0x7F080337;
    public static int RES_7F08039D = 0x7F08039D;
    public static int RES_7F0803DA = 0x7F0803DA;
    public static int RES_7F08041C = 0x7F08041C;
}
