/*
 * Sets category spot_detail, action click and label around_node; eventName stays null and params
 * stays empty.
 */
package analytics;

import app.analytics.AnalyticsEvent;

public class NearbyNodeTapEvent extends AnalyticsEvent {
    public NearbyNodeTapEvent() {
        category = "spot_detail";
        action = "click";
        label = "around_node";
    }
}
