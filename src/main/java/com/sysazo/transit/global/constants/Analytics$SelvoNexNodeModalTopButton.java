package com.sysazo.transit.global.constants;

// 	路線・マップ_駅ピン_上部ボタン
    public class Analytics$SelvoNexNodeModalTopButton extends Analytics$EventSet {
        /**
         * label takes the caller's name; eventName stays null and params stay empty.
         */
        public Analytics$SelvoNexNodeModalTopButton(String name) {
            category = "rail_map_node_modal";
            action = "click";
            label = name;
        }
    }
