package com.sysazo.transit.global.constants;

// スポット詳細画面 - 周辺駅
    public class Analytics$SpotDetailAroundNode extends Analytics$EventSet {
        /**
         * Only constant category, action and label; eventName stays null and params stay empty.
         */
        public Analytics$SpotDetailAroundNode() {
            category = "spot_detail";
            action = "click";
            label = "around_node";
        }
    }
