package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 駅交通案内ボタン押下： */
    public class Analytics$ResultDetailStopStations extends Analytics$EventSet {
        /**
         * Both forms are filled; the station code goes only into label, while item_id stays the
         * constant "stop_stations".
         */
        public Analytics$ResultDetailStopStations(String stationCode) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "result_detail"));
            params.add(Pair.create("item_id", "stop_stations"));
            category = "result_detail";
            action = "stop_stations";
            label = stationCode;
        }
    }
