package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** スクリーンショット - ログ送信： */
    public class Analytics$InfoScreenShot extends Analytics$EventSet {

        public Analytics$InfoScreenShot(int position) {
            eventName = "view_item";
            params.add(Pair.create("item_category", "screen_shot"));
            // The int is sent as text, so position 0 becomes "0" and a negative keeps its sign.
            params.add(Pair.create("item_id", String.valueOf(position)));
        }
    }
