/*
 * Supplies MultiLangNodeCache objects; get and create each construct a fresh cache on every call,
 * so neither shares an instance.
 */
package com.sysazo.transit.global.data.appmemory;

import javax.inject.Provider;

public final class MultiLangNodeCache_Factory implements Provider<MultiLangNodeCache> {
  @Override
  public MultiLangNodeCache get() {
    return new MultiLangNodeCache();
  }

  public static MultiLangNodeCache_Factory getInstance() {
    return InstanceHolder.instance;
  }

  public static MultiLangNodeCache create() {
    return new MultiLangNodeCache();
  }

  /**
   * The holder class builds the single factory when getInstance is first called, relying on the
   * JVM's class-initialization guarantee.
   */
  private static final class InstanceHolder {
    private static final MultiLangNodeCache_Factory instance = new MultiLangNodeCache_Factory();
  }
}
