/*
 * Sets a breadcrumb view's package-private presenter field from within the same package.
 */
package com.sysazo.transit.global.ui.widget.breadcrumb;

public abstract class TransitBreadcrumbInjector {

    public static void bindPresenter(TransitBreadcrumbView view,
                                     TransitBreadcrumbPresenter presenter) {
        view.presenter = presenter;
    }
}
