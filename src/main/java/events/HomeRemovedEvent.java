/*
 * Builds the analytics event for deleting a home station setting, with the given name as its
 * label.
 */
package events;

import app.analytics.AnalyticsEvent;

public class HomeRemovedEvent extends AnalyticsEvent {
    public HomeRemovedEvent(String name) {
        category = "home_station_setting";
        action = "delete";
        label = name;
    }
}
