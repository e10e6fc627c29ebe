/*
 * Tests the billing screen with the test server app, whose store never completes a purchase. A
 * start with the extras monthly and help must end with a purchase failure logged on the server and
 * Pro left off. A start without extras must call the server's Google restore endpoint, show the
 * no-order dialog and log no failure.
 */
package com.sysazo.transit.global.ui.billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysazo.transit.global.ui.help.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util.HeaderStore;
import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class PlayBillingActivityTest {

    /** Buying with the unpaid store ends unpaid: the failure is logged to the server and Pro stays off. */
    @Test
    public void purchaseEndsUnpaid() {
        // companion.createIntentWithExtras starts the flow with the two extras.
        PlayBillingActivity a = Robolectric.buildActivity(PlayBillingActivity.class,
                PlayBillingActivity.companion.createIntentWithExtras(RuntimeEnvironment.getApplication(), "monthly", "help"))
                .setup().get();
        // Waits until the server has recorded at least one purchase failure.
        assertTrue(Ui.waitFor(() -> !ServerApp.server().purchaseFailures().isEmpty()));
        // HeaderStore must still report Pro as off.
        assertFalse(HeaderStore.isTransitPro());
    }

    /** Restoring with nothing bought asks the server, shows the no-order dialog and logs no purchase failure. */
    @Test
    public void restoreFindsNothing() {
        // createIntent without extras leads to the restore path checked below.
        PlayBillingActivity a = Robolectric.buildActivity(PlayBillingActivity.class,
                PlayBillingActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Waits for any dialog, then requires one of its views to show the billingNoOrder text.
        assertTrue(Ui.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(Ui.text(d.getWindow().getDecorView(), a.getString(com.sysazo.transit.global.R.string.billingNoOrder)) != null);
        // The server's log must contain the restore call for Google.
        assertTrue(ServerApp.server().requests().stream().anyMatch(r -> r.contains("/payments/restore/google")));
        assertTrue(ServerApp.server().purchaseFailures().isEmpty());
        assertFalse(HeaderStore.isTransitPro());
    }
}
