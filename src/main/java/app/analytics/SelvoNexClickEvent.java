/*
 * Sets only the category, action and label of a change_map click.
 */
package app.analytics;

public class SelvoNexClickEvent extends AnalyticsEvent {
    public SelvoNexClickEvent() {
        this.category = "rail_map";
        this.action = "click";
        this.label = "change_map";
    }
}
