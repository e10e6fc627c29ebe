/*
 * Adds nothing to CountryUpdateEvent and passes the country string straight to its constructor.
 */
package analytics;

import app.analytics.CountryUpdateEvent;

public class CountryRefreshEvent extends CountryUpdateEvent {
    public CountryRefreshEvent(String country) {
        super(country);
    }
}
