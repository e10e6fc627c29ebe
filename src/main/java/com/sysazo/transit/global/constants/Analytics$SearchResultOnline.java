package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 一覧画面 - オンライン表示： */
    public class Analytics$SearchResultOnline extends Analytics$EventSet {

        /**
         * Only search_term is added, holding the constant state "online".
         */
        public Analytics$SearchResultOnline() {
            eventName = "view_search_results";
            params.add(Pair.create("search_term", "online"));
        }
    }
