/*
 * Static lookup data with no methods: int arrays of attribute ids, plus int fields that give a
 * position inside one named array. A caller pairs styleableNAttrK with styleableN itself, because
 * the same id sits at different positions in different arrays. Each initializer is a literal or an
 * array literal, and none reads another field, so declaration order does not affect any value. No
 * member is final, so none is a constant expression: each is read at run time, none can be a
 * switch case label, and assigning a new value changes what every later reader sees.
 */
package resources;

/**
 * Styleable attribute arrays and, for each array, the positions of its attributes within it.
 * A field named {@code styleableNAttrK} holds position K in {@code styleableN}.
 */
public abstract class ResourceIds {

    /**
     * Indexes styleable26, whose first seven entries, positions 0 to 6, are the smaller ids;
     * position 7, traced from the start of the literal, is 2130903216, the first of the larger
     * ids.
     */
    public static int styleable26Attr7 = 7;
    public static int styleable31Attr1 = 1;
    /**
     * Position 11 of styleable46 holds 2130903945. styleable46 has 17 entries, so its valid
     * positions run from 0 to 16, and the highest field for it, styleable46Attr16, reads the last
     * one, 2130904255.
     */
    public static int styleable46Attr11 = 11;
    /**
     * styleable71 has 21 entries; counting from the start, position 14 holds 2130903568, and the
     * last field for this array, styleable71Attr20, reads 2130904052 at the end.
     */
    public static int styleable71Attr14 = 14;
    /**
     * styleable83 has five entries and its fields cover positions 0 through 4, so this one reads
     * 2130903745 and styleable83Attr4 reads the last value, 2130904190.
     */
    public static int styleable83Attr1 = 1;
    /**
     * styleable109 counts up from 2130903354 but skips 2130903359. So position 5, read by
     * styleable109Attr5, holds 2130903360, not the value one would get by adding 5 to the first
     * id.
     */
    public static int styleable109Attr1 = 1;
    /**
     * styleable122 rises by one id per position up to position 21 (2130904093), then skips. This
     * position, 22, holds 2130904095, and position 25, the last, holds 2130904099.
     */
    public static int styleable122Attr22 = 22;
    /**
     * Position 31 of styleable125 is 2130903449. The array has 67 entries, so positions 0 to 66
     * are valid and styleable125Attr66 reads the final value, 2130904066.
     */
    public static int styleable125Attr31 = 31;
    public static int styleable26Attr8 = 8;
    public static int styleable31Attr2 = 2;
    public static int styleable46Attr12 = 12;
    public static int styleable71Attr15 = 15;
    public static int styleable83Attr2 = 2;
    public static int styleable109Attr2 = 2;
    public static int styleable122Attr23 = 23;
    public static int styleable125Attr32 = 32;
    public static int styleable26Attr9 = 9;
    public static int styleable31Attr3 = 3;
    public static int styleable46Attr15 = 15;
    public static int styleable71Attr16 = 16;
    public static int styleable83Attr3 = 3;
    public static int styleable109Attr3 = 3;
    public static int styleable122Attr24 = 24;
    public static int styleable125Attr33 = 33;
    public static int styleable26Attr10 = 10;
    public static int styleable31Attr4 = 4;
    public static int styleable46Attr16 = 16;
    public static int styleable71Attr19 = 19;
    public static int styleable83Attr4 = 4;
    public static int styleable109Attr4 = 4;
    public static int styleable122Attr25 = 25;
    public static int styleable125Attr34 = 34;
    /**
     * A static int with no initializer takes Java's default of 0, so this field selects the first
     * entry of styleable19, 2130903115. Every AttrN0 field written without "= 0" in this class
     * works the same way.
     */
    public static int styleable19Attr0;
    public static int styleable26Attr11 = 11;
    public static int styleable31Attr5 = 5;
    public static int styleable71Attr20 = 20;
    public static int styleable109Attr5 = 5;
    public static int styleable125Attr35 = 35;
    /**
     * styleable19 has twelve entries, and fields exist for every position from 0 to 11. Each index
     * read through them is therefore in range, and this one yields 2130903125.
     */
    public static int styleable19Attr1 = 1;
    public static int styleable26Attr12 = 12;
    public static int styleable31Attr6 = 6;
    /**
     * styleable47 holds a single id, 2130903135, so 0 is its only valid position. The same id is
     * also at position 0 of styleable45, but each position field is still tied to its own array.
     */
    public static int styleable47Attr0;
    public static int styleable109Attr6 = 6;
    /**
     * Position 0 of styleable123, by default initialization, reads 16842901. That array has 16
     * entries, and its named positions run 0 to 10, then 12 and 14, where 14 reads 2130904104.
     */
    public static int styleable123Attr0;
    public static int styleable125Attr36 = 36;
    public static int styleable19Attr2 = 2;
    public static int styleable26Attr13 = 13;
    public static int styleable31Attr7 = 7;
    /**
     * styleable72 has three entries, 2130903214, 2130903993 and 2130904018, and its fields name
     * positions 0, 1 and 2, so each entry has a position field.
     */
    public static int styleable72Attr0;
    public static int styleable109Attr7 = 7;
    public static int styleable123Attr1 = 1;
    public static int styleable125Attr37 = 37;
    public static int styleable19Attr3 = 3;
    public static int styleable26Attr14 = 14;
    public static int styleable31Attr8 = 8;
    /**
     * styleable48 is two entries long; this field, defaulting to 0, reads 2130903615, and
     * styleable48Attr1 reads 2130903724.
     */
    public static int styleable48Attr0;
    public static int styleable72Attr1 = 1;
    public static int styleable109Attr8 = 8;
    public static int styleable123Attr2 = 2;
    public static int styleable125Attr38 = 38;
    public static int styleable19Attr4 = 4;
    public static int styleable26Attr15 = 15;
    public static int styleable31Attr9 = 9;
    public static int styleable48Attr1 = 1;
    public static int styleable72Attr2 = 2;
    public static int styleable109Attr9 = 9;
    public static int styleable123Attr3 = 3;
    public static int styleable125Attr39 = 39;
    public static int styleable19Attr5 = 5;
    public static int styleable26Attr16 = 16;
    public static int styleable31Attr10 = 10;
    public static int styleable123Attr4 = 4;
    public static int styleable125Attr40 = 40;
    public static int styleable19Attr6 = 6;
    public static int styleable26Attr17 = 17;
    public static int styleable31Attr11 = 11;
    /**
     * styleable73 has ten entries. Its fields name positions 1 to 4 and 6 to 9. Position 1 reads
     * 2130903384, and styleable73Attr6 reads 2130903955, the entry just before the three ids that
     * start at 2130904285.
     */
    public static int styleable73Attr1 = 1;
    public static int styleable123Attr5 = 5;
    public static int styleable125Attr41 = 41;
    public static int styleable19Attr7 = 7;
    public static int styleable26Attr18 = 18;
    public static int styleable31Attr12 = 12;
    public static int styleable73Attr2 = 2;
    public static int styleable123Attr6 = 6;
    public static int styleable125Attr42 = 42;
    public static int styleable19Attr8 = 8;
    public static int styleable26Attr19 = 19;
    public static int styleable31Attr13 = 13;
    /**
     * styleable51 is three entries long, so this field and styleable51Attr1 and styleable51Attr2
     * select 16843017, 16843264 and 2130903530.
     */
    public static int styleable51Attr0;
    public static int styleable73Attr3 = 3;
    public static int styleable123Attr7 = 7;
    public static int styleable125Attr43 = 43;
    public static int styleable19Attr9 = 9;
    public static int styleable26Attr20 = 20;
    public static int styleable31Attr14 = 14;
    public static int styleable51Attr1 = 1;
    public static int styleable73Attr4 = 4;
    /**
     * Pairs with styleable113, eight entries long, which has fields for positions 0 to 7. Position
     * 6 there is 2130903432, an id that also sits at position 3 of styleable11 and position 9 of
     * styleable71. A position taken from one array therefore does not carry over to another.
     */
    public static int styleable113Attr0;
    public static int styleable123Attr8 = 8;
    public static int styleable125Attr44 = 44;
    public static int styleable19Attr10 = 10;
    public static int styleable26Attr21 = 21;
    public static int styleable31Attr15 = 15;
    public static int styleable51Attr2 = 2;
    public static int styleable73Attr6 = 6;
    /**
     * Defaults to 0 and reads 16843093 from styleable93, a five-entry array whose fields cover 0
     * through 4; position 4 holds 2130903996.
     */
    public static int styleable93Attr0;
    public static int styleable113Attr1 = 1;
    public static int styleable123Attr9 = 9;
    public static int styleable125Attr45 = 45;
    public static int styleable19Attr11 = 11;
    public static int styleable26Attr22 = 22;
    public static int styleable31Attr16 = 16;
    public static int styleable73Attr7 = 7;
    public static int styleable93Attr1 = 1;
    public static int styleable113Attr2 = 2;
    public static int styleable123Attr10 = 10;
    public static int styleable125Attr46 = 46;
    public static int styleable26Attr23 = 23;
    public static int styleable31Attr17 = 17;
    public static int styleable73Attr8 = 8;
    public static int styleable93Attr2 = 2;
    public static int styleable113Attr3 = 3;
    public static int styleable123Attr12 = 12;
    public static int styleable125Attr47 = 47;
    public static int styleable26Attr24 = 24;
    public static int styleable31Attr18 = 18;
    public static int styleable73Attr9 = 9;
    public static int styleable93Attr3 = 3;
    public static int styleable113Attr4 = 4;
    public static int styleable123Attr14 = 14;
    public static int styleable125Attr48 = 48;
    public static int styleable26Attr25 = 25;
    public static int styleable31Attr19 = 19;
    public static int styleable93Attr4 = 4;
    public static int styleable113Attr5 = 5;
    public static int styleable125Attr49 = 49;
    /**
     * styleable22 has two entries; position 0, the default here, reads 16843072, and
     * styleable22Attr1 reads 2130903598.
     */
    public static int styleable22Attr0;
    public static int styleable26Attr26 = 26;
    public static int styleable31Attr20 = 20;
    /**
     * styleable74 has ten entries, and fields for every position 0 through 9 are declared, so the
     * last one, styleable74Attr9, reads 2130903621.
     */
    public static int styleable74Attr0;
    public static int styleable113Attr6 = 6;
    /**
     * styleable124 has a single entry, 2130904154, which this zero-valued field selects.
     */
    public static int styleable124Attr0;
    public static int styleable125Attr50 = 50;
    public static int styleable22Attr1 = 1;
    public static int styleable26Attr27 = 27;
    public static int styleable31Attr21 = 21;
    public static int styleable74Attr1 = 1;
    /**
     * styleable94 is fourteen entries long, and fields for all positions 0 to 13 are declared.
     * Position 0 is 2130903123 and position 13 is 2130903831.
     */
    public static int styleable94Attr0;
    public static int styleable113Attr7 = 7;
    public static int styleable125Attr51 = 51;
    public static int styleable26Attr28 = 28;
    public static int styleable31Attr22 = 22;
    public static int styleable74Attr2 = 2;
    public static int styleable94Attr1 = 1;
    /**
     * Reads 16842766, the first and smallest entry of styleable125. The same value is position 0
     * of styleable46 as well, so the two arrays agree here only by the layout of their literals.
     */
    public static int styleable125Attr0;
    public static int styleable125Attr52 = 52;
    public static int styleable23Attr0;
    public static int styleable26Attr29 = 29;
    public static int styleable74Attr3 = 3;
    public static int styleable94Attr2 = 2;
    public static int styleable125Attr1 = 1;
    public static int styleable125Attr53 = 53;
    public static int styleable23Attr1 = 1;
    public static int styleable26Attr30 = 30;
    /**
     * styleable32 has two entries, 2130903645 and 2130903646, at positions 0 and 1.
     */
    public static int styleable32Attr0;
    public static int styleable74Attr4 = 4;
    public static int styleable94Attr3 = 3;
    public static int styleable125Attr2 = 2;
    public static int styleable125Attr54 = 54;
    public static int styleable23Attr2 = 2;
    public static int styleable26Attr31 = 31;
    public static int styleable32Attr1 = 1;
    public static int styleable74Attr5 = 5;
    public static int styleable94Attr4 = 4;
    public static int styleable125Attr3 = 3;
    public static int styleable125Attr55 = 55;
    public static int styleable23Attr3 = 3;
    public static int styleable26Attr32 = 32;
    public static int styleable74Attr6 = 6;
    public static int styleable94Attr5 = 5;
    public static int styleable125Attr4 = 4;
    public static int styleable125Attr56 = 56;
    public static int styleable23Attr4 = 4;
    public static int styleable26Attr33 = 33;
    public static int styleable74Attr7 = 7;
    public static int styleable94Attr6 = 6;
    public static int styleable125Attr5 = 5;
    /**
     * In styleable125, positions 57 and 58 hold 2130903996 and 2130903999, and no field in the
     * class names them. This field's position 59 reads the next entry, 2130904037.
     */
    public static int styleable125Attr59 = 59;
    public static int styleable23Attr5 = 5;
    public static int styleable26Attr34 = 34;
    public static int styleable74Attr8 = 8;
    public static int styleable94Attr7 = 7;
    public static int styleable125Attr6 = 6;
    public static int styleable125Attr60 = 60;
    public static int styleable23Attr6 = 6;
    public static int styleable26Attr35 = 35;
    public static int styleable74Attr9 = 9;
    public static int styleable94Attr8 = 8;
    public static int styleable125Attr7 = 7;
    public static int styleable125Attr61 = 61;
    public static int styleable23Attr7 = 7;
    public static int styleable26Attr36 = 36;
    public static int styleable94Attr9 = 9;
    public static int styleable125Attr8 = 8;
    public static int styleable125Attr62 = 62;
    public static int styleable23Attr8 = 8;
    public static int styleable26Attr37 = 37;
    public static int styleable94Attr10 = 10;
    /**
     * Position 0 of styleable122 holds 2130904072, the start of the run that increases by one up
     * to position 21.
     */
    public static int styleable122Attr0;
    public static int styleable125Attr9 = 9;
    public static int styleable125Attr63 = 63;
    public static int styleable23Attr9 = 9;
    public static int styleable26Attr39 = 39;
    /**
     * styleable76 is three entries long. Its last entry, 2130904256, reappears at position 1 of
     * styleable78 and as the only entry of styleable120, so the position needed for that id
     * depends on the array.
     */
    public static int styleable76Attr0;
    public static int styleable94Attr11 = 11;
    public static int styleable122Attr1 = 1;
    public static int styleable125Attr10 = 10;
    public static int styleable125Attr64 = 64;
    public static int styleable23Attr10 = 10;
    public static int styleable26Attr40 = 40;
    public static int styleable76Attr1 = 1;
    public static int styleable94Attr12 = 12;
    public static int styleable122Attr2 = 2;
    public static int styleable125Attr11 = 11;
    public static int styleable125Attr65 = 65;
    public static int styleable23Attr11 = 11;
    public static int styleable26Attr41 = 41;
    public static int styleable76Attr2 = 2;
    public static int styleable94Attr13 = 13;
    public static int styleable122Attr3 = 3;
    public static int styleable125Attr12 = 12;
    public static int styleable125Attr66 = 66;
    public static int styleable23Attr12 = 12;
    /**
     * styleable70 has three entries and fields for positions 0, 1 and 2, reading 16843296,
     * 2130904014 and 2130904015.
     */
    public static int styleable70Attr0;
    public static int styleable122Attr4 = 4;
    public static int styleable125Attr13 = 13;
    public static int styleable23Attr13 = 13;
    /**
     * styleable27 has seven entries, and fields for each position from 0 to 6 are declared;
     * position 6 reads 2130904018.
     */
    public static int styleable27Attr0;
    public static int styleable70Attr1 = 1;
    public static int styleable122Attr5 = 5;
    public static int styleable125Attr14 = 14;
    /**
     * styleable126 holds three ids, and this field plus styleable126Attr1 and styleable126Attr2
     * index each of them.
     */
    public static int styleable126Attr0;
    public static int styleable23Attr14 = 14;
    public static int styleable27Attr1 = 1;
    public static int styleable70Attr2 = 2;
    /**
     * styleable78 has two entries, so its fields stop at position 1, which reads 2130904256. The
     * same id is at position 2 in styleable76.
     */
    public static int styleable78Attr0;
    public static int styleable122Attr6 = 6;
    public static int styleable125Attr15 = 15;
    public static int styleable126Attr1 = 1;
    /**
     * styleable11 has eight entries, and fields for positions 0 through 7 are declared. Position 0
     * is 16842964 and position 7 is 2130904049.
     */
    public static int styleable11Attr0;
    public static int styleable23Attr15 = 15;
    public static int styleable27Attr2 = 2;
    public static int styleable78Attr1 = 1;
    public static int styleable122Attr7 = 7;
    public static int styleable125Attr16 = 16;
    public static int styleable126Attr2 = 2;
    public static int styleable11Attr1 = 1;
    public static int styleable23Attr16 = 16;
    public static int styleable27Attr3 = 3;
    /**
     * styleable45 is {2130903135, 2130903136}, so position 0 here and position 0 of styleable47
     * read the same id from two separate arrays.
     */
    public static int styleable45Attr0;
    public static int styleable71Attr0;
    public static int styleable122Attr8 = 8;
    public static int styleable125Attr17 = 17;
    public static int styleable11Attr2 = 2;
    public static int styleable23Attr17 = 17;
    public static int styleable27Attr4 = 4;
    public static int styleable45Attr1 = 1;
    public static int styleable71Attr1 = 1;
    /**
     * styleable79 holds just 2130903996 and 2130903999; those two ids also sit near the end of
     * styleable46, styleable71 and styleable125 at larger positions.
     */
    public static int styleable79Attr0;
    public static int styleable122Attr9 = 9;
    public static int styleable125Attr18 = 18;
    public static int styleable11Attr3 = 3;
    public static int styleable23Attr18 = 18;
    public static int styleable27Attr5 = 5;
    public static int styleable71Attr2 = 2;
    public static int styleable79Attr1 = 1;
    public static int styleable122Attr10 = 10;
    public static int styleable125Attr19 = 19;
    public static int styleable11Attr4 = 4;
    public static int styleable23Attr19 = 19;
    public static int styleable27Attr6 = 6;
    public static int styleable46Attr0;
    public static int styleable71Attr3 = 3;
    public static int styleable122Attr11 = 11;
    public static int styleable125Attr20 = 20;
    public static int styleable11Attr5 = 5;
    public static int styleable23Attr20 = 20;
    public static int styleable46Attr1 = 1;
    public static int styleable71Attr4 = 4;
    /**
     * styleable80 and styleable81 differ only at position 0 (16843958 against 16842804). Their
     * positions 1 and 2 hold the same ids, 16844159 and 2130903723.
     */
    public static int styleable80Attr0;
    /**
     * styleable102 has one entry, 2130903780, which also appears at position 1 of styleable30.
     */
    public static int styleable102Attr0;
    public static int styleable122Attr12 = 12;
    public static int styleable125Attr21 = 21;
    public static int styleable11Attr6 = 6;
    public static int styleable46Attr2 = 2;
    public static int styleable71Attr5 = 5;
    public static int styleable80Attr1 = 1;
    public static int styleable122Attr13 = 13;
    public static int styleable125Attr22 = 22;
    public static int styleable11Attr7 = 7;
    /**
     * styleable29 has two entries, 2130903263 and 2130903266, reached by this field and
     * styleable29Attr1.
     */
    public static int styleable29Attr0;
    public static int styleable46Attr3 = 3;
    public static int styleable71Attr6 = 6;
    public static int styleable80Attr2 = 2;
    public static int styleable122Attr14 = 14;
    public static int styleable125Attr23 = 23;
    public static int styleable29Attr1 = 1;
    public static int styleable46Attr4 = 4;
    public static int styleable71Attr7 = 7;
    public static int styleable122Attr15 = 15;
    public static int styleable125Attr24 = 24;
    /**
     * Position 0 of styleable26, read through the default value of 0, is 16842804.
     */
    public static int styleable26Attr0;
    public static int styleable46Attr5 = 5;
    public static int styleable71Attr8 = 8;
    public static int styleable81Attr0;
    public static int styleable122Attr16 = 16;
    public static int styleable125Attr25 = 25;
    /**
     * styleable13 holds three consecutive ids starting at 2130903715, so positions 0, 1 and 2 read
     * 2130903715, 2130903716 and 2130903717.
     */
    public static int styleable13Attr0;
    public static int styleable26Attr1 = 1;
    /**
     * styleable30 has three entries; this field reads 2130903264, styleable30Attr1 reads
     * 2130903780 and styleable30Attr2 reads 2130903994.
     */
    public static int styleable30Attr0;
    public static int styleable46Attr6 = 6;
    public static int styleable71Attr9 = 9;
    public static int styleable81Attr1 = 1;
    public static int styleable122Attr17 = 17;
    public static int styleable125Attr26 = 26;
    public static int styleable13Attr1 = 1;
    public static int styleable26Attr3 = 3;
    public static int styleable30Attr1 = 1;
    public static int styleable46Attr7 = 7;
    public static int styleable71Attr10 = 10;
    public static int styleable81Attr2 = 2;
    /**
     * styleable107 has one entry, 2130903142; 0 is its only valid position.
     */
    public static int styleable107Attr0;
    public static int styleable122Attr18 = 18;
    public static int styleable125Attr27 = 27;
    public static int styleable13Attr2 = 2;
    public static int styleable26Attr4 = 4;
    public static int styleable30Attr2 = 2;
    public static int styleable46Attr8 = 8;
    public static int styleable71Attr11 = 11;
    public static int styleable122Attr19 = 19;
    public static int styleable125Attr28 = 28;
    public static int styleable26Attr5 = 5;
    public static int styleable46Attr9 = 9;
    public static int styleable71Attr12 = 12;
    public static int styleable122Attr20 = 20;
    public static int styleable125Attr29 = 29;
    public static int styleable26Attr6 = 6;
    /**
     * styleable31 has 23 entries, and fields for each position 0 to 22 are declared. Position 0
     * reads 2130903278 and position 22 reads 2130904203.
     */
    public static int styleable31Attr0;
    public static int styleable46Attr10 = 10;
    public static int styleable71Attr13 = 13;
    /**
     * Defaults to 0 and reads 2130903743, the first of the five entries of styleable83.
     */
    public static int styleable83Attr0;
    /**
     * Defaults to 0 and reads 2130903354, the first of the ten entries of styleable109.
     */
    public static int styleable109Attr0;
    public static int styleable122Attr21 = 21;
    public static int styleable125Attr30 = 30;
    /**
     * 29 ids. No position field in this class is named after this array, so a position into it has
     * to be counted in the literal.
     */
    public static int[] styleable1 = {2130903114, 2130903121, 2130903122, 2130903337, 2130903338, 2130903339, 2130903340, 2130903341, 2130903342, 2130903380, 2130903397, 2130903398, 2130903432, 2130903544, 2130903551, 2130903557, 2130903558, 2130903562, 2130903581, 2130903604, 2130903742, 2130903891, 2130903939, 2130903946, 2130903947, 2130904059, 2130904063, 2130904189, 2130904202};
    /**
     * A one-entry array. Whoever reads it uses index 0; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] styleable2 = {16842931};
    public static int[] styleable3 = {16843071};
    /**
     * Zero length: any index read from it throws ArrayIndexOutOfBoundsException, and iterating
     * over it does nothing.
     */
    public static int[] styleable4 = {};
    public static int[] styleable5 = {2130903114, 2130903121, 2130903274, 2130903544, 2130904063, 2130904202};
    public static int[] styleable6 = {2130903455, 2130903587};
    public static int[] styleable7 = {16842994, 2130903175, 2130903176, 2130903730, 2130903731, 2130903887, 2130904012, 2130904016};
    /**
     * Has the same six values, in the same order, as styleable116. Each array literal creates its
     * own array object, so the two compare unequal with == and changing an element of one leaves
     * the other unchanged.
     */
    public static int[] styleable8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] styleable9 = {16842960, 16843161};
    public static int[] styleable10 = {16843161, 16843849, 16843850, 16843851};
    public static int[] styleable11 = {16842964, 16843919, 16844096, 2130903432, 2130903456, 2130903720, 2130903721, 2130904049};
    public static int[] styleable12 = {2130904043, 2130904044, 2130904046, 2130904047};
    public static int[] styleable13 = {2130903715, 2130903716, 2130903717};
    public static int[] styleable14 = {16843033, 2130904034, 2130904187, 2130904188};
    public static int[] styleable15 = {16843074, 2130904183, 2130904184, 2130904185};
    public static int[] styleable16 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Begins with 16842804, the same first entry as styleable26, styleable81 and styleable126; the
     * first entry alone does not identify an array.
     */
    public static int[] styleable17 = {16842804, 2130903108, 2130903109, 2130903110, 2130903111, 2130903112, 2130903413, 2130903414, 2130903415, 2130903416, 2130903418, 2130903419, 2130903420, 2130903421, 2130903436, 2130903485, 2130903518, 2130903527, 2130903631, 2130903723, 2130904104, 2130904159};
    /**
     * The largest array here; its first two entries are the smaller ids and the rest climb from
     * 2130903042. No position field names it.
     */
    public static int[] styleable18 = {16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903078, 2130903082, 2130903083, 2130903084, 2130903085, 2130903107, 2130903150, 2130903168, 2130903169, 2130903170, 2130903171, 2130903172, 2130903178, 2130903179, 2130903212, 2130903223, 2130903287, 2130903288, 2130903289, 2130903291, 2130903292, 2130903293, 2130903294, 2130903311, 2130903313, 2130903324, 2130903352, 2130903394, 2130903395, 2130903396, 2130903403, 2130903408, 2130903425, 2130903426, 2130903429, 2130903430, 2130903431, 2130903557, 2130903575, 2130903726, 2130903727, 2130903728, 2130903729, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903916, 2130903917, 2130903918, 2130903938, 2130903940, 2130903954, 2130903956, 2130903957, 2130903958, 2130903989, 2130903990, 2130903991, 2130903992, 2130904026, 2130904027, 2130904070, 2130904127, 2130904129, 2130904130, 2130904131, 2130904133, 2130904134, 2130904135, 2130904136, 2130904147, 2130904148, 2130904204, 2130904205, 2130904207, 2130904208, 2130904261, 2130904275, 2130904276, 2130904277, 2130904278, 2130904279, 2130904280, 2130904281, 2130904282, 2130904283, 2130904284};
    public static int[] styleable19 = {2130903115, 2130903125, 2130903126, 2130903128, 2130903129, 2130903130, 2130903559, 2130903560, 2130903792, 2130903897, 2130904259, 2130904260};
    public static int[] styleable20 = {16843065, 2130903549, 2130903582, 2130903835, 2130904002, 2130904004, 2130904216, 2130904219, 2130904221};
    public static int[] styleable21 = {2130903123, 2130903432, 2130903473, 2130903474, 2130903475, 2130903476, 2130903477, 2130903552, 2130903890, 2130903909, 2130903911, 2130903912};
    public static int[] styleable22 = {16843072, 2130903598};
    /**
     * The 22 entries that styleable23's fields index; named positions 0 to 20 stop one short of
     * the last entry, 2130903999 at position 21.
     */
    public static int[] styleable23 = {16843039, 16843040, 16843840, 2130903123, 2130903137, 2130903138, 2130903139, 2130903140, 2130903141, 2130903143, 2130903144, 2130903145, 2130903538, 2130903749, 2130903750, 2130903751, 2130903909, 2130903911, 2130903912, 2130903915, 2130903996, 2130903999};
    public static int[] styleable24 = {2130903088};
    public static int[] styleable25 = {16843071, 16843072, 2130903189, 2130903190, 2130903191, 2130903193, 2130903194, 2130903195, 2130903343, 2130903344, 2130903346, 2130903347, 2130903349};
    /**
     * styleable26 has 42 entries whose values rise from first to last, so a position found for an
     * id here is also its rank within this array.
     */
    public static int[] styleable26 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903216, 2130903217, 2130903221, 2130903222, 2130903224, 2130903225, 2130903226, 2130903228, 2130903229, 2130903230, 2130903231, 2130903232, 2130903233, 2130903234, 2130903239, 2130903240, 2130903241, 2130903243, 2130903267, 2130903268, 2130903269, 2130903270, 2130903271, 2130903272, 2130903273, 2130903447, 2130903550, 2130903563, 2130903567, 2130903977, 2130903996, 2130903999, 2130904009, 2130904149, 2130904164};
    public static int[] styleable27 = {2130903215, 2130903235, 2130903236, 2130903237, 2130903993, 2130904017, 2130904018};
    public static int[] styleable28 = {2130903583, 2130903585, 2130903586};
    public static int[] styleable29 = {2130903263, 2130903266};
    public static int[] styleable30 = {2130903264, 2130903780, 2130903994};
    public static int[] styleable31 = {2130903278, 2130903279, 2130903280, 2130903350, 2130903458, 2130903459, 2130903460, 2130903461, 2130903462, 2130903463, 2130903464, 2130903465, 2130903472, 2130903529, 2130903797, 2130903984, 2130903986, 2130904050, 2130904189, 2130904191, 2130904192, 2130904199, 2130904203};
    public static int[] styleable32 = {2130903645, 2130903646};
    public static int[] styleable33 = {16843173, 16843551, 16844359, 2130903089, 2130903627};
    public static int[] styleable34 = {16843015, 2130903173, 2130903180, 2130903181};
    /**
     * One of the three largest arrays. Much of its run from 2130903647 onward appears in the same
     * order in styleable36, styleable38 and styleable63, but at different starting positions in
     * each.
     */
    public static int[] styleable35 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903093, 2130903096, 2130903132, 2130903133, 2130903134, 2130903208, 2130903332, 2130903333, 2130903412, 2130903498, 2130903499, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504, 2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510, 2130903512, 2130903513, 2130903514, 2130903515, 2130903516, 2130903540, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903694, 2130903695, 2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903708, 2130903719, 2130903868, 2130903869, 2130903924, 2130903931, 2130903936, 2130903948, 2130903949, 2130903950, 2130904224, 2130904226, 2130904228, 2130904266};
    public static int[] styleable36 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903132, 2130903133, 2130903134, 2130903208, 2130903256, 2130903257, 2130903258, 2130903259, 2130903260, 2130903329, 2130903332, 2130903333, 2130903498, 2130903499, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504, 2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510, 2130903512, 2130903513, 2130903514, 2130903515, 2130903516, 2130903540, 2130903638, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903694, 2130903695, 2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903708, 2130903713, 2130903719};
    public static int[] styleable37 = {2130903335, 2130903935};
    public static int[] styleable38 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903093, 2130903096, 2130903132, 2130903133, 2130903134, 2130903208, 2130903328, 2130903332, 2130903333, 2130903393, 2130903412, 2130903498, 2130903499, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504, 2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510, 2130903512, 2130903513, 2130903514, 2130903515, 2130903516, 2130903540, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903689, 2130903690, 2130903691, 2130903692, 2130903694, 2130903695, 2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903708, 2130903719, 2130903868, 2130903869, 2130903924, 2130903931, 2130903936, 2130903950, 2130904226, 2130904228};
    public static int[] styleable39 = {2130903626, 2130904048};
    public static int[] styleable40 = {16842931, 2130903642, 2130903643, 2130903644, 2130903693, 2130903706, 2130903707};
    public static int[] styleable41 = {2130903105, 2130903374, 2130903375, 2130903376, 2130903377, 2130903378, 2130903379, 2130903381, 2130903382, 2130903383, 2130903833};
    public static int[] styleable42 = {2130903103, 2130903104, 2130903131, 2130903286, 2130903417, 2130903537, 2130904025, 2130904171};
    public static int[] styleable43 = {2130903432};
    public static int[] styleable44 = {2130903277, 2130903432, 2130903466, 2130903550, 2130904009, 2130904013};
    public static int[] styleable45 = {2130903135, 2130903136};
    /**
     * Seventeen entries indexed by the styleable46 fields; positions 13 and 14, holding 2130903996
     * and 2130903999, have no named field.
     */
    public static int[] styleable46 = {16842766, 2130903123, 2130903124, 2130903149, 2130903432, 2130903447, 2130903478, 2130903479, 2130903550, 2130903561, 2130903795, 2130903945, 2130903977, 2130903996, 2130903999, 2130904009, 2130904255};
    public static int[] styleable47 = {2130903135};
    public static int[] styleable48 = {2130903615, 2130903724};
    public static int[] styleable49 = {2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525};
    public static int[] styleable50 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903517, 2130903526, 2130903527, 2130903528, 2130904233};
    public static int[] styleable51 = {16843017, 16843264, 2130903530};
    public static int[] styleable52 = {16842755, 16842960, 16842961};
    public static int[] styleable53 = {16842755, 16842961};
    public static int[] styleable54 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] styleable55 = {16843173, 16844052};
    public static int[] styleable56 = {2130903091, 2130903146, 2130903167, 2130903351, 2130903371, 2130903576, 2130903577, 2130903578, 2130903579, 2130903907, 2130903979, 2130903980, 2130903981, 2130904268};
    public static int[] styleable57 = {2130903749, 2130903750, 2130903751, 2130903909, 2130903911, 2130903912, 2130903915};
    public static int[] styleable58 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903373, 2130903531, 2130903868, 2130903870, 2130904224, 2130904226, 2130904228};
    public static int[] styleable59 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903373, 2130903531, 2130903868, 2130903870, 2130904226, 2130904228, 2130904270, 2130904271, 2130904272, 2130904273, 2130904274};
    public static int[] styleable60 = {2130903373, 2130903412, 2130903531, 2130903624, 2130903870, 2130903924, 2130903926, 2130903927, 2130903928, 2130903929, 2130904019, 2130904226};
    public static int[] styleable61 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903373, 2130903531, 2130903868, 2130903870, 2130904226, 2130904228, 2130904269, 2130904270, 2130904271, 2130904272, 2130904273};
    public static int[] styleable62 = {2130903531, 2130903870, 2130903871, 2130903872, 2130903899, 2130903901, 2130903902, 2130904230, 2130904231, 2130904232, 2130904263, 2130904264, 2130904265};
    public static int[] styleable63 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903132, 2130903133, 2130903134, 2130903208, 2130903332, 2130903333, 2130903540, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903694, 2130903695, 2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903708, 2130903719, 2130903793, 2130903799, 2130903834, 2130903838};
    public static int[] styleable64 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903398, 2130903406, 2130903830, 2130904008};
    public static int[] styleable65 = {16842931, 16842996, 16842997, 16843137};
    public static int[] styleable66 = {2130903580, 2130903584};
    public static int[] styleable67 = {16843436, 16843437};
    public static int[] styleable68 = {2130903116, 2130903117, 2130903118, 2130903119};
    public static int[] styleable69 = {2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757};
    public static int[] styleable70 = {16843296, 2130904014, 2130904015};
    /**
     * Indexed by the styleable71 fields, which name each position from 0 to 20.
     */
    public static int[] styleable71 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903123, 2130903124, 2130903359, 2130903432, 2130903562, 2130903564, 2130903565, 2130903566, 2130903568, 2130903569, 2130903977, 2130903996, 2130903999, 2130904051, 2130904052};
    public static int[] styleable72 = {2130903214, 2130903993, 2130904018};
    public static int[] styleable73 = {16843277, 2130903384, 2130903385, 2130903386, 2130903387, 2130903896, 2130903955, 2130904285, 2130904286, 2130904287};
    public static int[] styleable74 = {16843191, 16843192, 16843193, 16843194, 2130903596, 2130903608, 2130903609, 2130903616, 2130903617, 2130903621};
    public static int[] styleable75 = {16843237, 2130903192, 2130903216, 2130903218, 2130903219, 2130903220, 2130903221, 2130903977, 2130903996, 2130903999, 2130904045, 2130904051, 2130904052};
    public static int[] styleable76 = {2130903180, 2130903207, 2130904256};
    public static int[] styleable77 = {2130903399, 2130903404, 2130903405, 2130903407, 2130903632};
    public static int[] styleable78 = {2130903180, 2130904256};
    public static int[] styleable79 = {2130903996, 2130903999};
    public static int[] styleable80 = {16843958, 16844159, 2130903723};
    public static int[] styleable81 = {16842804, 16844159, 2130903723};
    public static int[] styleable82 = {2130903265, 2130903625};
    /**
     * Read through styleable83Attr0 to styleable83Attr4, one field per entry.
     */
    public static int[] styleable83 = {2130903743, 2130903745, 2130903890, 2130904060, 2130904190};
    public static int[] styleable84 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] styleable85 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903090, 2130903336, 2130903568, 2130903569, 2130903898, 2130904003, 2130904210};
    public static int[] styleable86 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903944, 2130904053};
    public static int[] styleable87 = {2130903839, 2130903840, 2130903841, 2130903842, 2130903843, 2130903844};
    public static int[] styleable88 = {2130903093, 2130903096, 2130903412, 2130903867, 2130903869, 2130903924, 2130903948, 2130903949, 2130903950, 2130904226};
    public static int[] styleable89 = {2130903900, 2130903903};
    public static int[] styleable90 = {2130903101, 2130903372, 2130903638, 2130903845, 2130903868, 2130904010};
    public static int[] styleable91 = {2130903388, 2130903639};
    public static int[] styleable92 = {2130904101, 2130904102, 2130904103};
    public static int[] styleable93 = {16843093, 16843097, 16843173, 2130903748, 2130903996};
    public static int[] styleable94 = {2130903123, 2130903432, 2130903594, 2130903595, 2130903600, 2130903601, 2130903605, 2130903606, 2130903607, 2130903619, 2130903620, 2130903621, 2130903630, 2130903831};
    public static int[] styleable95 = {2130903543, 2130903603, 2130903832, 2130903909, 2130903915};
    public static int[] styleable96 = {16842931, 16842964, 16842973, 16843039, 2130903152, 2130903404, 2130903405, 2130903423, 2130903432, 2130903543, 2130903595, 2130903597, 2130903599, 2130903600, 2130903601, 2130903602, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903618, 2130903621, 2130903622, 2130903831, 2130903996, 2130903999, 2130904054, 2130904055, 2130904056, 2130904057, 2130904211};
    public static int[] styleable97 = {2130903262, 2130904100};
    public static int[] styleable98 = {2130903106, 2130903409, 2130903410, 2130903411, 2130903722, 2130903789, 2130903798, 2130903873, 2130903894, 2130903905, 2130903978, 2130904029, 2130904030, 2130904031, 2130904032, 2130904033, 2130904212, 2130904213, 2130904214};
    public static int[] styleable99 = {16843126, 16843465, 2130903906};
    public static int[] styleable100 = {2130904042};
    public static int[] styleable101 = {16842972, 16843551, 2130903681, 2130903868, 2130904266};
    public static int[] styleable102 = {2130903780};
    public static int[] styleable103 = {2130903836, 2130904258};
    public static int[] styleable104 = {2130903908, 2130903914};
    public static int[] styleable105 = {16842948, 16842987, 16842993, 2130903480, 2130903481, 2130903482, 2130903483, 2130903484, 2130903640, 2130903976, 2130904024, 2130904035};
    public static int[] styleable106 = {2130903590};
    public static int[] styleable107 = {2130903142};
    public static int[] styleable108 = {16842970, 16843039, 16843296, 16843364, 2130903267, 2130903327, 2130903389, 2130903539, 2130903570, 2130903637, 2130903951, 2130903952, 2130903987, 2130903988, 2130904058, 2130904067, 2130904267};
    /**
     * The run here rises from 2130903354 but skips 2130903359, which is why positions from 5
     * onward read one more than the first id plus the position.
     */
    public static int[] styleable109 = {2130903354, 2130903355, 2130903356, 2130903357, 2130903358, 2130903360, 2130903361, 2130903362, 2130903363, 2130903364};
    public static int[] styleable110 = {2130903343, 2130903344, 2130903345, 2130903346, 2130903347, 2130903348, 2130903349, 2130903996, 2130903999, 2130904051, 2130904052};
    public static int[] styleable111 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130903541, 2130903542, 2130903628, 2130903629, 2130904172, 2130904173, 2130904174, 2130904175, 2130904176, 2130904180, 2130904181, 2130904182, 2130904186, 2130904216, 2130904217, 2130904218, 2130904220};
    public static int[] styleable112 = {2130904021, 2130904022, 2130904023};
    public static int[] styleable113 = {16843039, 2130903076, 2130903098, 2130903120, 2130903123, 2130903124, 2130903432, 2130903790};
    public static int[] styleable114 = {16842930, 16843126, 16843131, 16843362, 2130903939};
    public static int[] styleable115 = {16842960, 2130903334};
    /**
     * Its contents match styleable8 value for value but it is a separate array object, as noted
     * there.
     */
    public static int[] styleable116 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] styleable117 = {16843161};
    public static int[] styleable118 = {2130903390};
    public static int[] styleable119 = {16843044, 16843045, 16843074, 2130904011, 2130904028, 2130904068, 2130904069, 2130904071, 2130904177, 2130904178, 2130904179, 2130904215, 2130904222, 2130904223};
    public static int[] styleable120 = {2130904256};
    public static int[] styleable121 = {16842754, 16842994, 16843087};
    /**
     * Indexed by styleable122Attr0 through styleable122Attr25, which cover every position in this
     * 26-entry array.
     */
    public static int[] styleable122 = {2130904072, 2130904073, 2130904074, 2130904075, 2130904076, 2130904077, 2130904078, 2130904079, 2130904080, 2130904081, 2130904082, 2130904083, 2130904084, 2130904085, 2130904086, 2130904087, 2130904088, 2130904089, 2130904090, 2130904091, 2130904092, 2130904093, 2130904095, 2130904097, 2130904098, 2130904099};
    public static int[] styleable123 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903518, 2130903527, 2130904104, 2130904159};
    public static int[] styleable124 = {2130904154};
    /**
     * Indexed by the styleable125 fields; its 67 values rise throughout, and the first seven are
     * the smaller ids.
     */
    public static int[] styleable125 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903161, 2130903162, 2130903163, 2130903164, 2130903165, 2130903166, 2130903365, 2130903366, 2130903367, 2130903368, 2130903369, 2130903370, 2130903439, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903448, 2130903449, 2130903450, 2130903451, 2130903452, 2130903453, 2130903454, 2130903457, 2130903545, 2130903546, 2130903547, 2130903548, 2130903553, 2130903554, 2130903555, 2130903556, 2130903919, 2130903920, 2130903921, 2130903922, 2130903923, 2130903932, 2130903933, 2130903934, 2130903941, 2130903942, 2130903943, 2130903996, 2130903999, 2130904037, 2130904038, 2130904039, 2130904040, 2130904041, 2130904064, 2130904065, 2130904066};
    public static int[] styleable126 = {16842804, 2130903445, 2130903446};
    public static int[] styleable127 = {16842927, 16843072, 2130903174, 2130903275, 2130903276, 2130903337, 2130903338, 2130903339, 2130903340, 2130903341, 2130903342, 2130903742, 2130903744, 2130903791, 2130903831, 2130903888, 2130903889, 2130903939, 2130904059, 2130904061, 2130904062, 2130904189, 2130904193, 2130904194, 2130904195, 2130904196, 2130904197, 2130904198, 2130904200, 2130904201};
    public static int[] styleable128 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903123};
    public static int[] styleable129 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130904224};
    public static int[] styleable130 = {16842960, 2130903113, 2130903330, 2130903331, 2130903427, 2130903639, 2130903865, 2130903924, 2130904036, 2130904225, 2130904227};
    public static int[] styleable131 = {2130903334, 2130903972, 2130903973, 2130903974, 2130903975};
    public static int[] styleable132 = {16842752, 16842970, 2130903910, 2130903913, 2130904169};
    public static int[] styleable133 = {16842964, 2130903123, 2130903124};
    public static int[] styleable134 = {16842948};
    /**
     * Three entries, with no position field declared for this array; it is the last array in the
     * class.
     */
    public static int[] styleable135 = {16842960, 16842994, 16842995};
}
