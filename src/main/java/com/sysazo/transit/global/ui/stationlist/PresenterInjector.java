/*
 * Assigns a presenter straight into a StationListActivity's package-visible presenter field.
 */
package com.sysazo.transit.global.ui.stationlist;

public abstract class PresenterInjector {

	public static void injectPresenter(StationListActivity activity, StationListPresenter presenter) {
		activity.presenter = presenter;
	}
}
