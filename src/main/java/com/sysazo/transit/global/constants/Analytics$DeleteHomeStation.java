package com.sysazo.transit.global.constants;

// ホーム駅 - 削除
    public class Analytics$DeleteHomeStation extends Analytics$EventSet {
        /**
         * Only category, action and label are set; eventName stays null.
         */
        public Analytics$DeleteHomeStation(String name) {
            category = "home_station_setting";
            action = "delete";
            label = name;
        }
    }
