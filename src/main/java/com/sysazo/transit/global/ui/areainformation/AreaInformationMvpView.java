/*
 * Screen callbacks for area information: display area rows, an empty state, a saved confirmation,
 * or navigate back.
 */
package com.sysazo.transit.global.ui.areainformation;

import com.sysazo.transit.global.ui.base.MvpView;
import com.sysazo.transit.global.ui.widget.adapter.AreaSelectRVAdapter;

import java.util.List;

public interface AreaInformationMvpView extends MvpView {

    void showAreas(List<AreaSelectRVAdapter.Model> areaItems);

    void showNoAreaInfo();

    void goBack();

    void showAreaSaved();
}
