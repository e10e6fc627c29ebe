/*
 * Tests the date and time picker opened from the route result screen. searchAfterTapping prepares
 * and runs a jp02 to jp07 search through TransitResultActivityTest, opens the picker, taps one
 * control and confirms. It then returns the route request that the confirmation sends. The tests
 * read the encoded time parameters from that request: choosing arrival switches the search to
 * goal-time, and stepping five minutes back moves the start time across the hour.
 */
package com.sysazo.transit.global.ui.dialog;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.ui.transitresult.TransitResultActivity;
import com.sysazo.transit.global.ui.transitresult.TransitResultActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class DateTimePickerDialogTest {

    /**
     * Collects route requests in the order the server logged them.
     */
    private static List<String> routeRequests() {
        return ServerApp.server().requests().stream().filter(r -> r.contains("/v3/route?")).collect(java.util.stream.Collectors.toList());
    }

    /** Opens the result screen's picker for a 09:00 search, taps the view, confirms, and gives the new route request. */
    private static String searchAfterTapping(int viewId) {
        TransitResultActivityTest.prepare();
        TransitResultActivity activity = TransitResultActivityTest.search("jp02", "jp07");
        activity.findViewById(R.id.button_search_date_time).performClick();
        ShadowLooper.idleMainLooper();
        // The picker fragment is found by its DATE_TIME_PICKER tag, and its dialog is taken from
        // it.
        Dialog dialog = ((DateTimePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("DATE_TIME_PICKER")).getDialog();
        dialog.findViewById(viewId).performClick();
        // Counted before confirming, so the request at index before is the one the confirmation
        // sends.
        int before = routeRequests().size();
        ((MaterialDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TransitResultActivityTest.await(() -> routeRequests().size() > before);
        return routeRequests().get(before);
    }

    @Test
    public void choosingArrivalInThePickerSearchesByArrivalTime() {
        String request = searchAfterTapping(R.id.radio_arrival);
        // %3A is the URL-encoded colon, so the time reads 09:00, and no start-time may be sent
        // alongside it.
        assertTrue(request, request.contains("goal-time=2030-05-01T09%3A00") && !request.contains("start-time"));
    }

    @Test
    public void fiveMinutesBackAcrossTheHourSearchesThatTime() {
        // 09:00 minus 5 minutes gives 08:55, so the hour must step back too.
        String request = searchAfterTapping(R.id.button_picker_minus_5);
        assertTrue(request, request.contains("start-time=2030-05-01T08%3A55"));
    }
}
