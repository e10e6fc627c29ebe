package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 到着と出発入れ替え */
    public class Analytics$MainToggleStation extends Analytics$EventSet {

        /**
         * Only constant content_type and item_id; category, action and label stay null.
         */
        public Analytics$MainToggleStation() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "main"));
            params.add(Pair.create("item_id", "toggle_station"));
        }
    }
