/*
 * Turns display names into Android resource ids and builds Resources for a given locale.
 * getResourceId and sanitizeResourceName normalise names identically, but only getResourceId looks
 * the name up.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.analytics.Country;

import java.util.Locale;

import kotlin.text.Regex;

public abstract class ResourceUtils {

    /**
     * Example: prefix flight_company_ with source "St. John's (A-B)" becomes
     * flight_company_st_johns_ab and is looked up as a drawable. Any other prefix is looked up as
     * a string. getIdentifier returns 0 when no such resource exists.
     */
    public static int getResourceId(Context context, String prefix, String source) {
        String resource = prefix + source.replace(" ", "_").toLowerCase();

        resource = new Regex("[,./]")
                .replace(resource, "")
                .replaceAll("'", "")
                .replaceAll("\\(", "")
                .replaceAll("\\)", "")
                .replaceAll("-", "");

        return context.getResources().getIdentifier(resource, "flight_company_".equals(prefix) ? "drawable" : "string", context.getPackageName());
    }

    public static Resources getLocalizedResources(Context context, String localeCode) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(createLocale(Country.localeCodeOf(localeCode)));
        return context.createConfigurationContext(configuration).getResources();
    }

    /**
     * "en_US" gives language en and country US, and "ja" gives an empty country. Parts after the
     * second are ignored.
     */
    private static Locale createLocale(String localeStr) {
        String[] codes = localeStr.split("_");
        return new Locale(codes[0], codes.length == 1 ? "" : codes[1]);
    }

    /**
     * Builds a resource name from the prefix and the lower-cased source,
     * with spaces turned into underscores and special characters removed.
     */
    public static String sanitizeResourceName(Context context, String prefix, String source) {
        String resource = prefix + source.replace(" ", "_").toLowerCase();

        resource = new Regex("[,./]")
                .replace(resource, "")
                .replaceAll("'", "")
                .replaceAll("\\(", "")
                .replaceAll("\\)", "")
                .replaceAll("-", "");

        return resource;
    }
}
