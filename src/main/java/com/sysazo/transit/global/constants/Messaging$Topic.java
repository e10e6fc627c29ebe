package com.sysazo.transit.global.constants;

import androidx.annotation.Keep;

/**
 * Kept from shrinking and renaming, so its name and constant survive release builds.
 */
@Keep
public class Messaging$Topic {

    public static final String HAS_RAIL_MAP = "a_has_rail_map_";

}
