/*
 * Checks that each of the feedback screen's three clickable texts starts a page for the installed
 * jp area. After each click, the started intent's URI path segments are compared with jp, en,
 * feedback and the form's kind.
 */
package com.sysazo.transit.global.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.sysazo.transit.global.ui.help.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Areas;
import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class FeedbackActivityTest {

    /** The three forms open the data, route and service feedback pages of the selected area. */
    @Test
    public void formsOpenTheirPages() {
        Application app = RuntimeEnvironment.getApplication();
        Areas.install(app, "jp");
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class, FeedbackActivity.createIntent(app)).setup().get();
        Object b = Ui.field(a, "binding");
        // Each pair names the binding field to click and the last path segment it must produce.
        String[][] forms = {{"subtitleText", "data"}, {"captionText", "route"}, {"titleText", "service"}};
        for (String[] form : forms) {
            ((View) Ui.field(b, form[0])).performClick();
            assertEquals("[jp, en, feedback, " + form[1] + "]",
                    shadowOf(a).getNextStartedActivity().getData().getPathSegments().toString());
        }
    }
}
