/*
 * Builds the analytics event for selecting a country. It fills both the select_content name with
 * its params and the category, action and label fields, each naming the country.
 */
package model;

import androidx.core.util.Pair;

import app.analytics.AnalyticsEvent;

public class CountrySelectedEvent extends AnalyticsEvent {
    public CountrySelectedEvent(String name) {
        eventName = "select_content";
        params.add(Pair.create("content_type", "country_select"));
        params.add(Pair.create("item_id", name));
        category = "country";
        action = "select";
        label = name;
    }
}
