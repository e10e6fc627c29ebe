/*
 * Builds a select_content event whose parameters mark the search item on main.
 */
package app.analytics;

import androidx.core.util.Pair;

public class SearchEvent extends AnalyticsEvent {
    public SearchEvent() {
        eventName = "select_content";
        params.add(Pair.create("content_type", "main"));
        params.add(Pair.create("item_id", "search"));
    }
}
