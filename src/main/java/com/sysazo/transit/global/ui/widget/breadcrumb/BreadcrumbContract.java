/*
 * View side of the breadcrumb, receiving parallel lists of icon ids and tint colors.
 */
package com.sysazo.transit.global.ui.widget.breadcrumb;

import java.util.List;

import base.BaseView;

interface BreadcrumbContract extends BaseView {

    void setSectionIcons(List<Integer> iconIds, List<Integer> colors);
}
