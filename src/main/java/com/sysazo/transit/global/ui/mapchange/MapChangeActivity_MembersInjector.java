/*
 * Assigns the given MapChangePresenter straight into a MapChangeActivity's presenter field.
 */
package com.sysazo.transit.global.ui.mapchange;

public final class MapChangeActivity_MembersInjector {
  public static void injectPresenter(MapChangeActivity instance, MapChangePresenter presenter) {
    instance.presenter = presenter;
  }
}
