package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

// 経路詳細 - 表示オプションタップ
    public class Analytics$ResultDetailTapShowMore extends Analytics$EventSet {
        /**
         * Only constant params are set; category, action and label stay null, matching the
         * result-list variant.
         */
        public Analytics$ResultDetailTapShowMore() {
            eventName = "select_content";
            params.add(Pair.create("content_type", "result_detail"));
            params.add(Pair.create("item_id", "tap_show_more"));
        }
    }
