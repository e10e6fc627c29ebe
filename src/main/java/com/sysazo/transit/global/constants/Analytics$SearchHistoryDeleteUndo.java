package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 入力補完 - 履歴削除取り消し押下： */
    public class Analytics$SearchHistoryDeleteUndo extends Analytics$EventSet {

        /**
         * Only constant params are set; category, action and label stay null for this undo event.
         */
        public Analytics$SearchHistoryDeleteUndo() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "search_history"));
            params.add(Pair.create("item_id", "undo"));
        }
    }
