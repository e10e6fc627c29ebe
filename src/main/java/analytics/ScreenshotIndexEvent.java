/*
 * A view_item event under item_category screen_shot whose item_id is the position as decimal text,
 * so position 3 is sent as 3.
 */
package analytics;

import androidx.core.util.Pair;

import app.analytics.AnalyticsEvent;

public class ScreenshotIndexEvent extends AnalyticsEvent {
    public ScreenshotIndexEvent(int position) {
        eventName = "view_item";
        params.add(Pair.create("item_category", "screen_shot"));
        params.add(Pair.create("item_id", String.valueOf(position)));
    }
}
