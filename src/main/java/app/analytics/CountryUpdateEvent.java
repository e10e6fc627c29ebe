/*
 * Builds a select_content analytics event for a country change, sending the country as item_id and
 * as label.
 */
package app.analytics;

import androidx.core.util.Pair;

public class CountryUpdateEvent extends AnalyticsEvent {
    public CountryUpdateEvent(String country) {
        eventName = "select_content";
        params.add(Pair.create("content_type", "country_update"));
        params.add(Pair.create("item_id", country));
        this.category = "country";
        this.action = "update";
        this.label = country;
    }
}
