/*
 * Produces locale-dependent strings: a normalised system language tag, a supported language,
 * currency formatting, and localised names for plans and tickets. Name rows become (language,
 * name) pairs. resolveNames sorts them into four tiers by how their language relates to a default
 * language and the system tag, and buildNameSet turns those tiers into a Triplet of primary name,
 * secondary name and English fallback.
 */
package app.util;

import timber.log.Timber;
import android.text.TextUtils;

import androidx.core.util.Pair;

import app.db.row.PlanName;
import app.db.row.SelectNodeNameById;
import app.db.row.TicketName;

import app.analytics.Country;


import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public abstract class LocaleUtils {

    /**
     * Tries the full tag, then its first two letters, against every Country language code, and
     * falls back to "en". For example, tag "fr_ca" gives "fr_ca" if a country uses that code,
     * otherwise "fr" if one uses "fr".
     */
    public static String getSupportedLanguage() {

        String defLocal = getLanguageTag();
        String defLocaleCode = defLocal.substring(0, 2);
        for (Country country : Country.values()) {
            if (TextUtils.equals(defLocal, country.getLanguageCode())) {
                return defLocal;
            }
        }
        for (Country country : Country.values()) {
            if (TextUtils.equals(defLocaleCode, country.getLanguageCode())) {
                return defLocaleCode;
            }
        }
        return "en";
    }

    /**
     * Keeps the default locale's layout but shows the given currency, with at least that
     * currency's default fraction digits (two for USD, none for JPY). An unknown code makes
     * Currency.getInstance throw IllegalArgumentException.
     */
    public static String formatCurrency(float number, String currencyCode) {
        NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.getDefault());
        if (nf instanceof DecimalFormat) {
            DecimalFormat df = (DecimalFormat) nf;
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormat().getDecimalFormatSymbols();
            decimalFormatSymbols.setCurrency(Currency.getInstance(currencyCode));
            df.setDecimalFormatSymbols(decimalFormatSymbols);
        }
        nf.setMinimumFractionDigits(Currency.getInstance(currencyCode).getDefaultFractionDigits());
        // Going through String.valueOf keeps the float's short decimal form, so 0.1f becomes
        // BigDecimal 0.1 rather than 0.100000001490116...
        return nf.format(new BigDecimal(String.valueOf(number)));
    }

    /**
     * A pair lands only in the first tier it matches, and a later pair overwrites an earlier one
     * in the same tier. English reaches the English tier only when no earlier tier claims it: with
     * system tag "en_us", an "en" pair fills sameSysLangName instead.
     */
    private static Triplet resolveNames(String defLang, List<Pair<String, String>> names) {
        String defLangCode = Country.languageCodeOf(defLang);
        String systemLocale = getLanguageTag();
        String sameLangABCDName = "";
        String sameLocalName = "";
        String sameSysLangName = "";
        String engName = "";
        for (Pair<String, String> nameSet : names) {
            // Language codes are compared in underscore form, the same form getLanguageTag
            // produces.
            String nameLang = nameSet.first.replace('-', '_');
            if ("no".equals(nameLang)) {
                nameLang = Country.NORWAY.getLanguageCode();
            }
            if ("in".equals(nameLang))
                nameLang = Country.INDONESIA.getLanguageCode();
            if (TextUtils.equals(nameLang, defLangCode))
                sameLangABCDName = nameSet.second;
            else if (TextUtils.equals(nameLang, systemLocale))
                sameLocalName = nameSet.second;
            else if (isSameLanguage(nameLang, systemLocale))
                sameSysLangName = nameSet.second;
            else if (TextUtils.equals(nameLang, Locale.ENGLISH.getLanguage()))
                engName = nameSet.second;
        }
        return buildNameSet(sameLangABCDName, sameLocalName, sameSysLangName, engName, defLangCode, systemLocale);
    }

    public static Triplet getPlanNameSet(List<SelectNodeNameById> fromNames, String defLang) {
        List<Pair<String, String>> names = Stream.of(fromNames).map(dbNode -> toNamePair(dbNode)).collect(Collectors.toList());
        return resolveNames(defLang, names);
    }

    /**
     * Skips the matching step: abcdName fills the first tier, sysLangName the second, the third
     * stays empty, and defName serves as the English fallback.
     */
    public static Triplet getBestPlanNameSet2(String code, String defName, String abcdName, String sysLangName) {
        Timber.d("getBestPlanNameSet() called: areaCode = [%s], defName = [%s], areaName = [%s], otherName = [%s]", code, defName, abcdName, sysLangName);
        return buildNameSet(abcdName, sysLangName, "", defName, Country.languageCodeOf(code), getLanguageTag());
    }

    public static Triplet getTransitPlanNameSet(List<PlanName> fromPlans, String defLang) {
        List<Pair<String, String>> plans = Stream.of(fromPlans).map(dbNode -> toNamePairFromQ(dbNode)).collect(Collectors.toList());
        return resolveNames(defLang, plans);
    }

    public static String getLanguageTag() {
        // Locale.toString gives forms such as "en_US" or "zh_CN_#Hans". After lowercasing, Chinese
        // script variants are swapped for Country codes and the result is cut to five characters,
        // for example "en_us".
        String systemLang = Locale.getDefault().toString().toLowerCase();
        if (systemLang.startsWith("zh")) {
            if (systemLang.contains("#hans"))
                systemLang = Country.CHINA.getLanguageCode();
            else if (systemLang.contains("#hant"))
                systemLang = Country.TAIWAN.getLanguageCode();
        }
        return systemLang.length() > 5
                ? systemLang.substring(0, 5)
                : systemLang;
    }

    public static String getLanguageCode() {
        // Chinese keeps its region in hyphen form ("zh_tw" becomes "zh-tw"); other languages keep
        // only two letters ("en_us" becomes "en").
        String localeCode = getLanguageTag();
        return localeCode.startsWith("zh")
                ? localeCode.replace('_', '-')
                : localeCode.substring(0, 2);
    }

    public static String getLocaleString() {
        // The country part can be empty, which gives a result such as "en_".
        return Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
    }

    /**
     * Codes other than Japan's give ("", ""). Otherwise the second element keeps only "ko",
     * "zh-tw" or "zh-cn" from the system language, else "". For example, "ko_kr" gives ("ja",
     * "ko") and "fr_fr" gives ("ja", "").
     */
    public static Pair getJapaneseNamePair(String desCode) {
        if (!TextUtils.equals(desCode, Country.JAPAN.getCode()))
            return Pair.create("", "");
        String systemLang = getLanguageTag().replace('_', '-');
        if (!"zh".equals(systemLang.substring(0, 2)))
            systemLang = systemLang.substring(0, 2);
        systemLang = "ko".equals(systemLang)
                || "zh-tw".equals(systemLang)
                || "zh-cn".equals(systemLang)
                ? systemLang : "";
        return Pair.create("ja", systemLang);
    }

    /**
     * desName is the first non-empty tier. When the default language matches the system language
     * (exactly for Chinese, by first two letters otherwise), no secondary name is given. Otherwise
     * otherName is the next non-empty tier below desName's, and duplicates are blanked. For
     * example, tiers ("Gare", "", "Station", "") with default "fr" and system "en_us" give
     * ("Gare", "Station", "").
     */
    private static Triplet buildNameSet(String sameLangABCDName, String sameLocalName, String sameSysLangName, String engName, String defLangCode, String systemLocale) {
        String desName;
        if (!TextUtils.isEmpty(sameLangABCDName))
            desName = sameLangABCDName;
        else if (!TextUtils.isEmpty(sameLocalName))
            desName = sameLocalName;
        else if (!TextUtils.isEmpty(sameSysLangName))
            desName = sameSysLangName;
        else
            desName = engName;
        if ("zh".equals(defLangCode.substring(0, 2))) {
            if (TextUtils.equals(defLangCode, systemLocale))
                return Triplet.of(desName, "", engName);
        } else if (isSameLanguage(defLangCode, systemLocale))
            return Triplet.of(desName, "", engName);
        String otherName;
        if (TextUtils.equals(desName, sameLangABCDName))
            otherName = TextUtils.isEmpty(sameLocalName)
                    ? TextUtils.isEmpty(sameSysLangName)
                    ? engName
                    : sameSysLangName
                    : sameLocalName;
        else if (TextUtils.equals(desName, sameLocalName))
            otherName = TextUtils.isEmpty(sameSysLangName)
                    ? engName
                    : sameSysLangName;
        else
            otherName = TextUtils.equals(desName, sameSysLangName)
                    ? engName
                    : "";
        if (TextUtils.equals(desName, otherName))
            otherName = "";
        if (TextUtils.equals(desName, engName) || TextUtils.equals(otherName, engName))
            engName = "";
        return Triplet.of(desName, otherName, engName);
    }

    /**
     * Uses each ticket's description as the name and drops the English tier from the result.
     */
    public static Pair getPlanNamePair(List<TicketName> fromNames, String defLang) {
        List<Pair<String, String>> names = Stream.of(fromNames).map(dbNode -> toReversedNamePair(dbNode)).collect(Collectors.toList());
        Triplet nameSet = resolveNames(defLang, names);
        return Pair.create(nameSet.first, nameSet.second);
    }

    /**
     * Same as getPlanNamePair, but takes the ticket name instead of the description.
     */
    public static Pair getPlanNamePairAlt(List<TicketName> fromNames, String defaultLanguage) {
        List<Pair<String, String>> names = Stream.of(fromNames).map(dbNode -> toNamePairWithC(dbNode)).collect(Collectors.toList());
        Triplet nameSet = resolveNames(defaultLanguage, names);
        return Pair.create(nameSet.first, nameSet.second);
    }

    public static boolean isEnglish() {
        return "en".equals(getLanguageTag().substring(0, 2));
    }

    public static boolean isJapanese() {
        return "ja".equals(getLanguageTag().substring(0, 2));
    }

    /**
     * Compares only the first two characters, so both codes must be at least two characters long.
     */
    public static boolean isSameLanguage(String code1, String code2) {
        if (!TextUtils.equals(code1.substring(0, 2), code2.substring(0, 2)))
            return false;
        return true;
    }

    public static boolean isTraditionalChinese() {
        String languageTag = getLanguageTag();
        return "zh".equals(languageTag.substring(0, 2))
                && (languageTag.contains("tw")
                || languageTag.contains("#hant"));
    }

    private static Pair<String, String> toNamePair(SelectNodeNameById item) {
        return Pair.create(item.getLang(), item.getName());
    }

    private static Pair<String, String> toNamePairFromQ(PlanName item) {
        return Pair.create(item.getLang(), item.getName());
    }

    private static Pair<String, String> toReversedNamePair(TicketName item) {
        return Pair.create(item.getLangCode(), item.getDescription());
    }

    private static Pair<String, String> toNamePairWithC(TicketName item) {
        return Pair.create(item.getLangCode(), item.getTicketName());
    }
}
