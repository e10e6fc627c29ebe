package com.sysazo.transit.global.constants;

// ホテル詳細 - 外部リンク
    public class Analytics$HotelDetailExternalLink extends Analytics$EventSet {
        /**
         * label takes the given name; eventName stays null and params stay empty.
         */
        public Analytics$HotelDetailExternalLink(String name) {
            category = "hotel_detail";
            action = "external_link_click";
            label = name;
        }
    }
