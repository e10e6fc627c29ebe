/*
 * Application subclass that sets up process-wide services. attachBaseContext installs MultiDex.
 * onCreate plants the crash-reporting log tree, passes the application to each helper's init(),
 * selects the server environment and schedules background downloads. getComponent() builds the
 * Dagger graph lazily. The progress listener, stored last in onCreate, posts each progress update
 * to the component's event bus, so getComponent() must have run before the first update arrives.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import airline.data.PreferencesStore;

import app.core.BackgroundDownloadScheduler;
import app.di.ActivityModule;

import com.sysazo.transit.global.data.remote.ProgressResponseBody;
import com.sysazo.transit.global.injection.component.DaggerApplicationComponent;
import com.sysazo.transit.global.injection.module.ApplicationModule;

import timber.log.Timber;

import app.util.AnalyticsTracker;
import app.util.AppVersionChecker;
import app.util.Analytics;
import app.util.SelectedAreaStore;
import app.util.HeaderStore;
import app.util.CoordinateConverter;
import app.util.PolicyAgreement;
import app.util.PushMessaging;
import app.util.WebUrls;
import app.util.CrashReportingTree;

import com.sysazo.transit.global.util.AnalyticsUtil;
import com.sysazo.transit.global.util.ReceivedHeaderUtil;
import com.sysazo.transit.global.util.RequestHeaderUtil;
import com.sysazo.transit.global.util.WalkThroughUtil;

public abstract class BaseApp extends Application {

    /**
     * Stays null until getComponent() first runs; dispatchEvent reads this field directly, not
     * through getComponent().
     */
    ActivityModule component;

    /**
     * Stays null until the last line of onCreate, so getEventHandler() returns null to any caller
     * before then.
     */
    private ProgressResponseBody.ProgressListener eventHandler;

    private void dispatchEvent(ProgressResponseBody.Progress progress) {
        component.getEventBus().post(progress);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super so the base context is attached, and before onCreate, so classes in
        // secondary dex files can be loaded by then.
        MultiDex.install(this);
    }

    // Builds the component on first access.
    public ActivityModule getComponent() {
        if (component == null) {
            component = DaggerApplicationComponent.builder().applicationModule(new ApplicationModule(this)).build();
        }
        return component;
    }

    public ProgressResponseBody.ProgressListener getEventHandler() {
        return eventHandler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Planted first so that log output from the init calls below already reaches
        // CrashReportingTree.
        Timber.plant(new CrashReportingTree());
        AnalyticsTracker.init(this);
        AppVersionChecker.init(this);
        Analytics.initTracking(this);
        SelectedAreaStore.init(this);
        HeaderStore.init(this);
        CoordinateConverter.init(this);
        PolicyAgreement.init(this);
        // The older utilities below are still read by live screens and DataManager (same
        // preference keys as the ones above), so they are initialised too.
        AnalyticsUtil.init(this);
        RequestHeaderUtil.init(this);
        ReceivedHeaderUtil.init(this);
        WalkThroughUtil.init(this);
        PushMessaging.fetchToken();
        // blockingFirst() holds the main thread until the stored KEY_DEV_SERVER value is emitted,
        // so the environment is set before onCreate returns.
        WebUrls.setEnvironmentByName((String) new PreferencesStore(this).observeString("KEY_DEV_SERVER").blockingFirst());
        // The daily 03:00 alarm that starts BackgroundDownloadService; setting it again replaces
        // the earlier alarm.
        new BackgroundDownloadScheduler(this).schedule();
        BaseApp app = this;
        eventHandler = progress -> app.dispatchEvent(progress);
    }
}
