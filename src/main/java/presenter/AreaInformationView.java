/*
 * View contract that shows areas as station list items and can go back or open the main or
 * walk-through screens.
 */
package presenter;

import app.home.list.StationListAdapter;

import base.BaseView;

import java.util.List;

public interface AreaInformationView extends BaseView {
    void showAreas(List<StationListAdapter.StationItem> items);

    void goBack();

    void openMain();

    void openWalkThrough();
}
