/*
 * Callbacks through which StationDetailPresenter hands the screen a node, unique plans, a count
 * range, nearby nodes or hotel plans, or reports an empty state.
 */
package com.sysazo.transit.global.ui.spot;

import com.sysazo.transit.global.data.model.MultiLangNode;

import core.BaseView;

import java.util.List;

interface StationDetailView extends BaseView {

    void showHomeNode(MultiLangNode node);

    void showPlans(List plans);

    void showRange(int lower, int upper);

    void showEmptyState();

    void showNearbyNodes(List nodes, MultiLangNode homeNode);

    void showHotelPlans(List hotelPlans, MultiLangNode homeNode, String currency);
}
