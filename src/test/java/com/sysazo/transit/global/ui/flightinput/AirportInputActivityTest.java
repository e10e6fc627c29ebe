package com.sysazo.transit.global.ui.flightinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sysazo.transit.global.ui.flight.FlightActivity;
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
        ShadowActivity.IntentForResult started = shadowOf(caller).peekNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(type, started.intent).setup().get();
        assertTrue(text, Ui.waitFor(() -> { Ui.layout(a); return Ui.text(a, text) != null; }));
        android.view.View v = Ui.text(a, text);
        while (!v.hasOnClickListeners()) {
            v = (android.view.View) v.getParent();
        }
        v.performClick();
        Ui.waitFor(() -> a.isFinishing() || shadowOf(a).peekNextStartedActivityForResult() != null);
        return a;
    }

    /** Hands the finished child's result to its caller. */
    private static void relay(Activity child, Activity caller) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        while (started.intent.getComponent() == null
                || !started.intent.getComponent().getClassName().equals(child.getClass().getName())) {
            started = shadowOf(caller).getNextStartedActivityForResult();
        }
        assertTrue(child.isFinishing());
        try {
            java.lang.reflect.Method m = caller.getClass().getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(caller, started.requestCode, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Ui.waitFor(() -> true);
    }

    /** Flight tab: the start airport picked through area, country and airport comes back as RESULT_AIRPORT. */
    @Test
    public void drillDownPicksStartAirport() {
        FlightActivity flight = Robolectric.buildActivity(FlightActivity.class,
                FlightActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        TextView start = Ui.field(Ui.field(flight, "binding"), "statusText");
        start.performClick();
        Activity input = tap(flight, AirportInputActivity.class, "selectAirportByAreaTitle");
        Activity area = tap(input, AirportAreaSelectActivity.class, "Asia");
        Activity country = tap(area, AirportCountrySelectActivity.class, "Japan");
        Activity airport = tap(country, AirportSelectActivity.class, "Harbor City Airport");
        relay(airport, country);
        relay(country, area);
        relay(area, input);
        relay(input, flight);
        assertEquals("Harbor City Airport", start.getText().toString());
    }
}
