package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 入力補完 - データ更新押下： */
    public class Analytics$SearchHistoryUpdateData extends Analytics$EventSet {

        /**
         * Only constant params are set; category, action and label stay null for this update
         * event.
         */
        public Analytics$SearchHistoryUpdateData() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "search_history"));
            params.add(Pair.create("item_id", "update_data"));
        }
    }
