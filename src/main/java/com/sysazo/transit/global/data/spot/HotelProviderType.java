/*
 * Lists the hotel search providers, each with a code and a logo drawable. fromCode maps a code
 * back to its constant by scanning values().
 */
package com.sysazo.transit.global.data.spot;

import android.text.TextUtils;

import com.sysazo.transit.global.R;

/**
 * ホテル検索サイトの種別
 */
public enum HotelProviderType {
    EXPEDIA("TR001", "Expedia", R.drawable.ic_hotel_logo_expedia),
    BOOKING_COM("TR003", "Booking.com", R.drawable.ic_hotel_logo_bookingcom),
    AGODA("TR007", "agoda", R.drawable.ic_hotel_logo_agoda),
    TRIP_COM("TR008", "Trip.com", R.drawable.ic_hotel_logo_tripcom),
    ;

    private String code;
    private int logoResId;

    HotelProviderType(String code, String name, int logoResId) {
        this.code = code;
        this.logoResId = logoResId;
    }

    /**
     * Returns null for an unknown or null code, because TextUtils.equals matches only identical
     * strings and no constant has a null code. For example, "TR003" gives BOOKING_COM.
     */
    public static HotelProviderType fromCode(String code) {
        for (HotelProviderType type : HotelProviderType.values()) {
            if (TextUtils.equals(code, type.getCode())) {
                return type;
            }
        }
        return null;
    }

    public int getLogoResId() {
        return logoResId;
    }

    public String getCode() {
        return code;
    }
}
