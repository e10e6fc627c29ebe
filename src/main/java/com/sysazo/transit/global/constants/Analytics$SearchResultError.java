package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 一覧画面 - 停止時表示： */
    public class Analytics$SearchResultError extends Analytics$EventSet {

        /**
         * Only search_term is added, holding the constant state "error".
         */
        public Analytics$SearchResultError() {
            eventName = "view_search_results";
            params.add(Pair.create("search_term", "error"));
        }
    }
