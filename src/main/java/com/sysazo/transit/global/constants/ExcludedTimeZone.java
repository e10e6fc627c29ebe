/*
 * Holds a fixed set of time-zone ID strings and exposes them only as a read-only list through
 * excludedTimeZones.
 */
package com.sysazo.transit.global.constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ExcludedTimeZone {
    /**
     * This is a private, fixed-size backing list. Entries are plain ID text, so the alias "Turkey"
     * and "Europe/Istanbul" both appear, because an exact string comparison treats them as
     * different values.
     */
    private static final List<String> zoneIds = Arrays.asList(
            "Turkey",
            "Europe/Istanbul",
            "Europe/Brussels",
            "Europe/Sofia",
            "Europe/Prague",
            "Europe/Copenhagen",
            "Europe/Berlin",
            "Europe/Tallinn",
            "Europe/Dublin",
            "Europe/Athens",
            "Europe/Madrid",
            "Atlantic/Canary",
            "Africa/Ceuta",
            "Europe/Paris",
            "Europe/Zagreb",
            "Europe/Rome",
            "Europe/Nicosia",
            "Europe/Riga",
            "Europe/Vilnius",
            "Europe/Luxembourg",
            "Europe/Budapest",
            "Europe/Malta",
            "Europe/Amsterdam",
            "Europe/Vienna",
            "Europe/Warsaw",
            "Atlantic/Azores",
            "Atlantic/Madeira",
            "Europe/Lisbon",
            "Europe/Bucharest",
            "Europe/Ljubljana",
            "Europe/Bratislava",
            "Europe/Helsinki",
            "Europe/Stockholm",
            "Europe/London",
            "Arctic/Longyearbyen",
            "Atlantic/Jan_Mayen",
            "Europe/Oslo",
            "Europe/Vaduz"
    );

    /**
     * This is a read-only view over zoneIds; calling add, remove or set on it throws
     * UnsupportedOperationException.
     */
    public static final List<String> excludedTimeZones = Collections.unmodifiableList(zoneIds);
}
