package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 一覧画面 - ルート押下： */
    public class Analytics$ResultListSelect extends Analytics$EventSet {

        public Analytics$ResultListSelect(int position) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "result_list"));
            // item_id is the position as text, so 2 gives "2", unlike the constant item_ids
            // elsewhere.
            params.add(Pair.create("item_id", String.valueOf(position)));
        }
    }
