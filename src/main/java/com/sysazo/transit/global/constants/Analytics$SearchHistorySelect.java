package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 入力補完 - 検索履歴から選択押下： */
    public class Analytics$SearchHistorySelect extends Analytics$EventSet {

        /**
         * Only constant content_type and item_id; category, action and label stay null.
         */
        public Analytics$SearchHistorySelect() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "search_history"));
            params.add(Pair.create("item_id", "select"));
        }
    }
