/*
 * Injects the presenter by assigning it straight to the activity's presenter field, with no checks
 * or other state.
 */
package app.ticket.howto;

import com.sysazo.transit.global.ui.ticket.HowToRideTicketListActivity;

public abstract class HowToRideTicketListBinder {
    public static void setPresenter(HowToRideTicketListActivity instance, HowToRideTicketListPresenter howToRideTicketListPresenter) {
        instance.presenter = howToRideTicketListPresenter;
    }
}
