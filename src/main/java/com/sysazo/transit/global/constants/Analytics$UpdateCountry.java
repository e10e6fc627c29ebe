package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

// 国 - 更新
    public class Analytics$UpdateCountry extends Analytics$EventSet {
        /**
         * Both forms are filled, so name is sent twice, as item_id and as label.
         */
        public Analytics$UpdateCountry(String name) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "country_update"));
            params.add(Pair.create("item_id", name));
            category = "country";
            action = "update";
            label = name;
        }
    }
