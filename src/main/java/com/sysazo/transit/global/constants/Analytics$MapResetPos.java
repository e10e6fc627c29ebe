package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 中心位置リセットボタン押下 */
    public class Analytics$MapResetPos extends Analytics$EventSet {

        /**
         * Only constant content_type and item_id; category, action and label stay null.
         */
        public Analytics$MapResetPos() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "map"));
            params.add(Pair.create("item_id", "reset_pos"));
        }
    }
