package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

// 国選択 - 初回選択
    public class Analytics$FirstSelectCountry extends Analytics$EventSet {
        /**
         * Sets the params and category/action/label together, repeating name in item_id and label.
         */
        public Analytics$FirstSelectCountry(String name) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "country_first_select"));
            params.add(Pair.create("item_id", name));
            category = "country";
            action = "first_select";
            label = name;
        }
    }
