/*
 * Supplies VersionDbOpenHelper through a javax.inject Provider. Each get call takes a Context from
 * the held provider and returns a new helper. The static create and newInstance build the factory
 * or a helper directly.
 */
package com.sysazo.transit.global.data.local;

import android.content.Context;

import javax.inject.Provider;

public final class VersionDbOpenHelper_Factory implements Provider<VersionDbOpenHelper> {
  private final Provider<Context> contextProvider;

  public VersionDbOpenHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionDbOpenHelper get() {
    return newInstance(contextProvider.get());
  }

  public static VersionDbOpenHelper_Factory create(Provider<Context> contextProvider) {
    return new VersionDbOpenHelper_Factory(contextProvider);
  }

  public static VersionDbOpenHelper newInstance(Context context) {
    return new VersionDbOpenHelper(context);
  }
}
