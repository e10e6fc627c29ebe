/*
 * Contract through which a presenter hands the breadcrumb view its section icon and no-fill color
 * lists.
 */
package com.sysazo.transit.global.ui.widget.breadcrumb;

import com.sysazo.transit.global.ui.base.MvpView;

import java.util.List;

interface TransitBreadcrumbMvpView extends MvpView {

    void showSectionStyles(List<Integer> icons, List<Integer> noFillColors);

}
