/*
 * Supplies UserDatabaseHelper through a javax.inject Provider. Each get call asks the held
 * provider for a UserDbOpenHelper and builds a new helper from it, and each new helper wraps its
 * own BriteDatabase over user.db. The static create and newInstance build the factory or a helper
 * directly.
 */
package com.sysazo.transit.global.data.local;

import javax.inject.Provider;

public final class UserDatabaseHelper_Factory implements Provider<UserDatabaseHelper> {
  private final Provider<UserDbOpenHelper> openHelperProvider;

  public UserDatabaseHelper_Factory(Provider<UserDbOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public UserDatabaseHelper get() {
    return newInstance(openHelperProvider.get());
  }

  public static UserDatabaseHelper_Factory create(Provider<UserDbOpenHelper> openHelperProvider) {
    return new UserDatabaseHelper_Factory(openHelperProvider);
  }

  public static UserDatabaseHelper newInstance(UserDbOpenHelper openHelper) {
    return new UserDatabaseHelper(openHelper);
  }
}
