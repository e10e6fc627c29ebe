/*
 * Dependency injection provider that builds a new RailInfoDatabaseHelper, and with it a new
 * SqlBrite wrapper, on each get() from the open helper its own provider returns. The static
 * methods build the factory or a helper directly.
 */
package com.sysazo.transit.global.data.local;

import javax.inject.Provider;

public final class RailInfoDatabaseHelper_Factory implements Provider<RailInfoDatabaseHelper> {
  private final Provider<RailInfoDbOpenHelper> openHelperProvider;

  public RailInfoDatabaseHelper_Factory(Provider<RailInfoDbOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public RailInfoDatabaseHelper get() {
    return newInstance(openHelperProvider.get());
  }

  public static RailInfoDatabaseHelper_Factory create(
      Provider<RailInfoDbOpenHelper> openHelperProvider) {
    return new RailInfoDatabaseHelper_Factory(openHelperProvider);
  }

  public static RailInfoDatabaseHelper newInstance(RailInfoDbOpenHelper openHelper) {
    return new RailInfoDatabaseHelper(openHelper);
  }
}
