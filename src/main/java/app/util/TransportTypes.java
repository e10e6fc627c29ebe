/*
 * Sorts transport types into five categories (walk, airplane, railway, bus and ferry) from either
 * a type name or a numeric type code. Each category has an unmodifiable name list and code list,
 * both scanned linearly. getTransportIcon turns a name into a DrawableIds icon, getTransportName
 * turns a code into the category's base name, and isSameTransportType compares two names by
 * category.
 */
package app.util;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.injection.DrawableIds;

public abstract class TransportTypes {

    /**
     * Names match exactly and case-sensitively, and no list holds null, so a null name matches
     * nothing. Each name and code appears in only one list, so the order of checks below never
     * changes a result.
     */
    private static final List<String> walkNames = Collections.unmodifiableList(Collections.singletonList("walk"));
    private static final List<String> airplaneNames = Collections.unmodifiableList(Arrays.asList("airplane", "domestic_flight", "international_flight"));
    private static final List<String> railwayNames = Collections.unmodifiableList(Arrays.asList("railway", "superexpress_train", "ultraexpress_train", "express_train", "rapid_train", "semiexpress_train", "sleeper_ultraexpress", "sleeper_express", "sleeper_train", "local_train", "tram_train"));
    private static final List<String> busNames = Collections.unmodifiableList(Arrays.asList("bus", "local_bus", "highway_bus", "shuttle_bus", "other_bus", "special_bus", "connection_bus"));
    private static final List<String> ferryNames = Collections.unmodifiableList(Collections.singletonList("ferry"));

    /**
     * A code not in any list is unrecognised, and getTransportName returns "unknown" for it.
     * Adding a code to one list is enough for getTransportName to report it.
     */
    private static final List<Integer> walkCodes = Collections.unmodifiableList(Arrays.asList(255, 256));
    private static final List<Integer> airplaneCodes = Collections.unmodifiableList(Arrays.asList(1, 17));
    private static final List<Integer> railwayCodes = Collections.unmodifiableList(Arrays.asList(2, 3, 4, 5, 6, 7, 8, 13, 19));
    private static final List<Integer> busCodes = Collections.unmodifiableList(Arrays.asList(9, 12, 25, 28, 29, 254));
    private static final List<Integer> ferryCodes = Collections.unmodifiableList(Collections.singletonList(11));

    /**
     * Unrecognised names, including null, keep DrawableIds.defaultIcon; for example, "rapid_train"
     * gives the railway icon.
     */
    public static int getTransportIcon(String typeName) {
        int icon = DrawableIds.defaultIcon;

        if (isWalkName(typeName))
            icon = DrawableIds.walkIcon;
        else if (isAirplaneName(typeName))
            icon = DrawableIds.airplaneIcon;
        else if (isRailwayName(typeName))
            icon = DrawableIds.railwayIcon;
        else if (isBusName(typeName))
            icon = DrawableIds.busIcon;
        else if (isFerryName(typeName))
            icon = DrawableIds.ferryIcon;

        return icon;
    }

    /**
     * The code checks compare unboxed values, so any int equal to a listed code matches; for
     * example, isAirplaneCode(17) is true.
     */
    public static boolean isAirplaneCode(int typeCode) {
        for (int code : airplaneCodes) {
            if (code == typeCode)
                return true;
        }
        return false;
    }

    public static boolean isAirplaneName(String typeName) {
        for (String name : airplaneNames) {
            if (TextUtils.equals(typeName, name))
                return true;
        }
        return false;
    }

    public static boolean isBusCode(int typeCode) {
        for (int code : busCodes) {
            if (code == typeCode)
                return true;
        }
        return false;
    }

    public static boolean isBusName(String typeName) {
        for (String name : busNames) {
            if (TextUtils.equals(typeName, name))
                return true;
        }
        return false;
    }

    public static boolean isFerryCode(int typeCode) {
        for (int code : ferryCodes) {
            if (code == typeCode)
                return true;
        }
        return false;
    }

    public static boolean isFerryName(String typeName) {
        for (String name : ferryNames) {
            if (TextUtils.equals(typeName, name))
                return true;
        }
        return false;
    }

    public static boolean isRailwayCode(int typeCode) {
        for (int code : railwayCodes) {
            if (code == typeCode)
                return true;
        }
        return false;
    }

    public static boolean isRailwayName(String typeName) {
        for (String name : railwayNames) {
            if (TextUtils.equals(typeName, name))
                return true;
        }
        return false;
    }

    /**
     * Both names must fall in the same known category. "express_train" and "local_train" give
     * true, while ("unknown", "unknown") gives false even though the strings are equal.
     */
    public static boolean isSameTransportType(String type1, String type2) {
        return isWalkName(type1) && isWalkName(type2)
                || isAirplaneName(type1) && isAirplaneName(type2)
                || isBusName(type1) && isBusName(type2)
                || isFerryName(type1) && isFerryName(type2)
                || isRailwayName(type1) && isRailwayName(type2);
    }

    public static boolean isWalkCode(int typeCode) {
        for (int code : walkCodes) {
            if (code == typeCode)
                return true;
        }
        return false;
    }

    public static boolean isWalkName(String typeName) {
        for (String name : walkNames) {
            if (TextUtils.equals(typeName, name))
                return true;
        }
        return false;
    }

    /**
     * Each returned name is in its category's name list, so
     * getTransportIcon(getTransportName(code)) gives that category's icon; for example, 12 gives
     * "bus". "unknown" falls back to the default icon.
     */
    public static String getTransportName(int typeCode) {
        if (TransportTypes.isWalkCode(typeCode))
            return "walk";
        if (TransportTypes.isAirplaneCode(typeCode))
            return "airplane";
        if (TransportTypes.isRailwayCode(typeCode))
            return "railway";
        if (TransportTypes.isBusCode(typeCode))
            return "bus";
        if (TransportTypes.isFerryCode(typeCode))
            return "ferry";
        return "unknown";
    }
}
