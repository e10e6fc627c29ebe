package com.sysazo.transit.global.constants;

// ホーム駅 - 変更
    public class Analytics$ChangeHomeStation extends Analytics$EventSet {
        /**
         * Only category, action and label are set; eventName stays null and params stay empty.
         */
        public Analytics$ChangeHomeStation(String name) {
            category = "home_station_setting";
            action = "change";
            label = name;
        }
    }
