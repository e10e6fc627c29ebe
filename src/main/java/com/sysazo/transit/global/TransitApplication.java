/*
 * Application class that runs the base app setup and then initializes the ThreeTen time-zone data;
 * get casts any context's application context back to this type.
 */
package com.sysazo.transit.global;

import android.content.Context;

import com.jakewharton.threetenabp.AndroidThreeTen;

import app.injection.BaseApp;

public class TransitApplication extends BaseApp {
    public static TransitApplication get(Context context) {
        return (TransitApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidThreeTen.init(this);
    }
}
