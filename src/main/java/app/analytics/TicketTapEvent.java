/*
 * A select_content event with content_type result_detail and item_id tap_ticket; category, action
 * and label stay null.
 */
package app.analytics;

import androidx.core.util.Pair;

public class TicketTapEvent extends AnalyticsEvent {
    public TicketTapEvent() {
        eventName = "select_content";
        params.add(Pair.create("content_type", "result_detail"));
        params.add(Pair.create("item_id", "tap_ticket"));
    }
}
