package app.analytics;

import androidx.core.util.Pair;

/**
 * The reset-position button on a map was tapped (the N name of Analytics.MapResetPos).
 */
public class ResetAnalyticsEvent extends AnalyticsEvent {
    public ResetAnalyticsEvent() {
        eventName = "select_content";
        params.add(Pair.create("content_type", "map"));
        params.add(Pair.create("item_id", "reset_pos"));
    }
}
