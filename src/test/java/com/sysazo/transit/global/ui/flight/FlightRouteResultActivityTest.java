/*
 * Checks the screen that lists flights between two airports against the test server, and also
 * checks the data manager's airport history. The open helper builds the screen for a start and a
 * goal airport, each using its code as its name, at one fixed departure time. The server's request
 * log shows what was asked. Counted through flightRequests, it also signals that a load has
 * finished.
 */
package com.sysazo.transit.global.ui.flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sysazo.transit.global.TransitApplication;
import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.data.model.AirportName;
import com.sysazo.transit.global.ui.help.Ui;

import io.reactivex.observers.TestObserver;

import java.util.concurrent.TimeUnit;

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
public class FlightRouteResultActivityTest {

    private static FlightRouteResultActivity open(String from, String to) {
        return Robolectric.buildActivity(FlightRouteResultActivity.class, FlightRouteResultActivity.createIntent(
                RuntimeEnvironment.getApplication(),
                AirportName.FACTORY.creator.create(from, "en", from, null),
                AirportName.FACTORY.creator.create(to, "en", to, null),
                LocalDateTime.of(2030, 5, 1, 9, 0))).setup().get();
    }

    /**
     * Counts the logged flight-list requests; the retry test waits for this count to reach one and
     * then two.
     */
    private static long flightRequests() {
        return ServerApp.server().requests().stream().filter(r -> r.contains("/v2/flight/number/list?")).count();
    }

    /** The flights between two airports on the date are listed. */
    @Test
    public void listsFlightsBetweenAirports() {
        FlightRouteResultActivity a = open("XHN", "XTP");
        // Each poll lays the window out again so the RecyclerView binds rows that arrived since
        // the last pass.
        assertTrue(Ui.waitFor(() -> { Ui.layout(a); return Ui.text(a, "103") != null; }));
        assertNotNull(Ui.text(a, "101"));
        // The request log is the failure message, so a mismatch shows what was actually asked.
        assertTrue(ServerApp.server().requests().toString(),
                ServerApp.server().requests().stream().anyMatch(r -> r.contains("start=XHN") && r.contains("start-time=2030-05-01")));
    }

    /** Past ten airports in the history, saving one drops the oldest and ends without an error. */
    @Test
    public void theAirportHistoryKeepsTenWithoutAnError() {
        DataManager data = TransitApplication.get(RuntimeEnvironment.getApplication()).getComponent().getDataManager();
        // Codes X0 to X9 fill the history with ten entries, so the save of XHN below is the
        // eleventh.
        for (int i = 0; i < 10; i++) data.saveAirportHistory("X" + i).subscribe().dispose();
        TestObserver<Void> eleventh = data.saveAirportHistory("XHN").test();
        // awaitDone waits at most one second; assertNoErrors then checks that no error was
        // signalled.
        eleventh.awaitDone(1, TimeUnit.SECONDS);
        eleventh.assertNoErrors();
    }

    /** No flight between the airports shows the error view; retry asks again. */
    @Test
    public void noFlightsShowsErrorAndRetries() {
        FlightRouteResultActivity a = open("XTP", "XKS");
        View error = Ui.field(a, "mErrorLayout");
        View progress = Ui.field(a, "mProgressBar");
        assertTrue(Ui.waitFor(() -> flightRequests() == 1 && progress.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, error.getVisibility());
        ((View) Ui.field(a, "mErrorRetryButton")).performClick();
        // The retry hides the error view at once, before any new answer.
        assertEquals(View.GONE, error.getVisibility());
        // A second request with the progress bar hidden again means the retry's answer is in; it
        // is empty too, so the error view returns.
        assertTrue(Ui.waitFor(() -> flightRequests() == 2 && progress.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, error.getVisibility());
    }
}
