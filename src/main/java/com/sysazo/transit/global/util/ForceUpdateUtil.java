/*
 * Decides whether the installed version is older than the one stored under
 * "FORCE_UPDATE_APP_VERSION". init must run before isUpdateRequired, because the shared static
 * helper is created only there; repeated init calls keep the first helper.
 */
package com.sysazo.transit.global.util;

import android.app.Application;
import android.text.TextUtils;

import com.sysazo.transit.global.data.local.PreferencesHelper;

public class ForceUpdateUtil {
    private static PreferencesHelper preferencesHelper;

    public static void init(Application application) {
        if (preferencesHelper == null) {
            preferencesHelper = new PreferencesHelper(application);
        }
    }

    public static boolean isUpdateRequired() {
        // blockingFirst waits on the calling thread for the first stored value.
        String firebaseAppVersion = (String) preferencesHelper.observeString("FORCE_UPDATE_APP_VERSION").blockingFirst();
        String localAppVersion = "2.34.0";
        if (TextUtils.isEmpty(firebaseAppVersion) || TextUtils.isEmpty(localAppVersion))
            return false;
        String[] serverAppVersionParts = firebaseAppVersion.split("\\.");
        String[] localAppVersionParts = localAppVersion.split("\\.");
        // Only the first three dot-separated parts are compared; a stored value with fewer parts,
        // such as "2.34", means no update.
        if (serverAppVersionParts.length < 3 || localAppVersionParts.length < 3)
            return false;
        try {
            for (int i = 0; i < 3; i++) {
                int serverVersionPart = Integer.parseInt(serverAppVersionParts[i]);
                int localVersionPart = Integer.parseInt(localAppVersionParts[i]);
                // The first differing part decides: "2.35.0" against "2.34.0" returns true at the
                // second part, and equal versions fall through to false.
                if (serverVersionPart > localVersionPart) {
                    return true;
                } else if (serverVersionPart < localVersionPart) {
                    return false;
                }
            }
        } catch (NumberFormatException e) {
            // No updates if version format is wrong
            return false;
        }
        return false;
    }
}
