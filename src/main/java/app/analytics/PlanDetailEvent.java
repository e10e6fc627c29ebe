package app.analytics;

import androidx.core.util.Pair;

/**
 * Sent when the stops of a line are shown (the N name of Analytics.InfoStopStations).
 */
public class PlanDetailEvent extends AnalyticsEvent {
    public PlanDetailEvent(String planId) {
        eventName = "view_item";
        params.add(Pair.create("item_category", "stop_stations"));
        params.add(Pair.create("item_id", planId));
    }
}
