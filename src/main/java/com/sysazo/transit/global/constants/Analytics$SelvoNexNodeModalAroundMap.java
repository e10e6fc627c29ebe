package com.sysazo.transit.global.constants;

// 路線・マップ_駅ピン_周辺マップ
    public class Analytics$SelvoNexNodeModalAroundMap extends Analytics$EventSet {
        /**
         * Only constant category, action and label; eventName stays null and params stay empty.
         */
        public Analytics$SelvoNexNodeModalAroundMap() {
            category = "rail_map_node_modal";
            action = "click";
            label = "around_map";
        }
    }
