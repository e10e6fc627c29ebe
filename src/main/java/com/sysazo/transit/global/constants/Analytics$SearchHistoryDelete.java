package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 入力補完 - 削除押下： */
    public class Analytics$SearchHistoryDelete extends Analytics$EventSet {

        /**
         * Only constant content_type and item_id; category, action and label stay null.
         */
        public Analytics$SearchHistoryDelete() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "search_history"));
            params.add(Pair.create("item_id", "delete"));
        }
    }
