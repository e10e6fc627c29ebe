package com.sysazo.transit.global.constants;

import androidx.core.util.Pair;

/** 路線図更新リマインド */
public class Analytics$CvUpdateSelvoNex extends Analytics$EventSet {

    /**
     * Only eventName and item_id are set; category, action and label stay null.
     */
    public Analytics$CvUpdateSelvoNex(String itemId) {
        eventName = "nt_update_selvonex";
        params.add(Pair.create("item_id", itemId));
    }
}
