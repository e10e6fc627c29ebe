/*
 * Callbacks SpotDetailPresenter uses for the spot detail screen: loading state, one spot item, the
 * nearby spot list and load failure.
 */
package com.sysazo.transit.global.ui.spot;

import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.SpotDetail;

import base.BaseView;

import java.util.List;

interface SpotDetailView extends BaseView {

    void showLoading();

    void hideLoading();

    void showSpotDetail(SpotDetail.Item spotItem);

    void showSpots(List<MultiLangNode> spots);

    void onLoadFailed();

}
