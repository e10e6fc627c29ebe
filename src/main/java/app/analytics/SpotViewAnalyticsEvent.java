package app.analytics;

import androidx.core.util.Pair;

/**
 * A node was shown on its map (the N name of Analytics.InfoStationMap).
 */
public class SpotViewAnalyticsEvent extends AnalyticsEvent {
    public SpotViewAnalyticsEvent(String stationCode) {
        eventName = "view_item";
        params.add(Pair.create("item_category", "station_map"));
        params.add(Pair.create("item_id", stationCode));
    }
}
