/*
 * Builds a select_content event whose parameters mark the datetime item on main.
 */
package app.analytics;

import androidx.core.util.Pair;

public class DatetimeEvent extends AnalyticsEvent {
    public DatetimeEvent() {
        eventName = "select_content";
        params.add(Pair.create("content_type", "main"));
        params.add(Pair.create("item_id", "datetime"));
    }
}
