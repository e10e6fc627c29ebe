/*
 * Fills both shapes: select_content with result_detail and stop_stations params, plus category
 * result_detail and action stop_stations with the station code as the label.
 */
package app.analytics;

import androidx.core.util.Pair;

public class PlanTapEvent extends AnalyticsEvent {
    public PlanTapEvent(String stationCode) {
        eventName = "select_content";
        params.add(Pair.create("content_type", "result_detail"));
        params.add(Pair.create("item_id", "stop_stations"));
        category = "result_detail";
        action = "stop_stations";
        label = stationCode;
    }
}
