package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

// メイン画面 - 現在地
    public class Analytics$MainCurrentPos extends Analytics$EventSet {
        /**
         * Both forms are filled, and "current_position" appears as both item_id and label.
         */
        public Analytics$MainCurrentPos() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "main"));
            params.add(Pair.create("item_id", "current_position"));
            category = "rail_map";
            action = "click";
            label = "current_position";
        }
    }
