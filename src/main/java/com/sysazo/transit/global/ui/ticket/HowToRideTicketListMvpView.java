/*
 * Declares view callbacks for showing a list of ticket affiliate entries and switching a progress
 * indicator's visibility.
 */
package com.sysazo.transit.global.ui.ticket;

import com.sysazo.transit.global.data.model.TicketAffiliateList;
import com.sysazo.transit.global.ui.base.MvpView;

import java.util.List;

public interface HowToRideTicketListMvpView extends MvpView {

    void showTicketAffiliates(List<TicketAffiliateList> list);

    void setProgressVisible(boolean visible);
}
