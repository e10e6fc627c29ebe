/*
 * Static checks for the running Android release and for a feature switch that always returns true.
 */
package app.util;

import android.os.Build;

public abstract class BuildChecks {
  public static boolean isAndroid10OrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
  };

  public static boolean isFeatureEnabled() {
    return true;
  };
}
