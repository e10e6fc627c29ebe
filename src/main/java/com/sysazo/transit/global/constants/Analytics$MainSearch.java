package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 乗換案内検索ボタン */
    public class Analytics$MainSearch extends Analytics$EventSet {

        /**
         * Only constant params are set; category, action and label stay null.
         */
        public Analytics$MainSearch() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "main"));
            params.add(Pair.create("item_id", "search"));
        }
    }
