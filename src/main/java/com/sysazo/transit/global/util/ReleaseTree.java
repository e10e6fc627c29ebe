package com.sysazo.transit.global.util;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class ReleaseTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // Anything above INFO is reported to Crashlytics.
        if (priority != Log.VERBOSE && priority != Log.DEBUG && priority != Log.INFO) {
            // Tag and message are logged with the report; calls logged without a throwable
            // are reported with one built from the message.
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.log(tag + ": " + message);
            crashlytics.recordException(t != null ? t : new Exception(tag + ": " + message));
        }
    }
}
