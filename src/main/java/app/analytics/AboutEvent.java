package app.analytics;

import androidx.core.util.Pair;

/**
 * Logged when the logo on the about screen is touched.
 */
public class AboutEvent extends AnalyticsEvent {
    public AboutEvent() {
        eventName = "select_content";
        params.add(Pair.create("content_type", "about"));
        params.add(Pair.create("item_id", "logo"));
    }
}
