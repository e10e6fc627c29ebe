/*
 * Builds a select_content event whose parameters mark the input_arrival item on main.
 */
package app.analytics;

import androidx.core.util.Pair;

public class InputArrivalEvent extends AnalyticsEvent {
    public InputArrivalEvent() {
        eventName = "select_content";
        params.add(Pair.create("content_type", "main"));
        params.add(Pair.create("item_id", "input_arrival"));
    }
}
