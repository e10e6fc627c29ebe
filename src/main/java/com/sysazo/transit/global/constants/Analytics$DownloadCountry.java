package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

// 国 - ダウンロード
    public class Analytics$DownloadCountry extends Analytics$EventSet {
        /**
         * Both forms are filled; name goes into item_id and label, so a null reaches both.
         */
        public Analytics$DownloadCountry(String name) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "country_download"));
            params.add(Pair.create("item_id", name));
            category = "country";
            action = "download";
            label = name;
        }
    }
