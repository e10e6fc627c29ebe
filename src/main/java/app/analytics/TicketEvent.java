/*
 * Builds a select_content event whose parameters mark the ticket item on main.
 */
package app.analytics;

import androidx.core.util.Pair;

public class TicketEvent extends AnalyticsEvent {
    public TicketEvent() {
        eventName = "select_content";
        params.add(Pair.create("content_type", "main"));
        params.add(Pair.create("item_id", "ticket"));
    }
}
