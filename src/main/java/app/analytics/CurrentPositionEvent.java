/*
 * Records a tap on the rail map's current-position control, as select_content parameters and as a
 * category, action and label.
 */
package app.analytics;

import androidx.core.util.Pair;

public class CurrentPositionEvent extends AnalyticsEvent {
    public CurrentPositionEvent() {
        eventName = "select_content";
        params.add(Pair.create("content_type", "main"));
        params.add(Pair.create("item_id", "current_position"));
        this.category = "rail_map";
        this.action = "click";
        this.label = "current_position";
    }
}
