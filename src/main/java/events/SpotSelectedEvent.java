/*
 * Builds a select_content analytics event for spot input, whose item_id tells how the spot was
 * picked, going by an integer type code.
 */
package events;

import androidx.core.util.Pair;

import app.analytics.AnalyticsEvent;

public class SpotSelectedEvent extends AnalyticsEvent {
    public SpotSelectedEvent(int type) {
        eventName = "select_content";
        params.add(Pair.create("content_type", "spot_input"));
        String id;
        switch (type) {
            case 3:
                id = "around";
                break;
            case 4:
                id = "history";
                break;
            // Any type other than 3 or 4, including a code no caller knows, is reported as
            // incremental.
            default:
                id = "incremental";
                break;
        }
        params.add(Pair.create("item_id", id));
    }
}
