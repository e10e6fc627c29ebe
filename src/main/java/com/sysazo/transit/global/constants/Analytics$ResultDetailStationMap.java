package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 詳細画面 - 駅構内図押下： */
    public class Analytics$ResultDetailStationMap extends Analytics$EventSet {
        /**
         * Both forms are filled; the station code goes only into label, while item_id stays the
         * constant "station_map".
         */
        public Analytics$ResultDetailStationMap(String stationCode) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "result_detail"));
            params.add(Pair.create("item_id", "station_map"));
            category = "result_detail";
            action = "station_map";
            label = stationCode;
        }
    }
