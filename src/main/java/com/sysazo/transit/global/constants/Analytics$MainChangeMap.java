package com.sysazo.transit.global.constants;

// 路線・マップ - マップ変更
    public class Analytics$MainChangeMap extends Analytics$EventSet {
        /**
         * Only constant category, action and label; eventName stays null and params stay empty.
         */
        public Analytics$MainChangeMap() {
            category = "rail_map";
            action = "click";
            label = "change_map";
        }
    }
