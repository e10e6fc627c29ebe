/*
 * Groups Country constants into six continental regions, each paired with an int identifier taken
 * from ResourceIds. Each constant receives its identifier and its country list through the
 * constructor, and the two getters return them unchanged. Nothing is computed after enum
 * initialization. Membership is fixed in these arrays, so moving a country to another region means
 * editing them here.
 */
package app.analytics;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.injection.ResourceIds;

import java.util.List;

public enum WorldRegion {
    /**
     * The array order is the order getCountries returns. TURKEY is listed here only, not under
     * EUROPE.
     */
    ASIA(ResourceIds.regionAsia, CollectionsKt.listOf(new Country[]{
            Country.ARMENIA,
            Country.AZERBAIJAN,
            Country.BANGLADESH,
            Country.CAMBODIA,
            Country.CHINA,
            Country.GEORGIA,
            Country.HONGKONG,
            Country.ISRAEL,
            Country.INDIA,
            Country.INDONESIA,
            Country.IRAN,
            Country.JAPAN,
            Country.KAZAKHSTAN,
            Country.KOREA,
            Country.LAOS,
            Country.MACAU,
            Country.MALAYSIA,
            Country.MONGOLIA,
            Country.MYANMAR,
            Country.NORTH_KOREA,
            Country.PAKISTAN,
            Country.PHILIPPINES,
            Country.QATAR,
            Country.SAUDI_ARABIA,
            Country.SINGAPORE,
            Country.SRILANKA,
            Country.TAIWAN,
            Country.THAILAND,
            Country.TURKEY,
            Country.TURKMENISTAN,
            Country.UAE,
            Country.UZBEKISTAN,
            Country.VIETNAM
    })),
    EUROPE(ResourceIds.regionEurope, CollectionsKt.listOf(new Country[]{
            Country.ALBANIA,
            Country.AUSTRIA,
            Country.BELARUS,
            Country.BELGIUM,
            Country.BOSNIA,
            Country.BULGARIA,
            Country.CROATIA,
            Country.CZECH_REPUBLIC,
            Country.DENMARK,
            Country.ESTONIA,
            Country.FINLAND,
            Country.FRANCE,
            Country.GERMANY,
            Country.GREECE,
            Country.GUERNSEY,
            Country.HUNGARY,
            Country.IRELAND,
            Country.ITALY,
            Country.LATVIA,
            Country.LITHUANIA,
            Country.LUXEMBOURG,
            Country.MANN,
            Country.MOLDOVA,
            Country.MONTENEGRO,
            Country.NETHERLANDS,
            Country.NORTH_MACEDONIA,
            Country.NORWAY,
            Country.POLAND,
            Country.PORTUGAL,
            Country.ROMANIA,
            Country.RUSSIA,
            Country.SERBIA,
            Country.SLOVAKIA,
            Country.SLOVENIA,
            Country.SPAIN,
            Country.SWEDEN,
            Country.SWITZERLAND,
            Country.UK,
            Country.UKRAINE
    })),
    /**
     * HAWAII and GUAM are listed as entries of their own beside USA.
     */
    NORTH_AMERICA(ResourceIds.regionNorthAmerica, CollectionsKt.listOf(new Country[]{
            Country.CANADA,
            Country.DOMINICAN_REPUBLIC,
            Country.GUAM,
            Country.HAWAII,
            Country.MEXICO,
            Country.PANAMA,
            Country.USA
    })),
    /**
     * PUERTO_RICO belongs to this region, not to NORTH_AMERICA.
     */
    SOUTH_AMERICA(ResourceIds.regionSouthAmerica, CollectionsKt.listOf(new Country[]{
            Country.ARGENTINA,
            Country.BOLIVIA,
            Country.BRAZIL,
            Country.CHILE,
            Country.COLOMBIA,
            Country.ECUADOR,
            Country.PERU,
            Country.PUERTO_RICO,
            Country.VENEZUELA
    })),
    /**
     * Unlike the other regions, this list is built with mutableListOf, so it is a growable
     * ArrayList. getCountries hands out this same instance.
     */
    OCEANIA(ResourceIds.regionOceania, CollectionsKt.mutableListOf(new Country[]{
            Country.AUSTRALIA
    })),
    /**
     * Declared last, so AFRICA is the final element of values() and of lookup.
     */
    AFRICA(ResourceIds.regionAfrica, CollectionsKt.listOf(new Country[]{
            Country.ALGERIA,
            Country.EGYPT,
            Country.ETHIOPIA,
            Country.KENYA,
            Country.MAURITIUS,
            Country.MOROCCO,
            Country.NIGERIA,
            Country.SENEGAL,
            Country.SOUTH_AFRICA
    }));

    /**
     * Built once from values() during class initialization, after every constant exists, and holds
     * the constants in declaration order.
     */
    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());

    /**
     * Identifier from ResourceIds, set once per constant and returned as-is by getCode.
     */
    private final int code;
    /**
     * Raw List of the region's countries. getCountries returns it as List<Country> through an
     * unchecked conversion, without copying, so every caller shares the instance.
     */
    private final List countries;

    /**
     * Runs once for each constant during enum initialization, before the static lookup field is
     * assigned.
     */
    WorldRegion(int code, List countries) {
        this.code = code;
        this.countries = countries;
    }

    public final List<Country> getCountries() {
        return countries;
    }

    public final int getCode() {
        return code;
    }
}
