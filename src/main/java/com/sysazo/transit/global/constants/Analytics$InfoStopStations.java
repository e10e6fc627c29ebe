package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 駅交通案内 - ログ送信： */
    public class Analytics$InfoStopStations extends Analytics$EventSet {

        /**
         * item_id carries the station code as given; category, action and label stay null.
         */
        public Analytics$InfoStopStations(String stationCode) {
            eventName = "view_item";
            params.add(Pair.create("item_category", "stop_stations"));
            params.add(Pair.create("item_id", stationCode));
        }
    }
