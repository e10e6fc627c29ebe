/*
 * View callbacks for a plan list: the total count, one item at a time, and a loading state.
 */
package com.sysazo.transit.global.ui.planlist;

import com.sysazo.transit.global.ui.base.MvpView;
import com.sysazo.transit.global.ui.widget.adapter.PlanListRVAdapter;

interface PlanListMvpView extends MvpView {
    void showPlanCount(int count);
    void addPlanItem(PlanListRVAdapter.Model item);
    void showLoading();
}
