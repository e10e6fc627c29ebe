/*
 * A fixed select_content event that takes no arguments, so every instance carries the same two
 * parameters.
 */
package app.analytics;

import androidx.core.util.Pair;

public class HowToRideTapEvent extends AnalyticsEvent {
    public HowToRideTapEvent() {
        eventName = "select_content";
        params.add(Pair.create("content_type", "result_detail"));
        params.add(Pair.create("item_id", "how_to_ride"));
    }
}
