/*
 * Describes a country chosen the first time, carrying the country both as the item_id parameter
 * and as the label.
 */
package app.analytics;

import androidx.core.util.Pair;

public class CountryEvent extends AnalyticsEvent {
    public CountryEvent(String country) {
        eventName = "select_content";
        params.add(Pair.create("content_type", "country_first_select"));
        params.add(Pair.create("item_id", country));
        this.category = "country";
        this.action = "first_select";
        this.label = country;
    }
}
