/*
 * Sets the presenter field of an AreaInformationActivity, replacing any earlier one.
 */
package com.sysazo.transit.global.ui.areainformation;

public final class AreaInformationActivity_MembersInjector {
    public static void injectPresenter(AreaInformationActivity instance, AreaInformationPresenter presenter) {
        instance.presenter = presenter;
    }
}
