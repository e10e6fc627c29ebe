package app.util;

import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.core.content.ContextCompat;

import app.injection.ResourceColors;
import app.injection.DrawableIds;

public abstract class CustomTabsHelper {

	public static o.d_2 buildCustomTabsIntent(Context context) {
		o.d_2 customTabsIntent = new o.d_2.a_2().e(true)
		.f(ContextCompat.getColor(context, ResourceColors.custom_tab_color))
		.b(BitmapFactory.decodeResource(context.getResources(), DrawableIds.custom_tab_icon)).a();

		// Set on the built intent so the URL bar stays visible instead of hiding while the page
		// scrolls.
		customTabsIntent.a.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false);

		return customTabsIntent;
	}
}
