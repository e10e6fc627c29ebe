/*
 * Assigns the given presenter to the fragment's package-visible presenter field.
 */
package com.sysazo.transit.global.ui.transitdetailpage.v1;

public final class TransitDetailFragment_MembersInjector {
  public static void injectPresenter(
      TransitDetailFragment instance, TransitDetailPagePresenter presenter) {
    instance.presenter = presenter;
  }
}
