/*
 * Sets category hotel_detail, action click and label around_map; eventName stays null and params
 * stays empty.
 */
package analytics;

import app.analytics.AnalyticsEvent;

public class MapOpenEvent extends AnalyticsEvent {
    public MapOpenEvent() {
        category = "hotel_detail";
        action = "click";
        label = "around_map";
    }
}
