/*
 * Classifies move types into walk, airplane, railway, bus and ferry, once by string name and once
 * by integer code, using fixed unmodifiable lists. Each is...Code and is...Name check scans one
 * list. getMoveName maps a code to a category name, and isSameMoveType reports whether two names
 * share a category.
 */
package com.sysazo.transit.global.util;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MoveUtil {

    /**
     * Each name list holds the spellings of one category; matching is exact and case-sensitive,
     * and no name appears in two lists.
     */
    private static final List<String> walkNames = Collections.unmodifiableList(Arrays.asList(
            "walk"));

    private static final List<String> airplaneNames = Collections.unmodifiableList(Arrays.asList(
            "airplane", "domestic_flight", "international_flight"));

    private static final List<String> railwayNames = Collections.unmodifiableList(Arrays.asList(
            "railway",
            "superexpress_train",
            "ultraexpress_train",
            "express_train",
            "rapid_train",
            "semiexpress_train",
            "sleeper_ultraexpress",
            "sleeper_express",
            "sleeper_train",
            "local_train",
            "tram_train"
    ));

    private static final List<String> busNames = Collections.unmodifiableList(Arrays.asList(
            "bus", "local_bus", "highway_bus", "shuttle_bus", "other_bus", "special_bus", "connection_bus"));

    private static final List<String> ferryNames = Collections.unmodifiableList(Arrays.asList(
            "ferry"));

    /**
     * Each code list holds the numeric codes of one category; no code appears in two lists, so a
     * code matches at most one category.
     */
    private static final List<Integer> walkCodes = Collections.unmodifiableList(Arrays.asList(
            255, 256));

    private static final List<Integer> airplaneCodes = Collections.unmodifiableList(Arrays.asList(
            1, 17));

    private static final List<Integer> railwayCodes = Collections.unmodifiableList(Arrays.asList(
            2, 3, 4, 5, 6, 7, 8, 13, 19));

    private static final List<Integer> busCodes = Collections.unmodifiableList(Arrays.asList(
            9, 12, 25, 28, 29, 254));

    private static final List<Integer> ferryCodes = Collections.unmodifiableList(Arrays.asList(
            11));

    public static boolean isAirplaneCode(int mobile_move_type_code) {
        for (Integer code : airplaneCodes) {
            // The Integer is unboxed for ==, so this compares values, not references.
            if (code == mobile_move_type_code) return true;
        }
        return false;
    }

    public static boolean isBusCode(int mobile_move_type_code) {
        for (Integer code : busCodes) {
            if (code == mobile_move_type_code) return true;
        }
        return false;
    }

    public static boolean isFerryCode(int mobile_move_type_code) {
        for (Integer code : ferryCodes) {
            if (code == mobile_move_type_code) return true;
        }
        return false;
    }

    public static boolean isRailwayCode(int mobile_move_type_code) {
        for (Integer code : railwayCodes) {
            if (code == mobile_move_type_code) return true;
        }
        return false;
    }

    public static boolean isSameMoveType(String move1, String move2) {
        // Names match by category, not by spelling: "express_train" and "tram_train" give true,
        // "bus" and "ferry" give false, and two null or unlisted names give false.
        if (isWalkName(move1) && isWalkName(move2)) return true;
        if (isAirplaneName(move1) && isAirplaneName(move2)) return true;
        if (isBusName(move1) && isBusName(move2)) return true;
        if (isFerryName(move1) && isFerryName(move2)) return true;
        if (isRailwayName(move1) && isRailwayName(move2)) return true;
        return false;
    }

    public static boolean isWalkCode(int mobile_move_type_code) {
        for (Integer code : walkCodes) {
            if (code == mobile_move_type_code) return true;
        }
        return false;
    }

    public static boolean isWalkName(String name) {
        for (String code : walkNames) {
            // TextUtils.equals treats a null name as unequal to every entry, so null returns
            // false.
            if (TextUtils.equals(name, code)) return true;
        }
        return false;
    }

    public static boolean isAirplaneName(String name) {
        for (String code : airplaneNames) {
            if (TextUtils.equals(name, code)) return true;
        }
        return false;
    }

    public static boolean isBusName(String name) {
        for (String code : busNames) {
            if (TextUtils.equals(name, code)) return true;
        }
        return false;
    }

    public static boolean isFerryName(String name) {
        for (String code : ferryNames) {
            if (TextUtils.equals(name, code)) return true;
        }
        return false;
    }

    public static boolean isRailwayName(String name) {
        for (String code : railwayNames) {
            if (TextUtils.equals(name, code)) return true;
        }
        return false;
    }

    public static String getMoveName(int mobile_move_type_code) {
        // Because the code lists do not overlap, the order of these checks does not change the
        // result; any unlisted code, such as 10, falls through to "unknown".
        if (MoveUtil.isWalkCode(mobile_move_type_code)) return "walk";
        if (MoveUtil.isAirplaneCode(mobile_move_type_code)) return "airplane";
        if (MoveUtil.isRailwayCode(mobile_move_type_code)) return "railway";
        if (MoveUtil.isBusCode(mobile_move_type_code)) return "bus";
        if (MoveUtil.isFerryCode(mobile_move_type_code)) return "ferry";
        return "unknown";
    }
}
