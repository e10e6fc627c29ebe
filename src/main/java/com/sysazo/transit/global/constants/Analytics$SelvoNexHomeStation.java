package com.sysazo.transit.global.constants;

// 路線・マップ - ホーム駅
    public class Analytics$SelvoNexHomeStation extends Analytics$EventSet {
        /**
         * Only constant category, action and label; eventName stays null and params stay empty.
         */
        public Analytics$SelvoNexHomeStation() {
            category = "rail_map";
            action = "click";
            label = "home_station";
        }
    }
