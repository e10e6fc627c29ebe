package app.analytics;

import androidx.core.util.Pair;

/**
 * The Street View button on a map was tapped (the N name of Analytics.MapStreetView).
 */
public class StreetViewAnalyticsEvent extends AnalyticsEvent {
    public StreetViewAnalyticsEvent() {
        eventName = "select_content";
        params.add(Pair.create("content_type", "map"));
        params.add(Pair.create("item_id", "street_view"));
    }
}
