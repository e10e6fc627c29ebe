/*
 * Holds the Application and supplies it as the Context and as the input to two of the three remote
 * service factories.
 */
package com.sysazo.transit.global.injection.module;

import android.app.Application;
import android.content.Context;

import com.sysazo.transit.global.data.remote.DataDownloadService;
import com.sysazo.transit.global.data.remote.RoadsApiService;
import com.sysazo.transit.global.data.remote.ThomasService;

/**
 * Providing application object.
 */
public class ApplicationModule {
	/**
	 * Also the value provideContext returns, so every Context request yields this same object.
	 */
	protected final Application application;

	public ApplicationModule(Application application) {
		this.application = application;
	}

	Context provideContext() {
		return application;
	}

	/**
	 * Passes the application to the factory, whereas the roads service factory below takes
	 * nothing.
	 */
	DataDownloadService provideDataDownloadService() {
		return DataDownloadService.DataDownloadServiceFactory.create(application);
	}

	RoadsApiService provideRoadsApiService() {
		return RoadsApiService.RoadsApiServiceFactory.create();
	}

	ThomasService provideThomasService() {
		return ThomasService.ThomasServiceFactory.create(application);
	}

}
