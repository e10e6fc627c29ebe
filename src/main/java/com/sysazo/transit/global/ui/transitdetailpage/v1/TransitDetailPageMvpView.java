/*
 * Callbacks the presenter makes on the detail screen: hand over the header and row lists to
 * display, or open the station list or spot map for a tapped row view.
 */
package com.sysazo.transit.global.ui.transitdetailpage.v1;

import android.view.View;

import androidx.core.util.Pair;

import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.ui.base.MvpView;
import com.sysazo.transit.global.ui.widget.adapter.TransitDetailRVAdapter;

import java.util.List;

interface TransitDetailPageMvpView extends MvpView {

    void showContents(Pair<List<String>, List<TransitDetailRVAdapter.Model>> contentPair);

    void showStationList(View view, TransitDetailRVAdapter.Model model);

    void showSpotMap(View view, MultiLangNode node);

}
