/*
 * Calls PlanListPresenter makes on its screen: the plan count, rows to add, and the loading state.
 */
package com.sysazo.transit.global.ui.planlist;

import app.home.list.RouteListAdapter;

import base.BaseView;

interface PlanListView extends BaseView {

    void setPlanCount(int count);

    void addPlanItem(RouteListAdapter.RoutePair pair);

    void showLoading();

}
