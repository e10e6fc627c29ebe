/*
 * Declares what the hotel detail screen must render: loading on and off, an error, departure and
 * arrival route counts, a list of around nodes, and one hotel with a currency string.
 */
package com.sysazo.transit.global.ui.spot;

import com.sysazo.transit.global.data.model.Hotel;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.ui.base.MvpView;

import java.util.List;

interface HotelDetailMvpView extends MvpView {
    void showLoading();

    void hideLoading();

    void showRouteCounts(int departureCount, int arrivalCount);

    void showError();

    void showAroundNodes(List<MultiLangNode> nodes);

    void showHotel(Hotel.Item hotel, String currency);
}
