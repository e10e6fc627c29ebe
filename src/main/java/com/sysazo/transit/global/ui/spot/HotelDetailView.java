/*
 * Callbacks HotelDetailPresenter uses to drive the hotel detail screen: loading state, the chosen
 * hotel item with its currency, nearby hotels, a price range and load failure.
 */
package com.sysazo.transit.global.ui.spot;

import com.sysazo.transit.global.data.model.Hotel;
import com.sysazo.transit.global.data.model.MultiLangNode;

import base.BaseView;

import java.util.List;

interface HotelDetailView extends BaseView {

    void showLoading();

    void hideLoading();

    void showHotelDetail(Hotel.Item hotelItem, String currencyUnit);

    void showHotels(List<MultiLangNode> hotels);

    void onRangeChanged(int minPrice, int maxPrice);

    void onLoadFailed();

}
