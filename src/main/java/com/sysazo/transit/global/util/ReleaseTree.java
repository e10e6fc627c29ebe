package com.sysazo.transit.global.util;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class ReleaseTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // Anything above INFO is reported to Crashlytics.
        if (priority != Log.VERBOSE && priority != Log.DEBUG && priority != Log.INFO) {
            // Only the throwable is passed on; tag and message are dropped, and t is null for
            // calls logged without one.
            FirebaseCrashlytics.getInstance().recordException(t);
        }
    }
}
