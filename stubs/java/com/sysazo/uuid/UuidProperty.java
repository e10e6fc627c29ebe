// Stand-in for the com.sysazo.uuid library (not served): one random UUID per identification name, made on
// first use and kept in the app's SharedPreferences.
package com.sysazo.uuid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class UuidProperty {
    private static final String PREFS = "com.sysazo.uuid";

    private UuidProperty() {
    }

    public static synchronized String getUuid(Context context, int identificationResId) {
        String key = context.getString(identificationResId);
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = prefs.getString(key, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString(key, uuid).apply();
        }
        return uuid;
    }
}
