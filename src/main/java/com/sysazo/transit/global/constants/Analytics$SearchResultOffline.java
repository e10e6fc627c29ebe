package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 一覧画面 - オフライン表示： */
    public class Analytics$SearchResultOffline extends Analytics$EventSet {

        /**
         * Only search_term is added, holding the constant state "offline".
         */
        public Analytics$SearchResultOffline() {
            eventName = "view_search_results";
            params.add(Pair.create("search_term", "offline"));
        }
    }
