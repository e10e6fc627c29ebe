package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

// 国 - 削除
    public class Analytics$DeleteCountry extends Analytics$EventSet {
        /**
         * Both forms are filled, so name is sent twice, as item_id and as label.
         */
        public Analytics$DeleteCountry(String name) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "country_delete"));
            params.add(Pair.create("item_id", name));
            category = "country";
            action = "delete";
            label = name;
        }
    }
