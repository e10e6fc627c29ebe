/*
 * Assigns the presenter straight into the fragment's field, which must therefore stay non-private.
 */
package com.sysazo.transit.global.ui.flightpage;

public final class FlightRouteSearchFragment_MembersInjector {
  public static void injectPresenter(
      FlightRouteSearchFragment instance, FlightRouteSearchPagePresenter presenter) {
    instance.presenter = presenter;
  }
}
