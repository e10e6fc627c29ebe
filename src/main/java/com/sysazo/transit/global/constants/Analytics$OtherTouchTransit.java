package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** いまどこ案内タップ */
    public class Analytics$OtherTouchTransit extends Analytics$EventSet {

        /**
         * Only constant content_type and item_id; category, action and label stay null.
         */
        public Analytics$OtherTouchTransit() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "other"));
            params.add(Pair.create("item_id", "touch_transit"));
        }
    }
