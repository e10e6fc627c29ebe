/*
 * Supplies MultiLangPlanCache objects; get and create both build a new cache on each call, with no
 * caching here.
 */
package com.sysazo.transit.global.data.appmemory;

import javax.inject.Provider;

public final class MultiLangPlanCache_Factory implements Provider<MultiLangPlanCache> {
  @Override
  public MultiLangPlanCache get() {
    return new MultiLangPlanCache();
  }

  public static MultiLangPlanCache_Factory getInstance() {
    return InstanceHolder.instance;
  }

  public static MultiLangPlanCache create() {
    return new MultiLangPlanCache();
  }

  /**
   * The holder class creates the single factory lazily on the first getInstance call, and class
   * initialization keeps that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final MultiLangPlanCache_Factory instance = new MultiLangPlanCache_Factory();
  }
}
