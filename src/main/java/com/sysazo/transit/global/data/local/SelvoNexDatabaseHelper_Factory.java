package com.sysazo.transit.global.data.local;

import javax.inject.Provider;

/**
 * Provider that makes a new SelvoNexDatabaseHelper, with its own database wrapper, on each get();
 * caching is left to whoever holds this provider.
 */
public final class SelvoNexDatabaseHelper_Factory implements Provider<SelvoNexDatabaseHelper> {
  private final Provider<SelvoNexDbOpenHelper> openHelperProvider;

  public SelvoNexDatabaseHelper_Factory(Provider<SelvoNexDbOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public SelvoNexDatabaseHelper get() {
    return newInstance(openHelperProvider.get());
  }

  public static SelvoNexDatabaseHelper_Factory create(
      Provider<SelvoNexDbOpenHelper> openHelperProvider) {
    return new SelvoNexDatabaseHelper_Factory(openHelperProvider);
  }

  public static SelvoNexDatabaseHelper newInstance(SelvoNexDbOpenHelper openHelper) {
    return new SelvoNexDatabaseHelper(openHelper);
  }
}
