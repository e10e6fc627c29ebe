package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 到着駅選択 */
    public class Analytics$SelvoNexArrival extends Analytics$EventSet {

        /**
         * Differs from Analytics$MainInputArrival only by content_type "rail_map" and item_id.
         */
        public Analytics$SelvoNexArrival() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "rail_map"));
            params.add(Pair.create("item_id", "arrival"));
        }
    }
