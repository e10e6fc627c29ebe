/*
 * Drives the flight tab's airport input flow under Robolectric, where a started activity is only
 * recorded and never run. tap builds the next recorded screen of a given class and clicks a row by
 * its text. relay hands a finished screen's result back to the screen that started it by calling
 * that screen's onActivityResult. pickAirport chains four taps down through area, country and
 * airport, then relays the result back up in reverse order; the search test runs it for both start
 * and goal. openAt prepares flight data, the location permission and a simulated fix, then starts
 * the location service by hand for the nearby and text-search tests.
 */
package com.sysazo.transit.global.ui.flightinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sysazo.transit.global.TransitApplication;
import com.sysazo.transit.global.service.LocationService;
import com.sysazo.transit.global.service.LocationServiceTest;
import com.sysazo.transit.global.ui.flight.FlightActivity;
import com.sysazo.transit.global.ui.flight.FlightRouteResultActivity;
import com.sysazo.transit.global.ui.help.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class AirportInputActivityTest {

    /** Builds the activity the caller started for a result last, then taps its row showing text. */
    private static Activity tap(Activity caller, Class<? extends Activity> type, String text) {
        // Recorded intents with no component, or for another class, are dropped from the queue
        // until one for type heads it; if the queue runs empty the result is null and the
        // assertion fails.
        ShadowActivity.IntentForResult started = shadowOf(caller).peekNextStartedActivityForResult();
        while (started != null && (started.intent.getComponent() == null
                || !type.getName().equals(started.intent.getComponent().getClassName()))) {
            shadowOf(caller).getNextStartedActivityForResult();
            started = shadowOf(caller).peekNextStartedActivityForResult();
        }
        assertNotNull(started);
        Activity a = Robolectric.buildActivity(type, started.intent).setup().get();
        assertTrue(text, Ui.waitFor(() -> { Ui.layout(a); return Ui.text(a, text) != null; }));
        android.view.View v = Ui.text(a, text);
        // The matched text view may not hold the listener itself, so the walk climbs to the
        // nearest ancestor that has one, such as the row.
        while (!v.hasOnClickListeners()) {
            v = (android.view.View) v.getParent();
        }
        v.performClick();
        // A tap either finishes the screen with a result or opens the next level for a result;
        // waiting for either lets the caller go on.
        Ui.waitFor(() -> a.isFinishing() || shadowOf(a).peekNextStartedActivityForResult() != null);
        return a;
    }

    /** Hands the finished child's result to its caller. */
    private static void relay(Activity child, Activity caller) {
        // Unlike tap, this consumes intents up to the one for the child's class, to get the
        // request code the caller used.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        while (started.intent.getComponent() == null
                || !started.intent.getComponent().getClassName().equals(child.getClass().getName())) {
            started = shadowOf(caller).getNextStartedActivityForResult();
        }
        assertTrue(child.isFinishing());
        try {
            // onActivityResult is protected, so it is reached by reflection; getDeclaredMethod
            // searches only the caller's own class, which must therefore declare it.
            java.lang.reflect.Method m = caller.getClass().getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(caller, started.requestCode, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // A condition that is already true just idles the main looper once, running any work the
        // result posted.
        Ui.waitFor(() -> true);
    }

    /** Picks an airport for the field through area, country and airport; the choice comes back as RESULT_AIRPORT. */
    private static void pickAirport(FlightActivity flight, TextView field, String country, String airport) {
        // A tap within 800 ms of the last one is ignored by the screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(900));
        field.performClick();
        Activity input = tap(flight, AirportInputActivity.class, "selectAirportByAreaTitle");
        Activity area = tap(input, AirportAreaSelectActivity.class, "Asia");
        Activity countries = tap(area, AirportCountrySelectActivity.class, country);
        Activity airports = tap(countries, AirportSelectActivity.class, airport);
        // Results go back innermost first: each screen is finishing only after its child's result
        // reaches it, so the chain ends at the flight tab.
        relay(airports, countries);
        relay(countries, area);
        relay(area, input);
        relay(input, flight);
        assertEquals(airport, field.getText().toString());
    }

    /** Flight tab: start and goal picked by drill-down, then search opens the flights between them. */
    @Test
    public void drillDownPicksAirportsAndSearches() {
        FlightActivity flight = Robolectric.buildActivity(FlightActivity.class,
                FlightActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        Object b = Ui.field(flight, "binding");
        View search = Ui.field(b, "button");
        pickAirport(flight, Ui.field(b, "statusText"), "Japan", "Harbor City Airport");
        // Search stays disabled while only the start airport is set.
        assertFalse(search.isEnabled());
        pickAirport(flight, Ui.field(b, "subtitleText"), "Taiwan", "Taipo International");
        assertTrue(search.isEnabled());
        // Idling past the 800 ms tap guard again keeps the search tap from being ignored.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(900));
        search.performClick();
        Intent result = shadowOf(flight).getNextStartedActivity();
        assertEquals(FlightRouteResultActivity.class.getName(), result.getComponent().getClassName());
        Activity r = Robolectric.buildActivity(FlightRouteResultActivity.class, result).setup().get();
        // Flight 101 is listed between these two airports.
        assertTrue(Ui.waitFor(() -> { Ui.layout(r); return Ui.text(r, "101") != null; }));
    }

    /** The airport input with the flight data downloaded and the permission granted, at a platform location. */
    private static AirportInputActivity openAt(double lat, double lon) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // blockingSubscribe holds the test until the flight data load ends, so the screen opens
        // with airports to show.
        TransitApplication.get(app).getComponent().getTransitDataRepository().loadFlightVersion(true).blockingSubscribe();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationServiceTest.simulate(LocationServiceTest.fix(lat, lon));
        AirportInputActivity input = Robolectric.buildActivity(AirportInputActivity.class).setup().get();
        // The screen starts the location service itself, but Robolectric only records that, so the
        // service is built here and given one start command.
        Intent service = shadowOf(input).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(LocationService.class, service).create().startCommand(0, 1);
        return input;
    }

    private static boolean shows(Activity a, String text) {
        // Lays out the window before each check so list rows get bound; returns false once
        // waitFor's limit passes.
        return Ui.waitFor(() -> { Ui.layout(a); return Ui.text(a, text) != null; });
    }

    @Test
    public void airportsNearTheLocationAreListed() {
        AirportInputActivity input = openAt(35.6500, 139.7550);
        assertTrue(shows(input, "Harbor City Airport"));
        // North Plain lies some 60 km away, beyond the nearby radius.
        assertNull(Ui.text(input, "North Plain Airport"));
    }

    @Test
    public void textWithNoMatchEmptiesTheList() {
        AirportInputActivity input = openAt(35.6500, 139.7550);
        Object binding = Ui.field(input, "binding");
        TextView field = Ui.field(binding, "searchInput");
        // Typing part of a name lists the matching airport, which shows the search works before
        // the no-match case.
        field.setText("Taipo");
        assertTrue(shows(input, "Taipo International"));
        field.setText("Qqq");
        View card = Ui.field(binding, "cardContainer");
        // A text that matches nothing hides the whole card container rather than leaving an empty
        // card.
        assertTrue(Ui.waitFor(() -> card.getVisibility() == View.GONE));
    }
}
