package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** - 乗車方法ボタン押下： */
    public class Analytics$ResultDetailHowToRideTicket extends Analytics$EventSet {

        /**
         * Only constant params are set; category, action and label stay null, and no ticket_id is
         * sent.
         */
        public Analytics$ResultDetailHowToRideTicket() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "result_detail"));
            params.add(Pair.create("item_id", "how_to_ride"));
        }
    }
