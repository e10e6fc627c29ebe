/*
 * Builds the analytics event with action "regist" in the home station setting category, with the
 * given name as its label.
 */
package events;

import app.analytics.AnalyticsEvent;

public class HomeSetEvent extends AnalyticsEvent {
    public HomeSetEvent(String name) {
        category = "home_station_setting";
        action = "regist";
        label = name;
    }
}
