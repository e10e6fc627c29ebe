/*
 * Sets PlanListActivity's package-visible presenter field, which onCreate then attaches the view
 * to.
 */
package com.sysazo.transit.global.ui.planlist;

public abstract class PlanListInjector {

    public static void injectPresenter(PlanListActivity activity, PlanListPresenter presenter) {
        activity.presenter = presenter;
    }

}
