package com.sysazo.transit.global.constants;

// スポット詳細 - WEBサイトタップ
    public class Analytics$SpotDetailExternalLink extends Analytics$EventSet {
        /**
         * label takes the given name; eventName stays null and params stay empty.
         */
        public Analytics$SpotDetailExternalLink(String name) {
            category = "spot_detail";
            action = "external_link_click";
            label = name;
        }
    }
