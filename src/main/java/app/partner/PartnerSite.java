/*
 * Lists the partner booking sites, each with a partner code, a display name and a drawable id from
 * DrawableIds. fromCode scans the constants in declaration order and returns the one whose code
 * matches. It returns null for an unknown or null code.
 */
package app.partner;

import android.text.TextUtils;

import app.injection.DrawableIds;

public enum PartnerSite {

    EXPEDIA("TR001", "Expedia", DrawableIds.expedia),
    BOOKING_COM("TR003", "Booking.com", DrawableIds.bookingCom),
    AGODA("TR007", "agoda", DrawableIds.agoda),
    TRIP_COM("TR008", "Trip.com", DrawableIds.tripCom);

    private String code;
    private String name;
    private int partnerId;

    PartnerSite(String code, String name, int partnerId) {
        this.code = code;
        this.name = name;
        this.partnerId = partnerId;
    }

    public int getId() {
        return partnerId;
    }

    public String getCode() {
        return code;
    }

    public static PartnerSite fromCode(String code) {
        for (PartnerSite site : PartnerSite.values()) {
            if (TextUtils.equals(code, site.getCode())) {
                return site;
            }
        }
        return null;
    }
}
