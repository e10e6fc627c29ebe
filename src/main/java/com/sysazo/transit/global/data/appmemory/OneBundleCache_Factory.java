/*
 * Supplies OneBundleCache objects; get and create each return a new cache, so separate calls never
 * share a queue.
 */
package com.sysazo.transit.global.data.appmemory;

import javax.inject.Provider;

public final class OneBundleCache_Factory implements Provider<OneBundleCache> {
  @Override
  public OneBundleCache get() {
    return new OneBundleCache();
  }

  public static OneBundleCache_Factory getInstance() {
    return InstanceHolder.instance;
  }

  public static OneBundleCache create() {
    return new OneBundleCache();
  }

  /**
   * The holder class creates the single factory on the first getInstance call, using lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final OneBundleCache_Factory instance = new OneBundleCache_Factory();
  }
}
