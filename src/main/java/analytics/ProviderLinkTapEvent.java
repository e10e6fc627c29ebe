/*
 * Sets category spot_detail and action external_link_click, and uses the caller's name unchanged
 * as the label.
 */
package analytics;

import app.analytics.AnalyticsEvent;

public class ProviderLinkTapEvent extends AnalyticsEvent {
    public ProviderLinkTapEvent(String name) {
        category = "spot_detail";
        action = "external_link_click";
        label = name;
    }
}
