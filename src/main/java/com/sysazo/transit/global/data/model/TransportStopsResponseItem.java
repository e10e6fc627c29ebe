/*
 * Wraps a list of StopNode entries, which getItems returns as-is.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

public class TransportStopsResponseItem {

    private List<StopNode> items;

    public List<StopNode> getItems() {
        return items;
    }
}
