package com.sysazo.transit.global.constants;

// 経路詳細画面 - 周辺スポット
    public class Analytics$ResultDetailAroundSpot extends Analytics$EventSet {
        /**
         * Only constant category, action and label; eventName stays null and params stay empty.
         */
        public Analytics$ResultDetailAroundSpot() {
            category = "result_detail";
            action = "click";
            label = "around_spot";
        }
    }
