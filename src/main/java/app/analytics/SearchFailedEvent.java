package app.analytics;

import androidx.core.util.Pair;

/**
 * A route search failed or found no route (the N name of Analytics.SearchResultError).
 */
public class SearchFailedEvent extends AnalyticsEvent {
    public SearchFailedEvent() {
        eventName = "view_search_results";
        params.add(Pair.create("search_term", "error"));
    }
}
