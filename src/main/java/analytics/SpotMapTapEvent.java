/*
 * Sets category spot_detail, action click and label around_map; eventName stays null and params
 * stays empty.
 */
package analytics;

import app.analytics.AnalyticsEvent;

public class SpotMapTapEvent extends AnalyticsEvent {
    public SpotMapTapEvent() {
        category = "spot_detail";
        action = "click";
        label = "around_map";
    }
}
