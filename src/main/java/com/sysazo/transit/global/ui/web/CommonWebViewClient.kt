package com.sysazo.transit.global.ui.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import app.util.WebUrls
import com.sysazo.transit.global.R
import com.sysazo.transit.global.ui.billing.PlayBillingActivity
import com.sysazo.transit.global.ui.main.MainActivity

open class CommonWebViewClient(private val activity: Activity, private val returnToMain: Boolean, private val openExternally: Boolean) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        // Pages control the app through the custom "webviewcontrol://" scheme
        if (url.startsWith("webviewcontrol://")) {
            val uri = Uri.parse(url)
            if ("webview" == uri.host) {
                val title = uri.getQueryParameter("title")
                val tempUrl = uri.getQueryParameter("url") ?: return true
                // The web view sends the app's headers, so other hosts open in the browser.
                if (WebUrls.isAppUrl(Uri.parse(tempUrl))) {
                    activity.startActivity(WebViewActivity.createIntent(activity, title, tempUrl))
                } else {
                    openInBrowser(tempUrl)
                }
                return true
            } else if ("browser" == uri.host) {
                openInBrowser(uri.getQueryParameter("url"))
                return true
            } else if ("startpurchase" == uri.host) {
                val id = uri.getQueryParameter("type")
                val from = uri.getQueryParameter("from")
                // The type and from parameters are passed on as is, and either one may be null.
                activity.startActivity(PlayBillingActivity.companion.createIntentWithExtras(activity, id, from))
                return true
            } else if ("restore" == uri.host) {
                activity.startActivity(PlayBillingActivity.createIntent(activity))
                return true
            } else if ("close" == uri.host) {
                // Starting MainActivity before finishing sends the user to the main screen rather
                // than back to whatever lay beneath this activity.
                if (returnToMain) {
                    activity.startActivity(MainActivity.createIntent(activity, "", true))
                }
                activity.finish()
                return true
            }
        }
        if (openExternally) {
            openInBrowser(url)
            // Returning true tells the web view not to load the URL itself.
            return true
        }
        // The default WebViewClient returns false, so the page loads inside the same web view.
        return super.shouldOverrideUrlLoading(view, url)
    }

    private fun openInBrowser(url: String?) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // This toast uses the short duration, while the ticket list item uses the long one.
            Toast.makeText(activity, R.string.no_browser_app_msg, Toast.LENGTH_SHORT).show()
        }
    }
}
