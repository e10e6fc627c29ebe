package app.analytics;

/**
 * A spot around the route was opened from the route detail (the N name of
 * Analytics.ResultDetailAroundSpot).
 */
public class SpotOpenEvent extends AnalyticsEvent {
    public SpotOpenEvent() {
        category = "result_detail";
        action = "click";
        label = "around_spot";
    }
}
