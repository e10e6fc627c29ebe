/*
 * Assigns the given street view presenter directly into the activity's presenter field.
 */
package com.sysazo.transit.global.ui.streetview;

public final class StreetViewActivity_MembersInjector {
  public static void injectPresenter(StreetViewActivity instance, StreetViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
