package com.sysazo.transit.global.util;

import android.os.Build;

public final class DeviceUtil {
    private DeviceUtil() {
    }

    /**
     * True on Android 10 (API 29) and later, where shared storage is reached through MediaStore.
     */
    public static boolean isAndroidQOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
