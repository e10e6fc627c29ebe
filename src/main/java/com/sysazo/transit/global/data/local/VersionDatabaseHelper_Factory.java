/*
 * Supplies VersionDatabaseHelper through a javax.inject Provider. Each get call asks the held
 * provider for a VersionDbOpenHelper and builds a new helper from it, and each new helper wraps
 * its own BriteDatabase over version.db. The static create and newInstance build the factory or a
 * helper directly.
 */
package com.sysazo.transit.global.data.local;

import javax.inject.Provider;

public final class VersionDatabaseHelper_Factory implements Provider<VersionDatabaseHelper> {
  private final Provider<VersionDbOpenHelper> openHelperProvider;

  public VersionDatabaseHelper_Factory(Provider<VersionDbOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public VersionDatabaseHelper get() {
    return newInstance(openHelperProvider.get());
  }

  public static VersionDatabaseHelper_Factory create(
      Provider<VersionDbOpenHelper> openHelperProvider) {
    return new VersionDatabaseHelper_Factory(openHelperProvider);
  }

  public static VersionDatabaseHelper newInstance(VersionDbOpenHelper openHelper) {
    return new VersionDatabaseHelper(openHelper);
  }
}
