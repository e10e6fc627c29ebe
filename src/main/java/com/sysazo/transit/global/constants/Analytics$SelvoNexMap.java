package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 地図ボタン */
    public class Analytics$SelvoNexMap extends Analytics$EventSet {

        /**
         * Only constant content_type and item_id; category, action and label stay null.
         */
        public Analytics$SelvoNexMap(String name) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "rail_map"));
            params.add(Pair.create("item_id", "map"));
        }
    }
