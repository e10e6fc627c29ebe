/*
 * Supplies RouteDbOpenHelper through a javax.inject Provider. Each get call takes a Context from
 * the held provider and returns a new helper. The static create and newInstance build the factory
 * or a helper directly.
 */
package com.sysazo.transit.global.data.local;

import android.content.Context;

import javax.inject.Provider;

public final class RouteDbOpenHelper_Factory implements Provider<RouteDbOpenHelper> {
  private final Provider<Context> contextProvider;

  public RouteDbOpenHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RouteDbOpenHelper get() {
    return newInstance(contextProvider.get());
  }

  public static RouteDbOpenHelper_Factory create(Provider<Context> contextProvider) {
    return new RouteDbOpenHelper_Factory(contextProvider);
  }

  public static RouteDbOpenHelper newInstance(Context context) {
    return new RouteDbOpenHelper(context);
  }
}
