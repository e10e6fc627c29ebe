package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 出発日時変更 */
    public class Analytics$MainDateTime extends Analytics$EventSet {

        /**
         * Only constant params are set; category, action and label stay null.
         */
        public Analytics$MainDateTime() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "main"));
            params.add(Pair.create("item_id", "datetime"));
        }
    }
