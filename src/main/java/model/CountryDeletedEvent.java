/*
 * Builds the analytics event for deleting a country. It fills both the select_content name with
 * its params and the category, action and label fields, each naming the country.
 */
package model;

import androidx.core.util.Pair;

import app.analytics.AnalyticsEvent;

public class CountryDeletedEvent extends AnalyticsEvent {
    public CountryDeletedEvent(String name) {
        eventName = "select_content";
        params.add(Pair.create("content_type", "country_delete"));
        params.add(Pair.create("item_id", name));
        category = "country";
        action = "delete";
        label = name;
    }
}
