/*
 * A select_content event with content_type result_detail and item_id screen_shot; category, action
 * and label stay null.
 */
package analytics;

import androidx.core.util.Pair;

import app.analytics.AnalyticsEvent;

public class ScreenshotEvent extends AnalyticsEvent {
    public ScreenshotEvent() {
        eventName = "select_content";
        params.add(Pair.create("content_type", "result_detail"));
        params.add(Pair.create("item_id", "screen_shot"));
    }
}
