/*
 * Supplies UserDbOpenHelper through a javax.inject Provider. Each get call takes a Context from
 * the held provider and returns a new helper. The static create and newInstance build the factory
 * or a helper directly.
 */
package com.sysazo.transit.global.data.local;

import android.content.Context;

import javax.inject.Provider;

public final class UserDbOpenHelper_Factory implements Provider<UserDbOpenHelper> {
  private final Provider<Context> contextProvider;

  public UserDbOpenHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDbOpenHelper get() {
    return newInstance(contextProvider.get());
  }

  public static UserDbOpenHelper_Factory create(Provider<Context> contextProvider) {
    return new UserDbOpenHelper_Factory(contextProvider);
  }

  public static UserDbOpenHelper newInstance(Context context) {
    return new UserDbOpenHelper(context);
  }
}
