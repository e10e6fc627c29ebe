package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** - 購入ページを開く押下： */
    public class Analytics$HowToRideTapPurchaseTicket extends Analytics$EventSet {

        public Analytics$HowToRideTapPurchaseTicket(String partnerCode, String productCode) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "how_to_ride"));
            params.add(Pair.create("item_id", "tap_purchase_ticket"));
            // The codes are joined with a dot, so "A" and "12" give "A.12"; a null code prints as
            // "null".
            params.add(Pair.create("ticket_id", partnerCode + "." + productCode));
        }
    }
