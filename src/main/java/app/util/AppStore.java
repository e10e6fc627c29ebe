/*
 * Opens the store page for a package name, trying the market: scheme first and falling back to the
 * web page when no activity handles it.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AppStore {

	private AppStore() {
	}

	public static void openStore(final Context context, final String packageName) {
		try {
			// The package name is appended as is.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
		} catch (ActivityNotFoundException e) {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
		}
	}
}
