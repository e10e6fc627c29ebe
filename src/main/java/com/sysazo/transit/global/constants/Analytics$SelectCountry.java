package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

// 国選択 - 選択
    public class Analytics$SelectCountry extends Analytics$EventSet {
        /**
         * Both forms are filled, so name is sent twice, as item_id and as label.
         */
        public Analytics$SelectCountry(String name) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "country_select"));
            params.add(Pair.create("item_id", name));
            category = "country";
            action = "select";
            label = name;
        }
    }
