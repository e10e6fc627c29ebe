/*
 * Assigns the given transit detail presenter directly into the activity's presenter field,
 * unchecked.
 */
package com.sysazo.transit.global.ui.transitdetail;

public final class TransitDetailActivity_MembersInjector {
  public static void injectPresenter(TransitDetailActivity instance,
      TransitDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
