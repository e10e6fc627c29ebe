/*
 * View contract for the flight screen: it shows a date-time, a loading indicator and an error
 * message.
 */
package presenter;

import base.BaseView;

import org.threeten.bp.LocalDateTime;

public interface FlightView extends BaseView {
    void displayDate(LocalDateTime dateTime);

    void showLoading();

    void hideLoading();

    void showErrorMessage();
}
