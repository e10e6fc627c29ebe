package com.sysazo.transit.global.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.sysazo.transit.global.ui.billing.PlayBillingActivity;
import com.sysazo.transit.global.ui.help.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class WebViewActivityTest {

    /**
     * setup() drives the activity through create, start and resume before returning it, so every
     * check sees the state after start-up.
     */
    private static WebViewActivity open(String url) {
        return Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "Page", url)).setup().get();
    }

    /** The page loads its url; webviewcontrol://close closes the page. */
    @Test
    public void closeLinkClosesPage() {
        WebViewActivity a = open("http://127.0.0.1/page.html");
        WebView web = Ui.field(Ui.field(a, "binding"), "webView");
        assertEquals("http://127.0.0.1/page.html", shadowOf(web).getLastLoadedUrl());
        // True means the client handles the link itself and the WebView does not load it; the
        // close host also finishes the activity.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "webviewcontrol://close"));
        assertTrue(a.isFinishing());
    }

    /** The other hosts open an app page, the purchase screen with its type, and the restore screen. */
    @Test
    public void controlLinksOpenScreens() {
        WebViewActivity a = open("http://127.0.0.1/page.html");
        WebView web = Ui.field(Ui.field(a, "binding"), "webView");
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        // Built from the stub server's host and port, which ServerApp saved as KEY_DEV_SERVER, so
        // this link counts as the app's own page, unlike the other.example link below.
        String appPage = "http://" + ServerApp.server().hostAndPort() + "/x";
        // Uri.encode escapes the page's colon and slashes, so the whole address stays a single url
        // parameter of the control link.
        client.shouldOverrideUrlLoading(web, "webviewcontrol://webview?title=T&url=" + android.net.Uri.encode(appPage));
        // Each getNextStartedActivity call removes the Intent it returns, so reading right after
        // each link pairs every Intent with the link that started it.
        assertEquals(appPage, shadowOf(a).getNextStartedActivity().getStringExtra("URL"));
        // A page on another host gets no app headers: it opens in the browser.
        client.shouldOverrideUrlLoading(web, "webviewcontrol://webview?title=T&url=http%3A%2F%2Fother.example%2Fx");
        android.content.Intent other = shadowOf(a).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, other.getAction());
        assertEquals("http://other.example/x", other.getDataString());
        client.shouldOverrideUrlLoading(web, "webviewcontrol://startpurchase?type=monthly&from=web");
        android.content.Intent buy = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayBillingActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("monthly", buy.getStringExtra("intent_key_type"));
        client.shouldOverrideUrlLoading(web, "webviewcontrol://restore");
        assertEquals(PlayBillingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Opening these screens leaves the page open, unlike the close link in the other test.
        assertTrue(!a.isFinishing());
    }
}
