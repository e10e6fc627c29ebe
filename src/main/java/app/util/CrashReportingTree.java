package app.util;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Logging tree that reports the throwables of warning and higher priority logs to Firebase Crashlytics
 */
public class CrashReportingTree extends O8.a_2.b_2 {
    @Override
    protected void j(int priority, String tag, String message, Throwable t) {
        // Verbose, debug and info are dropped. Every other priority, including warn, error and
        // assert, is recorded.
        if (priority == Log.VERBOSE
                || priority == Log.DEBUG
                || priority == Log.INFO) {
            return;
        }
        FirebaseCrashlytics.getInstance().recordException(t);
    }
}
