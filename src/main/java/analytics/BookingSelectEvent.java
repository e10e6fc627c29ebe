/*
 * Sets category hotel_detail, action click and label booking; eventName stays null and params
 * stays empty.
 */
package analytics;

import app.analytics.AnalyticsEvent;

public class BookingSelectEvent extends AnalyticsEvent {
    public BookingSelectEvent() {
        category = "hotel_detail";
        action = "click";
        label = "booking";
    }
}
