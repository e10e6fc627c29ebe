/*
 * View side of airport selection, which is given the airports of one country code to show.
 */
package presenter;

import app.db.row.SelectByCountryCode;

import base.BaseView;

import java.util.List;

public interface AirportSelectView extends BaseView {
    void showAirportList(List<SelectByCountryCode> airports);
}
