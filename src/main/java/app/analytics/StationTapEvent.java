/*
 * Fills both shapes: select_content with result_detail and station_map params, plus category
 * result_detail and action station_map with the station code as the label.
 */
package app.analytics;

import androidx.core.util.Pair;

public class StationTapEvent extends AnalyticsEvent {
    public StationTapEvent(String stationCode) {
        eventName = "select_content";
        params.add(Pair.create("content_type", "result_detail"));
        params.add(Pair.create("item_id", "station_map"));
        category = "result_detail";
        action = "station_map";
        label = stationCode;
    }
}
