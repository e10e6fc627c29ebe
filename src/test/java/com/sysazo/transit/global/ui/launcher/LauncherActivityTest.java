package com.sysazo.transit.global.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sysazo.transit.global.ui.areaselect.AreaSelectActivity;
import com.sysazo.transit.global.ui.main.MainActivity;
import com.sysazo.transit.global.ui.walkthrough.WalkThroughActivity;
import com.sysazo.transit.global.ui.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import testsupport.Areas;
import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class LauncherActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the launcher with the intent and waits for the screen it routes to. */
    static Intent route(Intent intent) throws InterruptedException {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(launcher).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    private Intent launch() {
        return new Intent(app, LauncherActivity.class);
    }

    private void prefs(boolean accepted, String area) {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("PRIVACY_AND_TERMS", accepted).putString("SELECTING_AREA", area).commit();
    }

    private static void assertScreen(Class<?> screen, Intent next) {
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstStartGoesToWalkThrough() throws Exception {
        // Terms not accepted: the walk-through even when an area is chosen.
        prefs(false, "jp");
        assertScreen(WalkThroughActivity.class, route(launch()));
    }

    @Test
    public void noAreaGoesToFirstAreaSelection() throws Exception {
        prefs(true, "");
        Intent next = route(launch());
        assertScreen(AreaSelectActivity.class, next);
        assertEquals(10, next.getIntExtra("ACTIVITY_TYPE", 0));
    }

    @Test
    public void chosenAreaOpensMainForIt() throws Exception {
        prefs(true, "jp");
        Intent next = route(launch());
        assertScreen(MainActivity.class, next);
        assertEquals("jp", next.getStringExtra("SELECTING_AREA"));
    }

    @Test
    public void deepLinksOpenWebViewOrBrowser() throws Exception {
        prefs(true, "jp");
        Intent web = route(launch().setData(Uri.parse("transit://webview?title=News&url=http%3A%2F%2Fh%2Fn")));
        assertScreen(WebViewActivity.class, web);
        assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("http://h/n"));

        Intent browser = route(launch().setData(Uri.parse("transit://browser?url=http%3A%2F%2Fh%2Fb")));
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://h/b", browser.getDataString());

        // Another host opens the main screen.
        assertScreen(MainActivity.class, route(launch().setData(Uri.parse("transit://other"))));
    }

    /** A push goes through the messaging stand-in to the launcher, which the user's tap opens. */
    private Intent push(String key, String value) {
        FirebaseMessaging.deliver(app, Collections.singletonMap(key, value));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertScreen(LauncherActivity.class, opened);
        return opened;
    }

    @Test
    public void pushUpdateOfChosenAreaStartsItsUpdate() throws Exception {
        prefs(true, "jp");
        Intent next = route(push("UPDATE_AREA", "tw,jp"));
        assertScreen(AreaSelectActivity.class, next);
        assertEquals(11, next.getIntExtra("ACTIVITY_TYPE", 0));
        assertTrue(next.getBooleanExtra("IMMEDIATE_UPDATE", false));
    }

    @Test
    public void pushUpdateOfOtherDownloadedAreaOpensSelectionOnly() throws Exception {
        Areas.install(app, "jp");
        prefs(true, "tw");
        Intent next = route(push("UPDATE_AREA", "jp"));
        assertScreen(AreaSelectActivity.class, next);
        assertTrue(next.getBooleanExtra("UP_TO_MAIN", false));
        assertEquals(false, next.getBooleanExtra("IMMEDIATE_UPDATE", true));
    }

    @Test
    public void pushUpdateOfAreaNotDownloadedOpensNothing() throws Exception {
        prefs(true, "jp");
        assertNull(route(push("UPDATE_AREA", "tw")));
    }

    @Test
    public void pushNoticeOpensItsPage() throws Exception {
        prefs(true, "jp");
        Intent next = route(push("NOTICE_URL", "http://h/notice"));
        assertScreen(WebViewActivity.class, next);
        assertTrue(next.getExtras().toString().contains("http://h/notice"));
    }
}
