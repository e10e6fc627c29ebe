/*
 * Provider for SelvoNexSettingHelper: the factory itself is a lazily held singleton, but each get
 * or newInstance call creates a new helper.
 */
package com.sysazo.transit.global.data.local.files;

import javax.inject.Provider;

public final class SelvoNexSettingHelper_Factory implements Provider<SelvoNexSettingHelper> {
  @Override
  public SelvoNexSettingHelper get() {
    return newInstance();
  }

  public static SelvoNexSettingHelper_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SelvoNexSettingHelper newInstance() {
    return new SelvoNexSettingHelper();
  }

  private static final class InstanceHolder {
    private static final SelvoNexSettingHelper_Factory INSTANCE = new SelvoNexSettingHelper_Factory();
  }
}
