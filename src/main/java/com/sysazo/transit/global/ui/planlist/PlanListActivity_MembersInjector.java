/*
 * Assigns a PlanListPresenter directly into a PlanListActivity's presenter field.
 */
package com.sysazo.transit.global.ui.planlist;

public final class PlanListActivity_MembersInjector {
  public static void injectPresenter(PlanListActivity instance, PlanListPresenter presenter) {
    instance.presenter = presenter;
  }
}
