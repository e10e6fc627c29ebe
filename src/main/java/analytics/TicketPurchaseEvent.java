/*
 * A select_content event for how_to_ride with a ticket_id param that joins both codes with a dot:
 * partner AB and product 12 give AB.12, and a null code becomes the text null.
 */
package analytics;

import androidx.core.util.Pair;

import app.analytics.AnalyticsEvent;

public class TicketPurchaseEvent extends AnalyticsEvent {
    public TicketPurchaseEvent(String partnerCode, String productCode) {
        eventName = "select_content";
        params.add(Pair.create("content_type", "how_to_ride"));
        params.add(Pair.create("item_id", "tap_purchase_ticket"));
        params.add(Pair.create("ticket_id", partnerCode + "." + productCode));
    }
}
