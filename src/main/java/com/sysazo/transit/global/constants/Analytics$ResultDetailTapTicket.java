package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

// 経路詳細 - チケットアフィリタップ
    public class Analytics$ResultDetailTapTicket extends Analytics$EventSet {
        /**
         * Only constant content_type and item_id; category, action and label stay null.
         */
        public Analytics$ResultDetailTapTicket() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "result_detail"));
            params.add(Pair.create("item_id", "tap_ticket"));
        }
    }
