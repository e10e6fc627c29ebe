package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** ルート履歴 */
    public class Analytics$MainRouteHistory extends Analytics$EventSet {

        /**
         * Only constant content_type and item_id; category, action and label stay null.
         */
        public Analytics$MainRouteHistory() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "main"));
            params.add(Pair.create("item_id", "route_history"));
        }
    }
