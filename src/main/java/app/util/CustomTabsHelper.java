/*
 * Builds a Custom Tabs intent that shows the page title and takes its toolbar colour and close
 * icon from app resources; the caller launches it.
 */
package app.util;

import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import app.injection.ResourceColors;
import app.injection.DrawableIds;

public abstract class CustomTabsHelper {

	public static CustomTabsIntent buildCustomTabsIntent(Context context) {
		CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().setShowTitle(true)
		.setToolbarColor(ContextCompat.getColor(context, ResourceColors.custom_tab_color))
		.setCloseButtonIcon(BitmapFactory.decodeResource(context.getResources(), DrawableIds.custom_tab_icon)).build();

		// Added to the built intent's extras after build, asking the browser not to hide the URL
		// bar while the page scrolls.
		customTabsIntent.intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false);

		return customTabsIntent;
	}
}
