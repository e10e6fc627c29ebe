/*
 * Sets category hotel_detail and action external_link_click, and uses the given name unchanged as
 * the label.
 */
package app.analytics;

public class BookingClickEvent extends AnalyticsEvent {
    public BookingClickEvent(String name) {
        category = "hotel_detail";
        action = "external_link_click";
        label = name;
    }
}
