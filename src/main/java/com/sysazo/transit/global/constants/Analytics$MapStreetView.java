package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** ストリートビューボタン押下 */
    public class Analytics$MapStreetView extends Analytics$EventSet {

        /**
         * Only constant content_type and item_id; category, action and label stay null.
         */
        public Analytics$MapStreetView() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "map"));
            params.add(Pair.create("item_id", "street_view"));
        }
    }
