package app.analytics;

import androidx.core.util.Pair;

/**
 * The current-position button on a map was tapped (the N name of Analytics.MapCurrentPos).
 */
public class CurrentPositionAnalyticsEvent extends AnalyticsEvent {
    public CurrentPositionAnalyticsEvent() {
        eventName = "select_content";
        params.add(Pair.create("content_type", "map"));
        params.add(Pair.create("item_id", "current_position"));
    }
}
