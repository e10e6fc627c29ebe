/*
 * Callbacks the area selection screen offers: progress, error and empty states, an area list with
 * an isCurrentAtTop flag, updates to the selected area name, tracking events, a saved confirmation
 * and going back.
 */
package com.sysazo.transit.global.ui.areaselect;

import com.sysazo.transit.global.ui.base.MvpView;
import com.sysazo.transit.global.ui.widget.adapter.AreaSelectRVAdapter;
import com.sysazo.transit.global.util.TreasureDataUtil;

import java.util.List;

public interface AreaSelectMvpView extends MvpView {

    void showNoAreaInfo();

    void showProgress();

    void hideProgress();

    void showAreaList(List<AreaSelectRVAdapter.Model> areaItems, boolean isCurrentAtTop);

    void updateSelectedArea(String selectedAreaName, boolean shouldUpdateSelectedArea);

    void showError(String error);

    void showEmptyState();

    void sendTrackingEvent(String category, TreasureDataUtil.EventType action, String label);

    void showAreaSaved();

    void goBack();
}
