package com.sysazo.transit.global.constants;

// ホテル詳細 - 予約
    public class Analytics$HotelDetailBooking extends Analytics$EventSet {
        /**
         * All three fields are constants; eventName stays null and params stay empty.
         */
        public Analytics$HotelDetailBooking() {
            category = "hotel_detail";
            action = "click";
            label = "booking";
        }
    }
