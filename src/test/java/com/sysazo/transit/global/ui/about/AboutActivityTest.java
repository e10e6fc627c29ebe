/*
 * Checks the about screen. It must show the app version text, and clicking its caption view must
 * start WebViewActivity with the licenses asset URL in the URL extra. The started intent is then
 * run as a real WebViewActivity to confirm it loads that URL. Finally the asset itself is read to
 * confirm it exists and mentions licenses.
 */
package com.sysazo.transit.global.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.sysazo.transit.global.ui.help.Ui;
import com.sysazo.transit.global.ui.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.util.Scanner;

import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class AboutActivityTest {

    /** About shows the version; its licenses row opens the licenses page from the app's assets. */
    @Test
    public void showsVersionAndLicenses() throws Exception {
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class,
                AboutActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The screen must show the version text 2.45.1 somewhere.
        assertTrue(Ui.text(a, "2.45.1") != null);
        ((View) Ui.field(Ui.field(a, "binding"), "captionView")).performClick();
        // The click starts a separate activity rather than showing the page in place.
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals("file:///android_asset/licenses.html", page.getStringExtra("URL"));
        WebViewActivity w = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebView web = Ui.field(Ui.field(w, "binding"), "webView");
        assertEquals("file:///android_asset/licenses.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream in = a.getAssets().open("licenses.html")) {
            // The \\A delimiter makes next() return the whole stream as one token.
            assertTrue(new Scanner(in).useDelimiter("\\A").next().toLowerCase().contains("license"));
        }
    }
}
