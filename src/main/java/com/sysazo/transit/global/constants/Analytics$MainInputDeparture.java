package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 出発駅選択 */
    public class Analytics$MainInputDeparture extends Analytics$EventSet {

        /**
         * Only constant content_type and item_id; category, action and label stay null.
         */
        public Analytics$MainInputDeparture() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "main"));
            params.add(Pair.create("item_id", "input_departure"));
        }
    }
