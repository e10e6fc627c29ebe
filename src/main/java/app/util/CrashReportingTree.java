package app.util;

import android.util.Log;

import timber.log.Timber;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Logging tree that reports the throwables of warning and higher priority logs to Firebase Crashlytics
 */
public class CrashReportingTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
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
