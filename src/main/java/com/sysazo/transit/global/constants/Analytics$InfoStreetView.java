package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** ストリートビュー - ログ送信： */
    public class Analytics$InfoStreetView extends Analytics$EventSet {

        /**
         * item_id carries the station code as given; category, action and label stay null.
         */
        public Analytics$InfoStreetView(String stationCode) {
            eventName = "view_item";
            params.add(Pair.create("item_category", "street_view"));
            params.add(Pair.create("item_id", stationCode));
        }
    }
