package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 駅マップ - ログ送信： */
    public class Analytics$InfoStationMap extends Analytics$EventSet {

        /**
         * item_id carries the station code as given; category, action and label stay null.
         */
        public Analytics$InfoStationMap(String stationCode) {
            eventName = "view_item";
            params.add(Pair.create("item_category", "station_map"));
            params.add(Pair.create("item_id", stationCode));
        }
    }
