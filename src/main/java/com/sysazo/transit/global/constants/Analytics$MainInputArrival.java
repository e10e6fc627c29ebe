package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 到着駅選択 */
    public class Analytics$MainInputArrival extends Analytics$EventSet {

        /**
         * Only constant content_type and item_id; category, action and label stay null.
         */
        public Analytics$MainInputArrival() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "main"));
            params.add(Pair.create("item_id", "input_arrival"));
        }
    }
