/*
 * View side of airport area selection, which is given the list of area names to show.
 */
package presenter;

import app.db.row.AreaName;

import base.BaseView;

import java.util.List;

public interface AirportAreaSelectView extends BaseView {
    void showAreaList(List<AreaName> areas);
}
