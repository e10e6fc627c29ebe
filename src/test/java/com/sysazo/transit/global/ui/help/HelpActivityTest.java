/*
 * Checks the help screen's rows under Robolectric: which rows show for a member with or without
 * Pro, and what each tapped row starts. Rows are reached through the view-binding fields. A click
 * is observed through the next intent recorded on the activity's shadow.
 */
package com.sysazo.transit.global.ui.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.sysazo.transit.global.ui.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util.WebUrls;
import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class HelpActivityTest {

    /** Help rows open their pages; without Pro the purchase rows show and the subscriptions row hides. */
    @Test
    public void rowsOpenTheirPages() {
        HelpActivity a = Robolectric.buildActivity(HelpActivity.class,
                HelpActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        Object b = Ui.field(a, "binding");
        assertEquals(View.VISIBLE, ((View) Ui.field(b, "titleText")).getVisibility());
        assertEquals(View.GONE, ((View) Ui.field(b, "firstLabel")).getVisibility());

        ((View) Ui.field(b, "seventhLabel")).performClick();
        Intent terms = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        // The terms row opens the terms-of-service address from WebUrls through a view intent, not
        // an in-app screen.
        assertEquals(WebUrls.getTermsOfServiceUrl(), terms.getData());

        ((View) Ui.field(b, "secondLabel")).performClick();
        // The second label opens the about screen.
        assertEquals(AboutActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** For a Pro member the purchase rows hide and the subscriptions row opens the store's subscriptions page. */
    @Test
    public void proShowsSubscriptionsRow() {
        // The course type is set before the screen is built, so the screen chooses its rows for a
        // Pro member from creation on.
        app.util.HeaderStore.setCourseType("TRANSIT_PRO");
        HelpActivity a = Robolectric.buildActivity(HelpActivity.class,
                HelpActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        Object b = Ui.field(a, "binding");
        assertEquals(View.GONE, ((View) Ui.field(b, "titleText")).getVisibility());
        View subscriptions = Ui.field(b, "firstLabel");
        assertEquals(View.VISIBLE, subscriptions.getVisibility());
        subscriptions.performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the host is checked, so any path on the store's site passes.
        assertEquals("play.google.com", store.getData().getHost());
    }
}
