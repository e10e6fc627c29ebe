/*
 * Decides whether the installed version "2.45.1" is older than a version string read from
 * PreferencesStore under a fixed key. init must run first, because configStore stays null until
 * then; repeated init calls keep the first store.
 */
package app.util;

import android.app.Application;
import android.text.TextUtils;

import airline.data.PreferencesStore;

public abstract class AppVersionChecker {
    private static PreferencesStore configStore;

    public static void init(Application application) {
        if (configStore == null)
            configStore = new PreferencesStore(application);
    }

    public static boolean isForceUpdateRequired() {
        // blockingFirst holds the calling thread until the store's stream emits its first value.
        String remoteVersion = configStore.observeString("FORCE_UPDATE_APP_VERSION").blockingFirst();
        // "2.45.1" is the installed app version
        if (TextUtils.isEmpty(remoteVersion)
                || TextUtils.isEmpty("2.45.1"))
            return false;

        String[] remoteVersionParts = remoteVersion.split("\\.");
        String[] currentVersionParts = "2.45.1".split("\\.");
        if (remoteVersionParts.length < 3 || currentVersionParts.length < 3)
            return false;

        // Compares the first three parts numerically, most significant first, and ignores any
        // extra parts. For example, "2.46.0" gives true at 46 > 45, while an equal version runs
        // through the loop and ends with false.
        for (int index = 0; index < 3; index++) {
            try {
                int remoteVal = Integer.parseInt(remoteVersionParts[index]);
                int currentVal = Integer.parseInt(currentVersionParts[index]);

                if (remoteVal > currentVal) {
                    return true;
                } else if (remoteVal < currentVal) {
                    return false;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }
}
