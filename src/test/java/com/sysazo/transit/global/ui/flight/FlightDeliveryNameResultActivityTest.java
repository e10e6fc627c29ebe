/*
 * Checks the flight-number result screen under Robolectric with the test server application. The
 * open helper builds the screen for a number with one fixed airline and departure time, and the
 * screen starts its own lookup. One test first opens the flight tab so that its download writes
 * flight.db, then follows the found row into the detail screen. The other test expects the error
 * view for a number the server does not know. Results arrive only as the main looper runs, so each
 * check polls through Ui.waitFor.
 */
package com.sysazo.transit.global.ui.flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sysazo.transit.global.data.model.AirlineName;
import com.sysazo.transit.global.ui.help.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDateTime;

import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class FlightDeliveryNameResultActivityTest {

    /**
     * Airline passed to every screen opened here; its code SA prefixes the number in the row, so
     * number 101 shows as SA101.
     */
    private static final AirlineName.SelectByCode SKY_ARROW = AirlineName.SelectByCode.create("SA", "en", "Sky Arrow", null, "SKA");

    private static FlightDeliveryNameResultActivity open(String no) {
        return Robolectric.buildActivity(FlightDeliveryNameResultActivity.class, FlightDeliveryNameResultActivity.createIntent(
                RuntimeEnvironment.getApplication(), no, SKY_ARROW, LocalDateTime.of(2030, 5, 1, 9, 0))).setup().get();
    }

    /** A flight's status: the found flight opens its detail with scheduled times, status and the airline from flight.db. */
    @Test
    public void flightStatusOpensDetail() {
        // The flight tab fetches flight.db from the server's airline zip.
        Robolectric.buildActivity(FlightActivity.class, FlightActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup();
        // waitFor returns false after its 15-second limit, so this fails if the download never
        // writes the database that the detail later reads the airline from.
        assertTrue(Ui.waitFor(() -> RuntimeEnvironment.getApplication().getDatabasePath("flight.db").exists()));

        FlightDeliveryNameResultActivity a = open("101");
        View row = Ui.field(a, "mContainer");
        // The row stays hidden until a flight is found, so its turning visible marks the end of
        // the lookup.
        assertTrue(Ui.waitFor(() -> row.getVisibility() == View.VISIBLE));
        assertEquals("SA101", ((TextView) Ui.field(a, "mCode")).getText().toString());
        assertEquals(View.GONE, ((View) Ui.field(a, "mErrorLayout")).getVisibility());
        row.performClick();
        // The click only records the intent on the shadow, so the detail screen is built from that
        // intent by hand.
        Intent detail = shadowOf(a).getNextStartedActivity();
        FlightDeliveryDetailActivity d = Robolectric.buildActivity(FlightDeliveryDetailActivity.class, detail).setup().get();
        Ui.waitFor(() -> Ui.text(d, "Harbor City Airport") != null);
        assertNotNull(Ui.text(d, "Taipo International"));
        assertNotNull(Ui.text(d, "08:00"));
        assertNotNull(Ui.text(d, "Sky Arrow"));
        assertNotNull(Ui.text(d, "On time"));
    }

    /** An unknown flight number shows the error view and no flight. */
    @Test
    public void unknownNumberShowsErrorView() {
        FlightDeliveryNameResultActivity a = open("999");
        View error = Ui.field(a, "mErrorLayout");
        View progress = Ui.field(a, "mProgressBar");
        // The wait ends only when the progress bar is hidden and the server has logged the info
        // request for 999, so it covers this lookup and not an earlier state.
        assertTrue(Ui.waitFor(() -> progress.getVisibility() == View.GONE && ServerApp.server().requests().stream()
                .anyMatch(r -> r.contains("/v2/flight/info?") && r.contains("999"))));
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, ((View) Ui.field(a, "mContainer")).getVisibility());
    }
}
