package com.sysazo.transit.global.data.local;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get() creates a new SelvoNexDbOpenHelper from the current Context; no instance is shared by
 * this provider.
 */
public final class SelvoNexDbOpenHelper_Factory implements Provider<SelvoNexDbOpenHelper> {
  private final Provider<Context> contextProvider;

  public SelvoNexDbOpenHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SelvoNexDbOpenHelper get() {
    return newInstance(contextProvider.get());
  }

  public static SelvoNexDbOpenHelper_Factory create(Provider<Context> contextProvider) {
    return new SelvoNexDbOpenHelper_Factory(contextProvider);
  }

  public static SelvoNexDbOpenHelper newInstance(Context context) {
    return new SelvoNexDbOpenHelper(context);
  }
}
