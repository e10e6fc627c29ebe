/*
 * Dependency injection provider that builds a new RouteDatabaseHelper on each get() from the open
 * helper its own provider returns. The static methods build the factory or a helper directly.
 */
package com.sysazo.transit.global.data.local;

import javax.inject.Provider;

public final class RouteDatabaseHelper_Factory implements Provider<RouteDatabaseHelper> {
  private final Provider<RouteDbOpenHelper> openHelperProvider;

  public RouteDatabaseHelper_Factory(Provider<RouteDbOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public RouteDatabaseHelper get() {
    return newInstance(openHelperProvider.get());
  }

  public static RouteDatabaseHelper_Factory create(
      Provider<RouteDbOpenHelper> openHelperProvider) {
    return new RouteDatabaseHelper_Factory(openHelperProvider);
  }

  public static RouteDatabaseHelper newInstance(RouteDbOpenHelper openHelper) {
    return new RouteDatabaseHelper(openHelper);
  }
}
