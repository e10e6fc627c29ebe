/*
 * A select_content event with content_type search_history and item_id delete; category, action and
 * label stay null.
 */
package analytics;

import androidx.core.util.Pair;

import app.analytics.AnalyticsEvent;

public class HistoryDeleteEvent extends AnalyticsEvent {
    public HistoryDeleteEvent() {
        eventName = "select_content";
        params.add(Pair.create("content_type", "search_history"));
        params.add(Pair.create("item_id", "delete"));
    }
}
