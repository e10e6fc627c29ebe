/*
 * Builds a select_content event whose parameters mark the route_history item on main.
 */
package app.analytics;

import androidx.core.util.Pair;

public class RouteHistoryEvent extends AnalyticsEvent {
    public RouteHistoryEvent() {
        eventName = "select_content";
        params.add(Pair.create("content_type", "main"));
        params.add(Pair.create("item_id", "route_history"));
    }
}
