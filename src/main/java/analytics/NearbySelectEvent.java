/*
 * Sets category hotel_detail, action click and label around_node, so it differs from
 * NearbyNodeTapEvent only in category.
 */
package analytics;

import app.analytics.AnalyticsEvent;

public class NearbySelectEvent extends AnalyticsEvent {
    public NearbySelectEvent() {
        category = "hotel_detail";
        action = "click";
        label = "around_node";
    }
}
