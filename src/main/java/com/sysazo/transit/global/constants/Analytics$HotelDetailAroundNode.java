package com.sysazo.transit.global.constants;

// ホテル詳細 - 周辺駅
    public class Analytics$HotelDetailAroundNode extends Analytics$EventSet {
        /**
         * All three fields are constants; eventName stays null and params stay empty.
         */
        public Analytics$HotelDetailAroundNode() {
            category = "hotel_detail";
            action = "click";
            label = "around_node";
        }
    }
