/*
 * Assigns a presenter and an RxBus into a RouteMapsActivity's fields; neither injection depends on
 * the other.
 */
package com.sysazo.transit.global.ui.routemap;

import app.util.RxBus;

public final class RouteMapsActivity_MembersInjector {
  public static void injectPresenter(RouteMapsActivity instance, RouteMapsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(RouteMapsActivity instance, RxBus eventBus) {
    instance.eventBus = eventBus;
  }
}
