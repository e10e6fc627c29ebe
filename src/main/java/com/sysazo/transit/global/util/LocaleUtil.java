package com.sysazo.transit.global.util;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sysazo.transit.global.constants.Country;
import com.sysazo.transit.global.data.model.NodeName;
import com.sysazo.transit.global.data.model.PlanName;
import com.sysazo.transit.global.data.model.TicketName;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class LocaleUtil {
    /**
     * Returns the supported language code matching the device locale: the full locale string first,
     * then its two-letter language, falling back to "en".
     */
    public static String getSupportedLocaleCode() {
        final String localeString = LocaleUtil.getLocaleString();
        // Assumes the locale string has at least two characters; a shorter one throws.
        final String languageCode2 = localeString.substring(0, 2);
        // An exact match such as "pt_br" wins over its bare language "pt". With neither listed,
        // the result is "en".
        for (Country country : Country.values()) {
            if (TextUtils.equals(localeString, country.getLanguageCode()))
                return localeString;
        }
        for (Country country : Country.values()) {
            if (TextUtils.equals(languageCode2, country.getLanguageCode()))
                return languageCode2;
        }
        return "en";
    }

    public static String formatCurrency(float value, String currencyCode) {
        // The layout follows the device locale. Only the currency symbol and the minimum fraction
        // digits follow currencyCode, e.g. 0 digits for "JPY" and 2 for "USD".
        final NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        if (format instanceof DecimalFormat) {
            final DecimalFormat decimalFormat = (DecimalFormat) format;
            final DecimalFormatSymbols symbols = new DecimalFormat().getDecimalFormatSymbols();
            // Throws for an unknown or null currency code.
            final Currency currency = Currency.getInstance(currencyCode);
            symbols.setCurrency(currency);
            decimalFormat.setDecimalFormatSymbols(symbols);
        }
        format.setMinimumFractionDigits(Currency.getInstance(currencyCode).getDefaultFractionDigits());
        // Going through String.valueOf keeps the float's short decimal form: 0.1f stays 0.1, not
        // 0.100000001490116...
        return format.format(new BigDecimal(String.valueOf(value)));
    }

    /**
     * Choose the most suitable pair of names, based on languages and the country.
     *
     * @param nodeNameList Must include 'lang' and the name as 'name'.
     * @return [name, alternative name]
     */
    public static Pair<String, String> getBestNodeName(List<NodeName.SelectById> nodeNameList, String countryCode) {
        // Only the lang and name of each entry are passed on.
        final List<Pair<String, String>> nodeNameList2 = Stream.of(nodeNameList)
                .map(nodeName -> Pair.create(nodeName.lang(), nodeName.name()))
                .collect(Collectors.toList());

        return selectBestName(countryCode, nodeNameList2);
    }

    /**
     * Choose the most suitable pair of names, based on languages and the country.
     *
     * @param planNameList Must include 'lang' and the name as 'name'.
     * @return [name, alternative name]
     */
    public static Pair<String, String> getBestPlanName(List<PlanName.SelectById> planNameList, String countryCode) {
        final List<Pair<String, String>> planNameList2 = Stream.of(planNameList)
                .map(planName -> Pair.create(planName.lang(), planName.name()))
                .collect(Collectors.toList());

        return selectBestName(countryCode, planNameList2);
    }

    public static Pair<String, String> getBestPlanNameSet2(String areaCode, String areaName, String defLangName, String areaLangName) {
        Timber.d("getBestPlanNameSet() called: areaCode = [%s], defName = [%s], areaName = [%s], otherName = [%s]", areaCode, areaName, defLangName, areaLangName);
        final String countryCode2 = Country.languageCodeOf(areaCode);
        // The arguments fill resolveBestName's slots in this order: defLangName as the
        // area-language name, areaLangName as the app-language name, no same-language name, and
        // areaName as the last fallback.
        return resolveBestName(defLangName, areaLangName, "", areaName, countryCode2, getLocaleString());
    }

    public static Pair<String, String> getBestTicketName(List<TicketName.SelectById> ticketNameList, String countryCode) {
        final List<Pair<String, String>> list = Stream.of(ticketNameList)
                .map(planName -> Pair.create(planName.lang_code(), planName.ticket_name()))
                .collect(Collectors.toList());

        return selectBestName(countryCode, list);
    }

    public static Pair<String, String> getBestTicketDescription(List<TicketName.SelectById> ticketNameList, String countryCode) {
        final List<Pair<String, String>> list = Stream.of(ticketNameList)
                .map(planName -> Pair.create(planName.lang_code(), planName.description()))
                .collect(Collectors.toList());

        return selectBestName(countryCode, list);
    }

    /**
     * Fetch the best name from the titles, based on country and language.
     *
     * @param areaCode      Code of the area; its language is used to find the name in the local language.
     * @param nameLangMap   Pairs of language code and title.
     * @return  Pair(best name, alternative name or "" if there is none)
     */
    private static Pair<String, String> selectBestName(String areaCode, List<Pair<String, String>> nameLangMap) {
        final String areaLangCode = Country.languageCodeOf(areaCode);
        final String appLangCode = getLocaleString();

        String nameInAreaLang = "";
        String nameInAppLang = "";
        String nameInAppLangIndifferentCountry = "";
        String nameInEnglish = "";

        // Find the best names.
        for (Pair<String, String> names : nameLangMap) {
            // Hyphens become underscores so that "zh-tw" matches the "zh_tw" form used by
            // getLocaleString.
            String lang = names.first.replace('-', '_');
            if ("no".equals(lang))
                lang = Country.NORWAY.getLanguageCode();
            if ("in".equals(lang))
                lang = Country.INDONESIA.getLanguageCode();

            // Each entry fills only the first slot it matches. A later entry for the same slot
            // overwrites an earlier one.
            if (TextUtils.equals(lang, areaLangCode))
                nameInAreaLang = names.second;
            else if (TextUtils.equals(lang, appLangCode))
                nameInAppLang = names.second;
            else if (isSameLanguage(lang, appLangCode))
                nameInAppLangIndifferentCountry = names.second;
            else if (TextUtils.equals(lang, Locale.ENGLISH.getLanguage())) {
                nameInEnglish = names.second;
            }
        }

        return resolveBestName(nameInAreaLang, nameInAppLang, nameInAppLangIndifferentCountry, nameInEnglish, areaLangCode, appLangCode);
    }

    /**
     * Returns (name, alternative) ranked by language fit. areaLangCode must have at least two
     * characters. The alternative is "" when area and app share a language or when it equals the
     * name.
     */
    private static Pair<String, String> resolveBestName(String nameInAreaLang, String nameInAppLang, String nameInAppLangIndifferentCountry, String nameInEnglish, String areaLangCode, String appLangCode) {
        // Choose the best name:
        final String name;
        // Priority: area language, then app language, then app language in another region, then
        // English. If all of these are empty, the name is "".
        if (!TextUtils.isEmpty(nameInAreaLang))
            name = nameInAreaLang;
        else if (!TextUtils.isEmpty(nameInAppLang))
            name = nameInAppLang;
            // Then the app's language in another region, then English.
        else if (!TextUtils.isEmpty(nameInAppLangIndifferentCountry))
            name = nameInAppLangIndifferentCountry;
        else
            name = nameInEnglish;

        // Choose the best alternative name:
        if ("zh".equals(areaLangCode.substring(0, 2))) {
            // For Chinese, only an identical language code (including the region) counts as the same language.
            if (TextUtils.equals(areaLangCode, appLangCode)) {
                // For Chinese, "zh_cn" and "zh_tw" differ, so an app in one still gets an
                // alternative in an area using the other.
                return Pair.create(name, "");
            }
        } else { // if not Chinese
            // If the language is the same, return a single name instead of the same name twice
            if (isSameLanguage(areaLangCode, appLangCode)) {
                // E.g. area "de_de" with app "de_at" gives a single name.
                return Pair.create(name, "");
            }
        }
        // Choose the best name, or pick another one. Avoid repeating the best name.
        final String alternateName;
        // With app locale "en_us" and an "en" entry, that entry fills the same-language slot, not
        // the English one, and becomes the alternative to an area-language name.
        if (TextUtils.equals(name, nameInAreaLang)) { // If the best name is in the local language:
            if (TextUtils.isEmpty(nameInAppLang)) {
                // If there's no name in the language of the app:
                if (TextUtils.isEmpty(nameInAppLangIndifferentCountry)) {
                    // If there's no name in the same language as the app, but other countries, use the English title:
                    alternateName = nameInEnglish;
                } else {
                    alternateName = nameInAppLangIndifferentCountry;
                }
            } else {
                alternateName = nameInAppLang;
            }
        } else if (TextUtils.equals(name, nameInAppLang)) {
            // If the App's language was found:
            if (TextUtils.isEmpty(nameInAppLangIndifferentCountry)) {
                alternateName = nameInEnglish;
            } else {
                alternateName = nameInAppLangIndifferentCountry;
            }
        } else if (TextUtils.equals(name, nameInAppLangIndifferentCountry)) {
            alternateName = nameInEnglish; // The same language (but a different country) fits the best and the English name fits a bit.
        } else {
            // The name is in English; there is no other name to offer.
            alternateName = "";
        }

        // Drops the alternative when it equals the name, so the same text is never shown twice.
        return Pair.create(name, TextUtils.equals(name, alternateName) ? "" : alternateName);
    }

    /**
     * @return The locale/language code, formatted like "zh-cn", "de",...
     */
    public static String getLanguageCode() {
        final String code = LocaleUtil.getLocaleString();
        // Chinese keeps its region: "zh_tw" becomes "zh-tw". Other codes are cut to two letters:
        // "de_de" becomes "de".
        if (code.startsWith("zh"))
            return code.replace('_', '-');
        return code.substring(0, 2);
    }

    /**
     * @return The lower-case locale string of at most five characters, formatted like "de_de".
     */
    public static String getLocaleString() {
        // Locale.toString gives forms like "zh_CN_#Hans", and the script tag picks China or
        // Taiwan. The result is then cut to five characters, so "sr_rs_#latn" becomes "sr_rs".
        String localeString = Locale.getDefault().toString().toLowerCase();
        if (localeString.startsWith("zh")) {
            if (localeString.contains("#hans")) {
                localeString = Country.CHINA.getLanguageCode();
            } else if (localeString.contains("#hant")) {
                localeString = Country.TAIWAN.getLanguageCode();
            }
        }
        return localeString.length() > 5 ? localeString.substring(0, 5) : localeString;
    }

    /**
     * From the device language/locale/country to a "de_DE" format.
     */
    public static String getLanguageCountry() {
        // The country part may be empty, giving e.g. "en_".
        return Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
    }

    /**
     * Chooses the languages for station names in Japan.
     * @return Pairs [Japanese name, alternative language name]
     */
    public static Pair<String, String> getJapanNameSet(final String areaCode) {
        // Language selection for alternative names other than Japanese.
        if (!TextUtils.equals(areaCode, Country.JAPAN.getCountryCode())) {
            // If it is outside of the target area, set japanese element to empty.
            return Pair.create("", "");
        }

        // Only "ko", "zh-tw" and "zh-cn" are kept as alternatives. "zh_hk" becomes "zh-hk" and
        // "fr_fr" becomes "fr", and both end up as "".
        String libraryLanguage = LocaleUtil.getLocaleString().replace('_', '-');
        if (!"zh".equals(libraryLanguage.substring(0, 2))) {
            libraryLanguage = libraryLanguage.substring(0, 2);
        }

        if (!Arrays.asList(new String[]{"ko", "zh-tw", "zh-cn"}).contains(libraryLanguage)) {
            // Does not satisfy the condition of the code of other language title, set other language element to empty.
            libraryLanguage = "";
        }
        return Pair.create("ja", libraryLanguage);
    }

    public static boolean isEnglish() {
        // Compares the first two letters only, so "en_gb" and "en_us" both count.
        final String language = LocaleUtil.getLocaleString().substring(0, 2);
        return "en".equals(language);
    }

    public static boolean isSameLanguage(String tagA, String tagB) {
        // Both tags need at least two characters. The comparison is case-sensitive, so "EN" and
        // "en" differ.
        final String language1 = tagA.substring(0, 2);
        final String language2 = tagB.substring(0, 2);
        return TextUtils.equals(language1, language2);
    }

}
