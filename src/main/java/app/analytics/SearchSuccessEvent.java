package app.analytics;

import androidx.core.util.Pair;

/**
 * A route search was answered online (the N name of Analytics.SearchResultOnline).
 */
public class SearchSuccessEvent extends AnalyticsEvent {
    public SearchSuccessEvent() {
        eventName = "view_search_results";
        params.add(Pair.create("search_term", "online"));
    }
}
