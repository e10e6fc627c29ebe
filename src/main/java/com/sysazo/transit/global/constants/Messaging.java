/*
 * Groups messaging topic string constants under a nested Topic class.
 */
package com.sysazo.transit.global.constants;

import androidx.annotation.Keep;

public class Messaging {

    /**
     * Keep tells the build's code shrinker not to remove or rename Topic.
     */
    @Keep
    public static class Topic {

        public static final String HAS_RAIL_MAP = "a_has_rail_map_";

    }
}
