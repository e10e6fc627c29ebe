/*
 * Provider for FilesHelper: one shared factory, created lazily through the holder class, hands out
 * a new FilesHelper on every get call.
 */
package com.sysazo.transit.global.data.local.files;

import javax.inject.Provider;

public final class FilesHelper_Factory implements Provider<FilesHelper> {
  @Override
  public FilesHelper get() {
    return newInstance();
  }

  public static FilesHelper_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static FilesHelper newInstance() {
    return new FilesHelper();
  }

  private static final class InstanceHolder {
    private static final FilesHelper_Factory INSTANCE = new FilesHelper_Factory();
  }
}
