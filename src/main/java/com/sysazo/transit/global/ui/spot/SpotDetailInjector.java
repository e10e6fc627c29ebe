/*
 * Static setter that writes a SpotDetailPresenter straight into a SpotDetailActivity's presenter
 * field.
 */
package com.sysazo.transit.global.ui.spot;

public abstract class SpotDetailInjector {

    public static void injectPresenter(SpotDetailActivity instance, SpotDetailPresenter presenter) {
        instance.presenter = presenter;
    }

}
