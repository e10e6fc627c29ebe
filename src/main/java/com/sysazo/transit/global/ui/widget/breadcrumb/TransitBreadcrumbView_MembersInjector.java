/*
 * Assigns the view's presenter field directly, so an injector can supply it after construction.
 */
package com.sysazo.transit.global.ui.widget.breadcrumb;

public final class TransitBreadcrumbView_MembersInjector {
    public static void injectPresenter(TransitBreadcrumbView instance, TransitBreadcrumbPresenter presenter) {
        instance.presenter = presenter;
    }
}
