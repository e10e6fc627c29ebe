/*
 * Groups Country constants into six continents, each paired with a display-name constant and a
 * fixed, read-only list of its countries in the order written. Callers read the name through
 * getNameResId and iterate getCountries. Neither value changes after the enum is loaded, and no
 * country is listed under more than one continent.
 */
package com.sysazo.transit.global.constants;

import com.sysazo.transit.global.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Continent {

    /**
     * The list keeps the order written rather than a sorted one; INDIA follows ISRAEL, for
     * example, and callers that iterate getCountries see exactly this order.
     */
    ASIA(R.string.continent_asia,
            Arrays.asList(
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
                    Country.VIETNAM
            )),
    EUROPE(R.string.continent_europe,
            Arrays.asList(
                    Country.ALBANIA,
                    Country.AUSTRIA,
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
                    Country.SERBIA,
                    Country.SLOVAKIA,
                    Country.SLOVENIA,
                    Country.SPAIN,
                    Country.SWEDEN,
                    Country.SWITZERLAND,
                    Country.UK
            )),
    NORTH_AMERICA(R.string.continent_north_america,
            Arrays.asList(
                    Country.CANADA,
                    Country.GUAM,
                    Country.HAWAII,
                    Country.MEXICO,
                    Country.PANAMA,
                    Country.USA
            )),
    SOUTH_AMERICA(R.string.continent_south_america,
            Arrays.asList(
                    Country.ARGENTINA,
                    Country.BOLIVIA,
                    Country.CHILE,
                    Country.COLOMBIA,
                    Country.PUERTO_RICO
            )),
    /**
     * This is a one-element list from singletonList; like the Arrays.asList lists it cannot grow,
     * and the constructor wraps it read-only as well.
     */
    OCEANIA(R.string.continent_oceania,
            Collections.singletonList(
                    Country.AUSTRALIA
            )),
    AFRICA(R.string.continent_africa,
            Arrays.asList(
                    Country.ALGERIA,
                    Country.EGYPT,
                    Country.MAURITIUS
            ));

    /**
     * The field is package-private, so code in this package can read it directly; it holds the int
     * constant taken from R.string for this continent.
     */
    final int nameResId;
    /**
     * The field holds the read-only view built in the constructor, not the list passed in, so even
     * direct field access cannot add, remove or replace countries.
     */
    final List<Country> countries;

    Continent(int nameResId, List<Country> countries) {
        this.nameResId = nameResId;
        // The wrapper makes add, remove and set throw UnsupportedOperationException; without it,
        // set would still work on an Arrays.asList list and would alter the shared constant for
        // every user.
        this.countries = Collections.unmodifiableList(countries);
    }

    /**
     * The same view is returned on every call and nothing is copied, so a caller that wants to
     * sort or filter must copy the list first.
     */
    public List<Country> getCountries() {
        return countries;
    }

    public int getNameResId() {
        return nameResId;
    }
}
