/*
 * Checks where the launcher sends the user under Robolectric: by the stored terms flag and area,
 * by deep-link address, by push data and by its static shortcuts. prefs writes the preferences the
 * launcher reads. route builds the launcher and polls the activity's shadow for the screen it
 * starts, and push delivers a message whose opened intent is then routed. Push tests install area
 * data and may have the test server publish an update. The update test follows the area selection
 * screen on to the main screen and then checks the stored version.
 */
package com.sysazo.transit.global.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Xml;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sysazo.transit.global.TransitApplication;
import com.sysazo.transit.global.ui.areaselect.AreaSelectActivity;
import com.sysazo.transit.global.ui.areaselect.AreaSelectActivityTest;
import com.sysazo.transit.global.ui.help.Ui;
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
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import testsupport.Areas;
import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class LauncherActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the launcher with the intent and waits for the screen it routes to. */
    static Intent route(Intent intent) throws InterruptedException {
        // Polls up to 300 times, idling the main looper and sleeping 10 ms each time, so about
        // three seconds pass before it gives up with null; the not-downloaded push test relies on
        // that null.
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
        // commit writes at once, before the launcher is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("PRIVACY_AND_TERMS", accepted).putString("SELECTING_AREA", area).commit();
        if (accepted) {
            // Acceptance is also recorded in the repository, not only in the preference.
            TransitApplication.get(app).getComponent().getTransitDataRepository().acceptPrivacyAndTerms();
        }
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
        // The first area selection carries ACTIVITY_TYPE 10; the update path below expects 11.
        assertEquals(10, next.getIntExtra("ACTIVITY_TYPE", 0));
    }

    @Test
    public void chosenAreaOpensMainForIt() throws Exception {
        prefs(true, "jp");
        Intent next = route(launch());
        assertScreen(MainActivity.class, next);
        // The chosen area is passed on to the main screen.
        assertEquals("jp", next.getStringExtra("SELECTING_AREA"));
    }

    @Test
    public void deepLinksOpenWebViewOrBrowser() throws Exception {
        prefs(true, "jp");
        // The target address arrives percent-encoded in the url parameter, and the web view's
        // extras must hold it decoded.
        Intent web = route(launch().setData(Uri.parse("transit://webview?title=News&url=http%3A%2F%2Fh%2Fn")));
        assertScreen(WebViewActivity.class, web);
        assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("http://h/n"));

        Intent browser = route(launch().setData(Uri.parse("transit://browser?url=http%3A%2F%2Fh%2Fb")));
        // The browser host starts a plain view intent for the decoded address instead of an in-app
        // screen.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://h/b", browser.getDataString());

        // Another host opens the main screen.
        assertScreen(MainActivity.class, route(launch().setData(Uri.parse("transit://other"))));
    }

    /** A push goes through the messaging stand-in to the launcher, which the user's tap opens. */
    private Intent push(String key, String value) {
        FirebaseMessaging.deliver(app, Collections.singletonMap(key, value));
        // The intent the message opens is recorded on the application's shadow, since no activity
        // started it.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertScreen(LauncherActivity.class, opened);
        return opened;
    }

    @Test
    public void pushUpdateOfChosenAreaDownloadsItsNewVersion() throws Exception {
        Areas.install(app, "jp");
        prefs(true, "jp");
        // The server publishes an update for jp, so the installed area has a new version to
        // download.
        ServerApp.server().publishUpdate("jp");
        // The list names two areas, one of them the chosen area, so the update path is taken.
        Intent next = route(push("UPDATE_AREA", "tw,jp"));
        assertScreen(AreaSelectActivity.class, next);
        assertEquals(11, next.getIntExtra("ACTIVITY_TYPE", 0));
        // Setting up the selection screen with that intent downloads the area and then starts the
        // main screen from the application.
        Robolectric.buildActivity(AreaSelectActivity.class, next).setup();
        assertTrue(Ui.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertScreen(MainActivity.class, shadowOf(app).getNextStartedActivity());
        // The stored version must equal the database version the server published.
        assertEquals(ServerApp.server().version("jp", "database"), AreaSelectActivityTest.storedInfoVersion("jp"));
    }

    /** Each static shortcut that the launcher's meta-data names opens its screen, whose up leads to the main screen. */
    @Test
    public void shortcutsOpenTheirScreens() throws Exception {
        prefs(true, "jp");
        ActivityInfo launcher = app.getPackageManager().getActivityInfo(
                new ComponentName(app, LauncherActivity.class), PackageManager.GET_META_DATA);
        // The shortcuts XML resource is found through the launcher's meta-data and walked tag by
        // tag; each intent element is parsed and its screen is built.
        XmlResourceParser xml = app.getResources().getXml(launcher.metaData.getInt("android.app.shortcuts"));
        List<String> opened = new ArrayList<>();
        for (int e = xml.next(); e != XmlPullParser.END_DOCUMENT; e = xml.next()) {
            if (e == XmlPullParser.START_TAG && "intent".equals(xml.getName())) {
                Intent intent = Intent.parseIntent(app.getResources(), xml, Xml.asAttributeSet(xml));
                Activity screen = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                opened.add(screen.getClass().getSimpleName());
                // The home item is the up button; the intent it starts is recorded on the
                // application.
                shadowOf(screen).clickMenuItem(android.R.id.home);
                assertTrue(Ui.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
                assertScreen(MainActivity.class, shadowOf(app).getNextStartedActivity());
            }
        }
        // Shortcut screens in the order the XML lists them; a missing or extra shortcut changes
        // this list.
        assertEquals(Arrays.asList("AreaInformationActivity", "SearchHistoryActivity", "AreaSelectActivity"), opened);
    }

    @Test
    public void pushUpdateOfOtherDownloadedAreaOpensSelectionOnly() throws Exception {
        Areas.install(app, "jp");
        prefs(true, "tw");
        Intent next = route(push("UPDATE_AREA", "jp"));
        assertScreen(AreaSelectActivity.class, next);
        // UP_TO_MAIN must be set, and IMMEDIATE_UPDATE must be set to false because the default
        // passed here is true.
        assertTrue(next.getBooleanExtra("UP_TO_MAIN", false));
        assertEquals(false, next.getBooleanExtra("IMMEDIATE_UPDATE", true));
    }

    @Test
    public void pushUpdateOfAreaNotDownloadedOpensNothing() throws Exception {
        prefs(true, "jp");
        // The update names only an area that is not installed, so the launcher starts nothing and
        // route returns null.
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
