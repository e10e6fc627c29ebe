package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 現在地ボタン押下 */
    public class Analytics$MapCurrentPos extends Analytics$EventSet {

        /**
         * Same item_id as Analytics$MainCurrentPos; only content_type "map" tells them apart.
         */
        public Analytics$MapCurrentPos() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "map"));
            params.add(Pair.create("item_id", "current_position"));
        }
    }
