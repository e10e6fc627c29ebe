/*
 * Holds an analytics event, area, extra JSON and activity captured by
 * HelpActivity.logPurchaseEvent. When the advertising id stream emits, invoke casts the value to
 * String and passes everything to Analytics.trackEvent, then returns Unit.
 */
package com.sysazo.transit.global.ui.help;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.util.Analytics;
import app.util.Analytics.AnalyticsEvent;

final class LinkLogCallback extends Lambda implements Function1 {
    final AnalyticsEvent event;
    final String area;
    final String extra;
    final HelpActivity activity;

    LinkLogCallback(AnalyticsEvent event, String area, String extra, HelpActivity activity) {
        super(1);
        this.event = event;
        this.area = area;
        this.extra = extra;
        this.activity = activity;
    }

    public final void logLink(String advertisingId) {
        // The advertising id is passed as both of the first two arguments.
        Analytics.trackEvent(advertisingId, advertisingId, event, area, extra, activity);
    }

    @Override
    public Object invoke(Object value) {
        logLink((String) value);
        return Unit.INSTANCE;
    }
}
