/*
 * Builds the analytics event for a change in the home station setting, with the given name as its
 * label.
 */
package events;

import app.analytics.AnalyticsEvent;

public class HomeChangedEvent extends AnalyticsEvent {
    public HomeChangedEvent(String name) {
        category = "home_station_setting";
        action = "change";
        label = name;
    }
}
