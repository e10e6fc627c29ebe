/*
 * Wraps a list of TicketAffiliateList entries, which getItems returns as-is, including null.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

public class TicketAffiliateResult {

    private List<TicketAffiliateList> items;

    public List<TicketAffiliateList> getItems() {
        return items;
    }
}
