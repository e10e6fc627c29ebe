package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 運行情報ボタン */
    public class Analytics$MainTrafficInfo extends Analytics$EventSet {

        /**
         * Only constant content_type and item_id; category, action and label stay null.
         */
        public Analytics$MainTrafficInfo() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "main"));
            params.add(Pair.create("item_id", "traffic_info"));
        }
    }
