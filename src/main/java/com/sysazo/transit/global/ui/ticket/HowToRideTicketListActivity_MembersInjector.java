/*
 * Assigns the given ticket list presenter directly into the activity's presenter field, unchecked.
 */
package com.sysazo.transit.global.ui.ticket;

public final class HowToRideTicketListActivity_MembersInjector {
  public static void injectPresenter(HowToRideTicketListActivity instance,
      HowToRideTicketListPresenter presenter) {
    instance.presenter = presenter;
  }
}
