package app.analytics;

import androidx.core.util.Pair;

/**
 * A route search was answered from the offline routes (the N name of Analytics.SearchResultOffline).
 */
public class SearchEmptyEvent extends AnalyticsEvent {
    public SearchEmptyEvent() {
        eventName = "view_search_results";
        params.add(Pair.create("search_term", "offline"));
    }
}
