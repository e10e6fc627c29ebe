/*
 * Provider for SelvoNexPropertiesHelper: getInstance returns one lazily created factory held in
 * InstanceHolder, while get and newInstance build a fresh helper on every call.
 */
package com.sysazo.transit.global.data.local.files;

import javax.inject.Provider;

public final class SelvoNexPropertiesHelper_Factory implements Provider<SelvoNexPropertiesHelper> {
  @Override
  public SelvoNexPropertiesHelper get() {
    return newInstance();
  }

  public static SelvoNexPropertiesHelper_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SelvoNexPropertiesHelper newInstance() {
    return new SelvoNexPropertiesHelper();
  }

  private static final class InstanceHolder {
    private static final SelvoNexPropertiesHelper_Factory INSTANCE = new SelvoNexPropertiesHelper_Factory();
  }
}
