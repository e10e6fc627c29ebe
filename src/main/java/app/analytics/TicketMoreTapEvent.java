/*
 * A select_content event with content_type result_detail and item_id tap_show_more; category,
 * action and label stay null.
 */
package app.analytics;

import androidx.core.util.Pair;

public class TicketMoreTapEvent extends AnalyticsEvent {
    public TicketMoreTapEvent() {
        eventName = "select_content";
        params.add(Pair.create("content_type", "result_detail"));
        params.add(Pair.create("item_id", "tap_show_more"));
    }
}
