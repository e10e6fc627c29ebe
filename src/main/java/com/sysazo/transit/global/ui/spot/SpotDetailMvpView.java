/*
 * Declares what the spot detail screen must render: loading on and off, an error, one
 * SpotDetail.Item, and a list of around nodes.
 */
package com.sysazo.transit.global.ui.spot;

import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.SpotDetail;
import com.sysazo.transit.global.ui.base.MvpView;

import java.util.List;

interface SpotDetailMvpView extends MvpView {
    void showLoading();

    void hideLoading();

    void showError();

    void showSpotDetail(SpotDetail.Item item);

    void showAroundNodes(List<MultiLangNode> nodes);
}
