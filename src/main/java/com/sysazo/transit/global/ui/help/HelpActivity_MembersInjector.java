package com.sysazo.transit.global.ui.help;

import com.sysazo.transit.global.data.DataManager;

public final class HelpActivity_MembersInjector {
  /**
   * Sets mDataManager directly, so the field must stay non-private.
   */
  public static void injectManager(HelpActivity instance, DataManager manager) {
    instance.mDataManager = manager;
  }
}
