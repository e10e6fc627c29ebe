/*
 * Callbacks the presenter drives: loading on or off, the affiliate list or null after a failure,
 * and a selected analytics event.
 */
package app.ticket.howto;

import java.util.List;

import mvp.BaseView;

import app.util.Analytics;

public interface HowToRideTicketListView extends BaseView {
    void onEventSelected(String advertisingId, Analytics.AnalyticsEvent analyticsEvent, String area, String target);

    void setLoading(boolean loading);

    void showAffiliates(List affiliates);
}
