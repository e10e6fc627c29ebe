/*
 * Builds a CustomTabsIntent styled with the app's primary toolbar color, a page title and a
 * back-arrow close icon.
 */
package com.sysazo.transit.global.util;

import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.sysazo.transit.global.R;

public class CustomTabsUtil {

    public static CustomTabsIntent buildCustomTabsIntent(Context context) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setShowTitle(true);
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
        // Decodes the drawable into a new Bitmap on each call.
        builder.setCloseButtonIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_toolbar_arrow_back));
        CustomTabsIntent customTabsIntent = builder.build();
        // Set on the built Intent, so the flag goes with every launch of this CustomTabsIntent.
        customTabsIntent.intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false);
        return customTabsIntent;
    }
}
