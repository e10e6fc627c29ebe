package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 乗車方法表示 - チケット注文アフィリエイトタップ */
    public class Analytics$HowToRideTapTicket extends Analytics$EventSet {

        public Analytics$HowToRideTapTicket(String partnerCode, String productCode) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "how_to_ride"));
            params.add(Pair.create("item_id", "tap_ticket"));
            // Same ticket_id format as the purchase event: "A" and "12" give "A.12"; a null code
            // prints as "null".
            params.add(Pair.create("ticket_id", partnerCode + "." + productCode));
        }

    }
