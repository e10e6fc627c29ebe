/*
 * View side of airport country selection, which is given the list of country names to show.
 */
package presenter;

import app.db.row.CountryName;

import base.BaseView;

import java.util.List;

public interface AirportCountrySelectView extends BaseView {
    void showCountryList(List<CountryName> countries);
}
