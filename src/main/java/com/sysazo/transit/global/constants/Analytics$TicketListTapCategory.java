package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** チケット一覧 - カテゴリボタン押下： */
    public class Analytics$TicketListTapCategory extends Analytics$EventSet {

        /**
         * Only constant content_type and item_id; category, action and label stay null for this
         * event.
         */
        public Analytics$TicketListTapCategory() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "ticket_list"));
            params.add(Pair.create("item_id", "tap_category"));
        }
    }
