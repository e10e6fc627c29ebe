package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** チケット一覧 - チケット押下： */
    public class Analytics$TicketListTapTicket extends Analytics$EventSet {

        /**
         * Only constant content_type and item_id; category, action and label stay null.
         */
        public Analytics$TicketListTapTicket() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "ticket_list"));
            params.add(Pair.create("item_id", "tap_ticket"));
        }
    }
