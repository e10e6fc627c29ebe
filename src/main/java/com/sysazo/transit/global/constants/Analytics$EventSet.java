package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

/** イベントセットクラス */
    public abstract class Analytics$EventSet {

        /** イベント名 */
        public String eventName;

        /** イベントセット毎の詳細情報一覧 */
        public List<Pair<String, ?>> params = new ArrayList<>();

        /** カテゴリ */
        public String category;

        /** アクション */
        public String action;

        /** ラベル */
        public String label;
    }
