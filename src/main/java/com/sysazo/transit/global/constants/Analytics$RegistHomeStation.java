package com.sysazo.transit.global.constants;

// ホーム駅 - 登録
    public class Analytics$RegistHomeStation extends Analytics$EventSet {
        /**
         * Only category, action and label are set; eventName stays null.
         */
        public Analytics$RegistHomeStation(String name) {
            category = "home_station_setting";
            action = "regist";
            label = name;
        }
    }
