package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 出発駅選択 */
    public class Analytics$SelvoNexDeparture extends Analytics$EventSet {

        /**
         * Differs from Analytics$MainInputDeparture only by content_type "rail_map" and item_id.
         */
        public Analytics$SelvoNexDeparture() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "rail_map"));
            params.add(Pair.create("item_id", "departure"));
        }
    }
