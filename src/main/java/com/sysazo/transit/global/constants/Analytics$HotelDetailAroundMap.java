package com.sysazo.transit.global.constants;

// ホテル詳細 - 周辺ホテル地図からみる
    public class Analytics$HotelDetailAroundMap extends Analytics$EventSet {
        /**
         * All three fields are constants; eventName stays null and params stay empty.
         */
        public Analytics$HotelDetailAroundMap() {
            category = "hotel_detail";
            action = "click";
            label = "around_map";
        }
    }
