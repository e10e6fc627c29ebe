/*
 * Checks whether a service class is among the running services the system reports.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;

public final class ServiceUtils {

	private ServiceUtils() {
	}

	public static boolean isServiceRunning(final Context context, final Class<?> serviceClass) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Integer.MAX_VALUE requests every listed service; matching compares fully qualified class
		// names.
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (serviceClass.getName().equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}
}
