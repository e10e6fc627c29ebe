/*
 * Display operations a presenter uses to render a station's details, plans, nearby spots and
 * hotels, or an empty state.
 */
package com.sysazo.transit.global.ui.spot;

import com.sysazo.transit.global.data.model.Hotel;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;
import com.sysazo.transit.global.data.model.SpotDetail;
import com.sysazo.transit.global.ui.base.MvpView;

import java.util.List;

interface StationDetailMvpView extends MvpView {

    void showNodeInfo(MultiLangNode node);

    void showPlanList(List<MultiLangPlan> plans);

    void showCounts(int priceCount, int localCount);

    void showEmpty();

    /**
     * The nearby spot and hotel lists are each passed together with a MultiLangNode; hotels also
     * take a unit string.
     */
    void showAroundSpots(List<SpotDetail.Item> spotDetails, MultiLangNode multiLangNode);

    void showAroundHotels(List<Hotel.Item> hotels, MultiLangNode multiLangNode, String unit);
}
