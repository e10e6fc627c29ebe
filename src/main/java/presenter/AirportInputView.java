/*
 * View contract for airport input: it shows an empty message, suggestions made of nearby airports
 * plus history, or a list of matching airports.
 */
package presenter;

import app.db.row.SelectAirportByCode;
import app.db.row.SelectAirportNearby;

import base.BaseView;

import java.util.List;

public interface AirportInputView extends BaseView {
    void showEmptyMessage();

    void showSuggestList(List<SelectAirportNearby> nearby, List<SelectAirportByCode> history);

    void showMatchList(List<SelectAirportByCode> airports);
}
