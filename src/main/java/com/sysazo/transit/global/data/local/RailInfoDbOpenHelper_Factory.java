/*
 * Dependency injection provider: each get() builds a new RailInfoDbOpenHelper from the Context its
 * own provider returns. The static methods build the factory or an instance directly.
 */
package com.sysazo.transit.global.data.local;

import android.content.Context;

import javax.inject.Provider;

public final class RailInfoDbOpenHelper_Factory implements Provider<RailInfoDbOpenHelper> {
  private final Provider<Context> contextProvider;

  public RailInfoDbOpenHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RailInfoDbOpenHelper get() {
    return newInstance(contextProvider.get());
  }

  public static RailInfoDbOpenHelper_Factory create(Provider<Context> contextProvider) {
    return new RailInfoDbOpenHelper_Factory(contextProvider);
  }

  public static RailInfoDbOpenHelper newInstance(Context context) {
    return new RailInfoDbOpenHelper(context);
  }
}
