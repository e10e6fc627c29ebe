/*
 * Gson model holding the list read from the JSON key "affiliate_list". The field stays null when
 * that key is absent.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketAffiliateList {

    @SerializedName("affiliate_list")
    private List<TicketAffiliate> affiliateList;

    public List<TicketAffiliate> getAffiliateList() {
        return affiliateList;
    }
}
