/*
 * One Robolectric test puts ServerApp's server into maintenance, so that any API call gets a 503
 * and the app starts MaintenanceActivity from the application context. The test then opens that
 * screen from the recorded intent, gathers every text it shows to find the server's two messages,
 * and checks that Back does not close it.
 */
package com.sysazo.transit.global.ui.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysazo.transit.global.TransitApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class MaintenanceActivityTest {

    /**
     * Walks the view tree depth first and collects the text of each TextView, which includes
     * TextView subclasses such as buttons, into out.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void apiAnswering503OpensMaintenanceNotice() {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the two messages the server sends with the 503.
        ServerApp.server().setMaintenance("Down for maintenance", "Back at 10:00");
        // Any API call meets the 503; the caller still sees the error.
        TransitApplication.get(app).getComponent().getTransitDataRepository().getKlookCategories()
                .onErrorReturnItem(new ArrayList<>()).blockingSubscribe();

        // The screen is started from the application rather than an activity, so the application's
        // shadow records it.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(MaintenanceActivity.class.getName(), opened.getComponent().getClassName());

        MaintenanceActivity screen = Robolectric.buildActivity(MaintenanceActivity.class, opened).setup().get();
        List<String> shown = new ArrayList<>();
        texts(screen.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("Down for maintenance"));
        assertTrue(shown.toString(), shown.contains("Back at 10:00"));
        // Back does not leave the notice.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // A notice that is not finishing after both Back events means Back left the screen open.
        assertTrue(!screen.isFinishing());
    }
}
