package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 詳細画面 - スクリーンショットボタン押下： */
    public class Analytics$ResultDetailScreenShot extends Analytics$EventSet {

        /**
         * Only constant params are set; item_id is the constant "screen_shot", not a position.
         */
        public Analytics$ResultDetailScreenShot() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "result_detail"));
            params.add(Pair.create("item_id", "screen_shot"));
        }
    }
