package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** チケット - 一覧表示： */
    public class Analytics$TicketListShow extends Analytics$EventSet {

        /**
         * No item_id is added; only content_type "ticket_list" identifies this event.
         */
        public Analytics$TicketListShow() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "ticket_list"));
        }
    }
