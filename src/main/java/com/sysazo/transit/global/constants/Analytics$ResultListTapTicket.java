package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

// 経路一覧 - チケットアフィリタップ
    public class Analytics$ResultListTapTicket extends Analytics$EventSet {
        /**
         * Only constant content_type and item_id; category, action and label stay null.
         */
        public Analytics$ResultListTapTicket() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "result_list"));
            params.add(Pair.create("item_id", "tap_ticket"));
        }
    }
