package com.sysazo.transit.global.util;

import javax.inject.Provider;

/**
 * Dagger-style provider in which only the factory is a lazily created singleton, held in
 * InstanceHolder; get builds a new RxEventBus on every call.
 */
public final class RxEventBus_Factory implements Provider {
  @Override
  public RxEventBus get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final RxEventBus_Factory INSTANCE = new RxEventBus_Factory();
  }

  public static RxEventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxEventBus newInstance() {
    return new RxEventBus();
  }
}
