/*
 * Defines a fixed table of countries. Each constant holds a country code, a language code, a
 * currency string, flags for calls, SMS and data, Android resource ids for a flag, a name and a
 * description, a featured flag, and two string lists. Lookups by country code go through the
 * single CountryLookup held in Companion, and the static methods on the enum only forward to it.
 * Each lookup scans the shared entries list in declaration order and stops at the first entry
 * whose code matches. Every field is final and is set once by the constructor, so no call order is
 * needed.
 */
package app.analytics;

import android.text.TextUtils;

import app.injection.DrawableIds;
import app.injection.ResourceIds;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Constant arguments follow the constructor order: country code, language code, currency string,
 * calls, SMS, data, flag drawable, name string, description string, featured, aliases, readings.
 * Every constant passes an empty aliases list. Readings are hiragana strings, and some constants
 * list several spellings that differ only in how a long vowel is written.
 */
public enum Country {
    ALBANIA("al", "sq", "ALL", true, true, true, DrawableIds.albaniaFlag, ResourceIds.albaniaName, ResourceIds.albaniaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("あるばにあ")),
    ALGERIA("dz", "ar", "DZD", true, false, true, DrawableIds.algeriaFlag, ResourceIds.algeriaName, ResourceIds.algeriaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("あるじぇりあ")),
    ARGENTINA("ar", "es", "ARS", true, true, true, DrawableIds.argentinaFlag, ResourceIds.argentinaName, ResourceIds.argentinaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("あるぜんちん")),
    ARMENIA("am", "hy", "", true, true, true, DrawableIds.armeniaFlag, ResourceIds.armeniaName, ResourceIds.armeniaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("あるめにあ")),
    /**
     * AUSTRALIA is an example of several readings: three spellings differ only in the long-vowel
     * character. All three are kept in one list, so anything that reads getReadings sees each of
     * them.
     */
    AUSTRALIA("au", "en", "", true, true, true, DrawableIds.australiaFlag, ResourceIds.australiaName, ResourceIds.australiaDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("おーすとらりあ", "おうすとらりあ", "おおすとらりあ")),
    AUSTRIA("at", "de", "", true, true, true, DrawableIds.austriaFlag, ResourceIds.austriaName, ResourceIds.austriaDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("おーすとりあ", "おうすとりあ", "おおすとりあ")),
    AZERBAIJAN("az", "az", "", true, true, true, DrawableIds.azerbaijanFlag, ResourceIds.azerbaijanName, ResourceIds.azerbaijanDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("あぜるばいじゃん")),
    BANGLADESH("bd", "bn", "", true, true, true, DrawableIds.bangladeshFlag, ResourceIds.bangladeshName, ResourceIds.bangladeshDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("ばんぐらでしゅ")),
    BELARUS("by", "be", "", false, false, true, DrawableIds.belarusFlag, ResourceIds.belarusName, ResourceIds.belarusDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("べらるうし", "べらるーし", "ぺらるうし", "ぺらるーし")),
    BELGIUM("be", "fr", "", true, true, true, DrawableIds.belgiumFlag, ResourceIds.belgiumName, ResourceIds.belgiumDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("べるぎー", "べるぎい")),
    BOLIVIA("bo", "es", "BOB", true, true, true, DrawableIds.boliviaFlag, ResourceIds.boliviaName, ResourceIds.boliviaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("ぼりびあ")),
    BOSNIA("ba", "bs", "BAM", true, true, true, DrawableIds.bosniaFlag, ResourceIds.bosniaName, ResourceIds.bosniaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("ぼすにあ", "へるつえごびな", "へるつえごヴいな", "ぼすにあ・へるつえごびな", "ぼすにあ・へるつえごヴいな", "ぼすにあへるつえごびな", "ぼすにあへるつえごヴいな")),
    BRAZIL("br", "pt", "", false, false, true, DrawableIds.brazilFlag, ResourceIds.brazilName, ResourceIds.brazilDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("ぶらじる")),
    BULGARIA("bg", "bg", "BGL", true, true, true, DrawableIds.bulgariaFlag, ResourceIds.bulgariaName, ResourceIds.bulgariaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("ぶるがりあ")),
    CAMBODIA("kh", "km", "", true, true, true, DrawableIds.cambodiaFlag, ResourceIds.cambodiaName, ResourceIds.cambodiaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("かんぼじあ")),
    CANADA("ca", "en", "", true, true, true, DrawableIds.canadaFlag, ResourceIds.canadaName, ResourceIds.canadaDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("かなだ")),
    CHILE("cl", "es", "CLP", true, true, true, DrawableIds.chileFlag, ResourceIds.chileName, ResourceIds.chileDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("ちり")),
    /**
     * CHINA is the only constant whose calls flag is false while its SMS flag is true, so
     * supportsCallsFor("cn") returns false and supportsSmsFor("cn") returns true.
     */
    CHINA("cn", "zh_cn", "", false, true, true, DrawableIds.chinaFlag, ResourceIds.chinaName, ResourceIds.chinaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("ちゅーごく", "ちゅうごく")),
    COLOMBIA("co", "es", "COP", true, true, true, DrawableIds.colombiaFlag, ResourceIds.colombiaName, ResourceIds.colombiaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("ころんびあ")),
    CROATIA("hr", "hr", "", true, true, true, DrawableIds.croatiaFlag, ResourceIds.croatiaName, ResourceIds.croatiaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("くろあちあ")),
    CZECH_REPUBLIC("cz", "cs", "", true, true, true, DrawableIds.czechRepublicFlag, ResourceIds.czechRepublicName, ResourceIds.czechRepublicDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("ちぇこきょうわこく")),
    DENMARK("dk", "da", "", true, true, true, DrawableIds.denmarkFlag, ResourceIds.denmarkName, ResourceIds.denmarkDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("でんまーく", "でんまあく")),
    DOMINICAN_REPUBLIC("do", "es", "", false, false, true, DrawableIds.dominicanRepublicFlag, ResourceIds.dominicanRepublicName, ResourceIds.dominicanRepublicDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("どみにかきょうわこく")),
    ECUADOR("ec", "es", "", false, false, true, DrawableIds.ecuadorFlag, ResourceIds.ecuadorName, ResourceIds.ecuadorDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("えくあどる")),
    EGYPT("eg", "ar", "EGP", true, true, true, DrawableIds.egyptFlag, ResourceIds.egyptName, ResourceIds.egyptDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("えじぷと")),
    ESTONIA("ee", "et", "", true, true, true, DrawableIds.estoniaFlag, ResourceIds.estoniaName, ResourceIds.estoniaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("えすとにあ")),
    ETHIOPIA("et", "am", "ETB", false, false, true, DrawableIds.ethiopiaFlag, ResourceIds.ethiopiaName, ResourceIds.ethiopiaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("えちおぴあ")),
    FINLAND("fi", "fi", "", true, true, true, DrawableIds.finlandFlag, ResourceIds.finlandName, ResourceIds.finlandDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("ふぃんらんど")),
    FRANCE("fr", "fr", "", true, true, true, DrawableIds.franceFlag, ResourceIds.franceName, ResourceIds.franceDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("ふらんす")),
    GEORGIA("ge", "ka", "", true, true, true, DrawableIds.georgiaFlag, ResourceIds.georgiaName, ResourceIds.georgiaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("じょーじあ", "じょうじあ", "じょおじあ")),
    GERMANY("de", "de", "", true, true, true, DrawableIds.germanyFlag, ResourceIds.germanyName, ResourceIds.germanyDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("どいつ")),
    GREECE("gr", "el", "EUR", true, true, true, DrawableIds.greeceFlag, ResourceIds.greeceName, ResourceIds.greeceDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("ぎりしゃ")),
    GUAM("gu", "gu", "USD", true, true, true, DrawableIds.guamFlag, ResourceIds.guamName, ResourceIds.guamDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("ぐあむ")),
    GUERNSEY("gg", "en", "GBP", true, true, true, DrawableIds.guernseyFlag, ResourceIds.guernseyName, ResourceIds.guernseyDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("がーんじー", "があんじー", "がーんじい", "があんじい")),
    /**
     * HAWAII's code "us-hi" is not two letters. A lookup must pass that exact string, because
     * matching is exact and "us" resolves to USA instead.
     */
    HAWAII("us-hi", "en", "USD", true, true, true, DrawableIds.hawaiiFlag, ResourceIds.hawaiiName, ResourceIds.hawaiiDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("はわい")),
    HONGKONG("hk", "zh_tw", "", true, true, true, DrawableIds.hongkongFlag, ResourceIds.hongkongName, ResourceIds.hongkongDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("ほんこん")),
    HUNGARY("hu", "hu", "", true, true, true, DrawableIds.hungaryFlag, ResourceIds.hungaryName, ResourceIds.hungaryDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("はんがりー", "はんがりい")),
    /**
     * INDIA's country code is "in", so localeCodeOf("in") takes the scan path and returns "hi".
     * The same method returns "in" for the input "id".
     */
    INDIA("in", "hi", "", true, false, true, DrawableIds.indiaFlag, ResourceIds.indiaName, ResourceIds.indiaDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("いんど")),
    /**
     * INDONESIA uses "id" as both its country code and its language code. localeCodeOf checks that
     * language code before it scans, so the input "id" never reaches this entry in that method.
     */
    INDONESIA("id", "id", "", true, true, true, DrawableIds.indonesiaFlag, ResourceIds.indonesiaName, ResourceIds.indonesiaDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("いんどねしあ")),
    IRAN("ir", "fa", "", true, true, true, DrawableIds.iranFlag, ResourceIds.iranName, ResourceIds.iranDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("いらん")),
    IRELAND("ie", "en", "", true, true, true, DrawableIds.irelandFlag, ResourceIds.irelandName, ResourceIds.irelandDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("あいるらんど")),
    ISRAEL("il", "he", "", true, true, true, DrawableIds.israelFlag, ResourceIds.israelName, ResourceIds.israelDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("いすらえる")),
    ITALY("it", "it", "", true, true, true, DrawableIds.italyFlag, ResourceIds.italyName, ResourceIds.italyDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("いたりあ")),
    /**
     * JAPAN is the only constant whose data flag is false; every other constant passes true in
     * that position.
     */
    JAPAN("jp", "ja", "", true, true, false, DrawableIds.japanFlag, ResourceIds.japanName, ResourceIds.japanDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("にほん")),
    KAZAKHSTAN("kz", "kk", "", true, true, true, DrawableIds.kazakhstanFlag, ResourceIds.kazakhstanName, ResourceIds.kazakhstanDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("かざふすたん")),
    KENYA("ke", "sw", "KES", false, false, true, DrawableIds.kenyaFlag, ResourceIds.kenyaName, ResourceIds.kenyaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("けにあ")),
    KOREA("kr", "ko", "", false, false, true, DrawableIds.koreaFlag, ResourceIds.koreaName, ResourceIds.koreaDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("かんこく")),
    LAOS("la", "lo", "", true, true, true, DrawableIds.laosFlag, ResourceIds.laosName, ResourceIds.laosDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("らおす")),
    LATVIA("lv", "lv", "", true, true, true, DrawableIds.latviaFlag, ResourceIds.latviaName, ResourceIds.latviaDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("らとびあ")),
    LITHUANIA("lt", "lt", "", true, true, true, DrawableIds.lithuaniaFlag, ResourceIds.lithuaniaName, ResourceIds.lithuaniaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("りとあにあ")),
    LUXEMBOURG("lu", "fr", "", true, true, true, DrawableIds.luxembourgFlag, ResourceIds.luxembourgName, ResourceIds.luxembourgDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("るくせんぶるく")),
    MACAU("mo", "zh_tw", "MOP", true, true, true, DrawableIds.macauFlag, ResourceIds.macauName, ResourceIds.macauDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("まかお")),
    MALAYSIA("my", "ms", "", true, true, true, DrawableIds.malaysiaFlag, ResourceIds.malaysiaName, ResourceIds.malaysiaDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("まれーしあ", "まれえしあ", "まれいしあ")),
    MANN("im", "en", "GBP", true, true, true, DrawableIds.mannFlag, ResourceIds.mannName, ResourceIds.mannDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("まんとう", "まんとお", "まんとー")),
    MAURITIUS("mu", "en", "", true, true, true, DrawableIds.mauritiusFlag, ResourceIds.mauritiusName, ResourceIds.mauritiusDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("もーりしゃす", "もうりしゃす", "もおりしゃす")),
    MEXICO("mx", "es", "", true, true, true, DrawableIds.mexicoFlag, ResourceIds.mexicoName, ResourceIds.mexicoDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("めきしこ")),
    MOLDOVA("md", "ro", "MDL", true, true, true, DrawableIds.moldovaFlag, ResourceIds.moldovaName, ResourceIds.moldovaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("もるどば")),
    MONGOLIA("mn", "mn", "", true, true, true, DrawableIds.mongoliaFlag, ResourceIds.mongoliaName, ResourceIds.mongoliaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("もんごる")),
    MONTENEGRO("me", "sr", "EUR", true, true, true, DrawableIds.montenegroFlag, ResourceIds.montenegroName, ResourceIds.montenegroDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("もんてねぐろ")),
    MOROCCO("ma", "ar", "MAD", false, false, true, DrawableIds.moroccoFlag, ResourceIds.moroccoName, ResourceIds.moroccoDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("もろっこ")),
    MYANMAR("mm", "my", "", true, true, true, DrawableIds.myanmarFlag, ResourceIds.myanmarName, ResourceIds.myanmarDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("みゃんまー", "みゃんまあ")),
    NETHERLANDS("nl", "nl", "", true, true, true, DrawableIds.netherlandsFlag, ResourceIds.netherlandsName, ResourceIds.netherlandsDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("おらんだ")),
    NIGERIA("ng", "en", "", false, false, true, DrawableIds.nigeriaFlag, ResourceIds.nigeriaName, ResourceIds.nigeriaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("ないじぇりあ")),
    NORTH_KOREA("kp", "ko", "", false, false, true, DrawableIds.northKoreaFlag, ResourceIds.northKoreaName, ResourceIds.northKoreaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("きたちょうせん")),
    NORTH_MACEDONIA("mk", "mk", "MKD", true, true, true, DrawableIds.northMacedoniaFlag, ResourceIds.northMacedoniaName, ResourceIds.northMacedoniaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("きたまけどにあ", "まけどにあ")),
    NORWAY("no", "nb", "", true, true, true, DrawableIds.norwayFlag, ResourceIds.norwayName, ResourceIds.norwayDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("のるうぇー", "のるうぇい", "のるうぇえ")),
    PAKISTAN("pk", "ur", "", true, true, true, DrawableIds.pakistanFlag, ResourceIds.pakistanName, ResourceIds.pakistanDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("ぱきすたん")),
    PANAMA("pa", "es", "PAB", true, true, true, DrawableIds.panamaFlag, ResourceIds.panamaName, ResourceIds.panamaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("ぱなま")),
    PERU("pe", "es", "", false, false, true, DrawableIds.peruFlag, ResourceIds.peruName, ResourceIds.peruDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("ぺるう", "ぺるー")),
    PHILIPPINES("ph", "en", "", true, true, true, DrawableIds.philippinesFlag, ResourceIds.philippinesName, ResourceIds.philippinesDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("ふぃりぴん")),
    POLAND("pl", "pl", "", true, true, true, DrawableIds.polandFlag, ResourceIds.polandName, ResourceIds.polandDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("ぽーらんど", "ぽうらんど", "ぽおらんど")),
    PORTUGAL("pt", "pt", "", true, true, true, DrawableIds.portugalFlag, ResourceIds.portugalName, ResourceIds.portugalDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("ぽるとがる")),
    PUERTO_RICO("pr", "es", "USD", true, true, true, DrawableIds.puertoRicoFlag, ResourceIds.puertoRicoName, ResourceIds.puertoRicoDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("ぷえるとりこ")),
    QATAR("qa", "ar", "QAR", true, true, true, DrawableIds.qatarFlag, ResourceIds.qatarName, ResourceIds.qatarDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("かたある", "かたーる")),
    ROMANIA("ro", "ro", "RON", true, true, true, DrawableIds.romaniaFlag, ResourceIds.romaniaName, ResourceIds.romaniaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("るうまにあ", "るーまにあ")),
    RUSSIA("ru", "ru", "", false, false, true, DrawableIds.russiaFlag, ResourceIds.russiaName, ResourceIds.russiaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("ろしあ")),
    SAUDI_ARABIA("sa", "ar", "", true, true, true, DrawableIds.saudiArabiaFlag, ResourceIds.saudiArabiaName, ResourceIds.saudiArabiaDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("さうじあらびあ")),
    SENEGAL("sn", "fr", "XOF", false, false, true, DrawableIds.senegalFlag, ResourceIds.senegalName, ResourceIds.senegalDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("せねがる")),
    SERBIA("rs", "sr", "", true, true, true, DrawableIds.serbiaFlag, ResourceIds.serbiaName, ResourceIds.serbiaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("せるびあ")),
    SINGAPORE("sg", "en", "", true, true, true, DrawableIds.singaporeFlag, ResourceIds.singaporeName, ResourceIds.singaporeDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("しんがぽーる", "しんがぽうる", "しんがぽおる")),
    SLOVAKIA("sk", "sk", "EUR", true, true, true, DrawableIds.slovakiaFlag, ResourceIds.slovakiaName, ResourceIds.slovakiaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("すろばきあ")),
    SLOVENIA("si", "sl", "", true, true, true, DrawableIds.sloveniaFlag, ResourceIds.sloveniaName, ResourceIds.sloveniaDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("すろべにあ")),
    SOUTH_AFRICA("za", "en", "ZAR", false, false, true, DrawableIds.southAfricaFlag, ResourceIds.southAfricaName, ResourceIds.southAfricaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("みなみあふりか")),
    SPAIN("es", "es", "", true, true, true, DrawableIds.spainFlag, ResourceIds.spainName, ResourceIds.spainDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("すぺいん")),
    SRILANKA("lk", "si", "", true, true, true, DrawableIds.srilankaFlag, ResourceIds.srilankaName, ResourceIds.srilankaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("すりらんか")),
    SWEDEN("se", "sv", "", true, true, true, DrawableIds.swedenFlag, ResourceIds.swedenName, ResourceIds.swedenDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("すうぇーでん", "すうぇえでん", "すうぇいでん")),
    SWITZERLAND("ch", "de", "", true, true, true, DrawableIds.switzerlandFlag, ResourceIds.switzerlandName, ResourceIds.switzerlandDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("すいす")),
    /**
     * This currency string and the one for THAILAND hold a symbol or code followed by a space.
     * Most constants pass an empty string, so code that reads this field must handle the empty
     * case.
     */
    TAIWAN("tw", "zh_tw", "NT$ ", true, true, true, DrawableIds.taiwanFlag, ResourceIds.taiwanName, ResourceIds.taiwanDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("たいわん")),
    THAILAND("th", "th", "THB ", true, true, true, DrawableIds.thailandFlag, ResourceIds.thailandName, ResourceIds.thailandDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("たい")),
    TURKEY("tr", "tr", "", true, true, true, DrawableIds.turkeyFlag, ResourceIds.turkeyName, ResourceIds.turkeyDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("とるこ")),
    TURKMENISTAN("tm", "tk", "", true, true, true, DrawableIds.turkmenistanFlag, ResourceIds.turkmenistanName, ResourceIds.turkmenistanDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("とるくめにすたん")),
    UAE("ae", "ar", "", true, true, true, DrawableIds.uaeFlag, ResourceIds.uaeName, ResourceIds.uaeDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("あらぶしゅちょうこくれんぽう", "あらぶしゅちょーこくれんぽう", "あらぶしゅちょうこくれんぽー", "あらぶしゅちょーこくれんぽー", "あらぶしゅちょおこくれんぽう", "あらぶしゅちょおこくれんぽー", "あらぶしゅちょおこくれんぽお", "あらぶしゅちょうこくれんぽお", "あらぶしゅちょーこくれんぽお")),
    UK("gb", "en", "", true, true, true, DrawableIds.ukFlag, ResourceIds.ukName, ResourceIds.ukDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("いぎりす")),
    UKRAINE("ua", "uk", "", false, false, true, DrawableIds.ukraineFlag, ResourceIds.ukraineName, ResourceIds.ukraineDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("うくらいな")),
    USA("us", "en", "", true, true, true, DrawableIds.usaFlag, ResourceIds.usaName, ResourceIds.usaDescription, true, CollectionsKt.emptyList(), CollectionsKt.listOf("あめりか")),
    UZBEKISTAN("uz", "uz", "", false, false, true, DrawableIds.uzbekistanFlag, ResourceIds.uzbekistanName, ResourceIds.uzbekistanDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("うずべきすたん")),
    VENEZUELA("ve", "es", "", false, false, true, DrawableIds.venezuelaFlag, ResourceIds.venezuelaName, ResourceIds.venezuelaDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("べねずえら")),
    VIETNAM("vn", "vi", "", true, true, true, DrawableIds.vietnamFlag, ResourceIds.vietnamName, ResourceIds.vietnamDescription, false, CollectionsKt.emptyList(), CollectionsKt.listOf("べとなむ"));

    /**
     * CountryLookup's constructor is private, so this field holds the only instance. Every static
     * lookup on the enum forwards to it.
     */
    public static final CountryLookup Companion = new CountryLookup();

    /**
     * Built once from values(), so the list follows declaration order. Every lookup scans this
     * list, so when two codes are equal the earlier constant wins, and reordering the constants
     * changes that result.
     */
    private static final EnumEntries<Country> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Country code that every lookup matches against. It is compared exactly and with case, so
     * "JP" does not find JAPAN.
     */
    private final String code;

    /**
     * Set by the constructor. The shown code has no getter for it.
     */
    private final boolean featured;

    /**
     * Drawable resource id taken from DrawableIds and returned by getFlagResId.
     */
    private final int flagResId;

    /**
     * Currency string. It is empty for most constants and holds symbols or codes for the others.
     */
    private final String currencyCode;

    /**
     * String resource id from ResourceIds, returned by getDescriptionResId.
     */
    private final int descriptionResId;

    /**
     * Language code returned by languageCodeOf and localeCodeOf. Many constants share one value,
     * such as "es" or "en", so this field cannot be used to look a country up.
     */
    private final String languageCode;

    private final boolean supportsCalls;

    private final boolean supportsSms;

    private final boolean supportsData;

    private final int nameResId;

    /**
     * Raw List holding the aliases argument, which is empty for every constant here.
     */
    private final List aliases;

    /**
     * Raw List of hiragana readings, one or more per constant, exposed by getReadings.
     */
    private final List readings;

    /**
     * Holds the lookup logic that the enum's static methods forward to. It has no state of its own
     * and reads only Country.getEntries.
     */
    public static final class CountryLookup {
        private CountryLookup() {
        }

        // Throws when no country has the given code.
        public final Country findByCode(String code) {
            // Stays null when the scan finishes without a match. The requireNonNull call below
            // turns that null into the exception.
            Object candidate;
            Iterator iterator = getEntries().iterator();
            // Linear scan: the loop breaks either with the first matching entry in candidate or
            // with candidate set to null once the iterator is empty.
            while (true) {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                // TextUtils.equals treats two nulls as equal and otherwise compares with
                // String.equals. No constant has a null code, so a null argument ends the scan
                // with no match.
                if (TextUtils.equals(code, ((Country) candidate).getCode())) {
                    break;
                }
            }
            // Objects.requireNonNull throws NullPointerException, so a missing code fails at this
            // point rather than returning null. For example, findByCode("xx") throws, while
            // findByCode("fr") returns FRANCE.
            Country station = (Country) Objects.requireNonNull(candidate);
            return station;
        }

        /**
         * Maps a country code to that country's language code. For example, "jp" gives "ja" and
         * "be" gives "fr". An unknown or null code gives an empty string instead of throwing.
         */
        public final String languageCodeOf(String code) {
            List<Country> entries = getEntries();
            for (Country country : entries) {
                if (TextUtils.equals(code, country.getCode())) {
                    return country.getLanguageCode();
                }
            }
            return "";
        }

        /**
         * Returns the same value as languageCodeOf except for the input "id". The check compares
         * the argument with INDONESIA's language code before any scan, so "id" returns "in" even
         * though INDONESIA's stored language code is "id".
         */
        public final String localeCodeOf(String code) {
            // Indonesian's language code is answered with "in".
            if (TextUtils.equals(code, Country.INDONESIA.getLanguageCode())) {
                return "in";
            }
            // When the special case does not apply, this is the same first-match scan over country
            // codes as languageCodeOf. For example, "cn" gives "zh_cn" and "xx" falls through to
            // the empty string.
            List<Country> entries = Country.getEntries();
            {
                for (Country country : entries) {
                    if (TextUtils.equals(code, country.getCode())) {
                        return country.getLanguageCode();
                    }
                }
            }
            return "";
        }

        /**
         * Returns the calls flag of the first constant whose code matches. For example, "ru" gives
         * false and "fr" gives true.
         */
        public final boolean supportsCallsFor(String code) {
            for (Country country : Country.getEntries()) {
                if (TextUtils.equals(code, country.getCode())) {
                    return country.isSupportsCalls();
                }
            }
            // An unknown or null code is reported as not supporting calls, so callers cannot tell
            // a missing country from a constant whose flag is false.
            return false;
        }

        /**
         * Same scan for the SMS flag. For example, "in" matches INDIA and gives false, while "cn"
         * gives true.
         */
        public final boolean supportsSmsFor(String code) {
            for (Country country : Country.getEntries()) {
                if (TextUtils.equals(code, country.getCode())) {
                    return country.isSupportsSms();
                }
            }
            // As with calls, an unmatched code answers false rather than throwing.
            return false;
        }

    }

    /**
     * Stores each argument as given, with no checks, so the constant declarations alone decide
     * every value the lookups return.
     */
    private Country(String code, String languageCode, String currencyCode, boolean supportsCalls, boolean supportsSms, boolean supportsData, int flagResId, int nameResId, int descriptionResId, boolean featured, List aliases, List readings) {
        this.code = code;
        this.languageCode = languageCode;
        this.currencyCode = currencyCode;
        this.supportsCalls = supportsCalls;
        this.supportsSms = supportsSms;
        this.supportsData = supportsData;
        this.flagResId = flagResId;
        this.nameResId = nameResId;
        this.descriptionResId = descriptionResId;
        this.featured = featured;
        this.aliases = aliases;
        this.readings = readings;
    }

    /**
     * Forwards to findByCode, so it throws NullPointerException for a code that no constant has.
     */
    public static final Country fromCode(String code) {
        return Companion.findByCode(code);
    }

    /**
     * Returns the shared list built at class initialization, in declaration order. Every
     * CountryLookup method iterates it.
     */
    public static EnumEntries<Country> getEntries() {
        return entries;
    }

    /**
     * Forwards to Companion.languageCodeOf, which returns "" on a miss.
     */
    public static final String languageCodeOf(String code) {
        return Companion.languageCodeOf(code);
    }

    /**
     * Forwards to Companion.localeCodeOf, which differs from languageCodeOf only for the input
     * "id".
     */
    public static final String localeCodeOf(String code) {
        return Companion.localeCodeOf(code);
    }

    /**
     * Forwards to Companion.supportsCallsFor, which returns false on a miss.
     */
    public static final boolean supportsCallsFor(String code) {
        return Companion.supportsCallsFor(code);
    }

    /**
     * Forwards to Companion.supportsSmsFor, which returns false on a miss.
     */
    public static final boolean supportsSmsFor(String code) {
        return Companion.supportsSmsFor(code);
    }

    public final String getCode() {
        return this.code;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    public final int getFlagResId() {
        return this.flagResId;
    }

    /**
     * Returns the list passed to the constructor, with no defensive copy.
     */
    public final List getReadings() {
        return this.readings;
    }

    /**
     * Returns the stored language code unchanged. The special case for "id" lives only in
     * localeCodeOf.
     */
    public final String getLanguageCode() {
        return this.languageCode;
    }

    public final int getDescriptionResId() {
        return this.descriptionResId;
    }

    /**
     * Returns the raw flag for this constant. The static supportsCallsFor adds the lookup by code
     * and the false default on a miss.
     */
    public final boolean isSupportsCalls() {
        return this.supportsCalls;
    }

    /**
     * This data flag has no static lookup by code and is reached only through a Country instance.
     */
    public final boolean isSupportsData() {
        return this.supportsData;
    }

    /**
     * Returns the raw SMS flag. The static supportsSmsFor reaches it through a code lookup.
     */
    public final boolean isSupportsSms() {
        return this.supportsSms;
    }

}
