/*
 * Declares what an activity list presenter can ask its screen to do: show activities and
 * categories, offer a retry, and toggle the refresh, progress, empty, list and filter views.
 */
package com.sysazo.transit.global.ui.klook;

import com.sysazo.transit.global.data.model.KlookActivity;
import com.sysazo.transit.global.data.model.KlookCategory;
import com.sysazo.transit.global.ui.base.MvpView;

import java.util.List;

public interface KlookActivityListMvpView extends MvpView {

    void showActivities(List<KlookActivity> items);

    void setRefreshing(boolean refreshing);

    void setEmptyVisible(boolean visible);

    void showRetry();

    void showCategories(List<KlookCategory> categories);

    void setProgressVisible(boolean visible);

    void setListVisible(boolean visible);

    void setFilterVisible(boolean visible);
}
