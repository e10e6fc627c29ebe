/*
 * Builds Android resource names from free-text labels, looks up their identifiers, and creates a
 * Resources object bound to a chosen language; getResourceIdentifier depends on buildResourceName
 * for the name it searches.
 */
package com.sysazo.transit.global.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.sysazo.transit.global.constants.Country;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResourceUtil {

    public static int getResourceIdentifier(Context context, String resourcePrefix, String resourceName) {
        String filename = buildResourceName(context, resourcePrefix, resourceName);
        // Only the flight_company_ prefix is looked up as a drawable; any other prefix is looked
        // up as a string, and getIdentifier yields 0 when no resource matches.
        String defType = "flight_company_".equals(resourcePrefix) ? "drawable" : "string";
        return context.getResources().getIdentifier(filename, defType, context.getPackageName());
    }

    public static Resources createLocalizedResources(Context context, String languageCode) {
        // The configuration is copied, so the caller's context keeps its locale; a mapped code
        // "pt_BR" gives Locale("pt", "BR"), while "en" gives Locale("en", "").
        Configuration conf = new Configuration(context.getResources().getConfiguration());
        languageCode = Country.mapLanguageCodeOf(languageCode);
        String[] split = languageCode.split("_");
        conf.setLocale(new Locale(
                split[0],
                split.length == 1 ? "" : split[1]
        ));
        return context.createConfigurationContext(conf).getResources();
    }

    public static String buildResourceName(Context context, String resourcePrefix, String resourceName) {
        // Example: prefix "flight_company_" with "Air-Line (X), Inc." becomes
        // "flight_company_air-line_(x),_inc.", and the steps below strip , . / ' ( ) and -,
        // leaving "flight_company_airline_x_inc".
        String filename = resourcePrefix + resourceName.replace(" ", "_").toLowerCase();

        Pattern pattern = Pattern.compile("[,./]");
        Matcher matcher = pattern.matcher(filename);
        filename = matcher.replaceAll("");
        filename = filename.replaceAll("'", "");
        filename = filename.replaceAll("\\(", "");
        filename = filename.replaceAll("\\)", "");
        filename = filename.replaceAll("-", "");
        return filename;
    }

}
