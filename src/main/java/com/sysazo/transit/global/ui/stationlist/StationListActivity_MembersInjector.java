/*
 * Assigns the given presenter directly into the activity's presenter field, with no checks.
 */
package com.sysazo.transit.global.ui.stationlist;

public final class StationListActivity_MembersInjector {
  public static void injectPresenter(StationListActivity instance, StationListPresenter presenter) {
    instance.presenter = presenter;
  }
}
