package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** スポット入力 - 入力上部 入力・周辺・履歴 */
    public class Analytics$SpotInputSelect extends Analytics$EventSet {

        public Analytics$SpotInputSelect(int type) {
            eventName = "select_content";
            params.add(Pair.create("content_type", "spot_input"));
            String id;
            // Only 3 and 4 get their own ids; every other value, including 0 and negatives, maps
            // to "incremental".
            switch (type) {
                case 3:
                    // 周辺スポット選択
                    id = "around";
                    break;
                case 4:
                    // 履歴リスト選択
                    id = "history";
                    break;
                default:
                    id = "incremental";
                    break;
            }
            // Runs after the switch, so item_id is always added exactly once.
            params.add(Pair.create("item_id", id));
        }
    }
