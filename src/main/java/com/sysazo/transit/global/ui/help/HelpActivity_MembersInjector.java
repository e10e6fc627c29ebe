package com.sysazo.transit.global.ui.help;

import app.transit.data.TransitDataRepository;

public final class HelpActivity_MembersInjector {
  /**
   * Sets repository directly, so the field must stay non-private.
   */
  public static void injectManager(HelpActivity instance, TransitDataRepository manager) {
    instance.repository = manager;
  }
}
