/*
 * Holds a fixed list of IANA time zone IDs and exposes it only as a read-only view through
 * timeZones. Entries are zone IDs, not one per country, so one country can appear several times,
 * as Lisbon, Azores and Madeira do. The legacy alias Turkey and Europe/Istanbul are both listed.
 */
package app.analytics;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class TimeZones {
    private static final List<String> ZONE_IDS = Arrays.asList(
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
     * Callers get an unmodifiable view, so add, set or remove on it throws
     * UnsupportedOperationException. The backing list stays private, so no shown code can change
     * it under readers.
     */
    public static final List<String> timeZones = Collections.unmodifiableList(ZONE_IDS);
}
