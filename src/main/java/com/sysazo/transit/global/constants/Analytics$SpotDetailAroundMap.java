package com.sysazo.transit.global.constants;

// スポット詳細画面 - 周辺スポット地図からみる
    public class Analytics$SpotDetailAroundMap extends Analytics$EventSet {
        /**
         * Only constant category, action and label; eventName stays null and params stay empty.
         */
        public Analytics$SpotDetailAroundMap() {
            category = "spot_detail";
            action = "click";
            label = "around_map";
        }
    }
