package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 一覧画面 - 再検索押下： */
    public class Analytics$ResultListRetry extends Analytics$EventSet {

        /**
         * Only constant content_type and item_id; category, action and label stay null.
         */
        public Analytics$ResultListRetry() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "result_list"));
            params.add(Pair.create("item_id", "retry"));
        }
    }
