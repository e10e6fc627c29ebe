package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 検索 - リクエスト： */
    public class Analytics$Search extends Analytics$EventSet {

        /**
         * Uses the "search" event; the arguments map in order to origin, destination and
         * travel_class.
         */
        public Analytics$Search(String departure, String arrival, String datetime) {
            eventName = "search";
            params.add(Pair.create("origin", departure));
            params.add(Pair.create("destination", arrival));
            params.add(Pair.create("travel_class", datetime));
        }
    }
