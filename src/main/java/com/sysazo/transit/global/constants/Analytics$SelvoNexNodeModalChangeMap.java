package com.sysazo.transit.global.constants;

// 路線・マップ_駅ピン_マップ変更
    public class Analytics$SelvoNexNodeModalChangeMap extends Analytics$EventSet {
        /**
         * Only constant category, action and label; eventName stays null and params stay empty.
         */
        public Analytics$SelvoNexNodeModalChangeMap() {
            category = "rail_map_node_modal";
            action = "click";
            label = "change_map";
        }
    }
