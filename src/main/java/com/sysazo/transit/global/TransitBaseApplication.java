/*
 * Sets up the app process: MultiDex is installed as the base context attaches, then onCreate
 * starts logging, analytics, header, location, walkthrough and messaging helpers, picks the server
 * from a stored preference, and builds a listener that posts download progress to the event bus.
 * The Dagger component is created lazily on first request and kept in a field that the listener
 * reads directly, so that field must have been filled through getApplicationComponent before any
 * progress is posted.
 */
package com.sysazo.transit.global;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.sysazo.transit.global.data.local.PreferencesHelper;
import com.sysazo.transit.global.data.remote.ProgressResponseBody;
import com.sysazo.transit.global.injection.component.ApplicationComponent;
import com.sysazo.transit.global.injection.component.DaggerApplicationComponent;
import com.sysazo.transit.global.injection.module.ApplicationModule;
import com.sysazo.transit.global.util.AnalyticsUtil;
import com.sysazo.transit.global.util.ForceUpdateUtil;
import com.sysazo.transit.global.util.LocationUtil;
import com.sysazo.transit.global.util.MessagingUtil;
import com.sysazo.transit.global.util.ReceivedHeaderUtil;
import com.sysazo.transit.global.util.ReleaseTree;
import com.sysazo.transit.global.util.RequestHeaderUtil;
import com.sysazo.transit.global.util.TreasureDataUtil;
import com.sysazo.transit.global.util.UriUtil;
import com.sysazo.transit.global.util.WalkThroughUtil;

import timber.log.Timber;

public class TransitBaseApplication extends Application {
    ApplicationComponent applicationComponent;
    private ProgressResponseBody.ProgressListener progressListener;

    /**
     * Builds the component on the first call, passing this application to the module, and returns
     * that same instance on every later call.
     */
    public ApplicationComponent getApplicationComponent() {
        if (applicationComponent == null) {
            applicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return applicationComponent;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done here rather than in onCreate so classes from secondary dex files can load before
        // any of the setup in onCreate runs.
        MultiDex.install(this);
    }

    /**
     * Stays null until onCreate assigns it.
     */
    public ProgressResponseBody.ProgressListener getProgressListener() {
        return progressListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Timber.plant(new ReleaseTree());

        AnalyticsUtil.init(this);
        ForceUpdateUtil.init(this);
        TreasureDataUtil.initialize(this);

        RequestHeaderUtil.init(this);
        ReceivedHeaderUtil.init(this);
        LocationUtil.init(this);

        WalkThroughUtil.init(this);
        MessagingUtil.fetchToken();

        // blockingFirst waits on this thread for the first stored value, so the server is chosen
        // before onCreate returns and before any later request is built.
        String serverString = (String) new PreferencesHelper(this).observeString("KEY_DEV_SERVER").blockingFirst();
        UriUtil.setServerByName(serverString);

        // Forwards download progress to the application's event bus
        progressListener = progressData -> applicationComponent.getRxEventBus().post(progressData);
    }
}
