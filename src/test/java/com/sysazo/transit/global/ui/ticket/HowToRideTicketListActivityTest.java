/*
 * Opens the how-to-ride ticket list with a single ticket. It checks that the screen asks the
 * server for that ticket's affiliate page with the klook provider, and that tapping the row's
 * purchase button starts an intent to the seller URL. The Ui helpers lay out the activity while
 * waiting, and findBuy reaches the button through the activity's private binding field and the
 * first row's data binding.
 */
package com.sysazo.transit.global.ui.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.sysazo.transit.global.data.model.MultiLangTicket;
import com.sysazo.transit.global.ui.help.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class HowToRideTicketListActivityTest {

    /** The tickets of a route's transports list their seller, whose page the purchase button opens. */
    @Test
    public void ticketOpensSellerPage() {
        HowToRideTicketListActivity a = Robolectric.buildActivity(HowToRideTicketListActivity.class,
                HowToRideTicketListActivity.createIntent(RuntimeEnvironment.getApplication(), "jp", Arrays.asList(
                        MultiLangTicket.create("T001", "Day Pass", "", "Ride all lines", "", "C1", "t1.png")))).setup().get();
        // Ui.layout runs on every poll, so the RecyclerView creates its rows before the
        // description text is searched for.
        assertTrue(Ui.waitFor(() -> { Ui.layout(a); return Ui.text(a, "Ride all lines") != null; }));
        // The affiliate request must name ticket T001 and provider klook; on failure, the message
        // lists every logged request.
        assertTrue(ServerApp.server().requests().toString(), ServerApp.server().requests().stream().anyMatch(r -> r.contains("/affiliate/ticket?")
                && r.contains("ticket-list=T001") && r.contains("provider=klook")));
        // findBuy runs only once the adapter field is set; otherwise buy stays null and
        // assertNotNull fails.
        TextView buy = Ui.field(a, "adapter") == null ? null : findBuy(a);
        assertNotNull(buy);
        buy.performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals("http://tickets.example/klook/T001", open.getDataString());
    }

    private static TextView findBuy(HowToRideTicketListActivity a) {
        // Reaches the list through the private binding's recyclerView field and reads only the
        // first child, which holds the single ticket.
        androidx.recyclerview.widget.RecyclerView list = Ui.field(Ui.field(a, "binding"), "recyclerView");
        com.sysazo.transit.global.databinding.ItemHowToRideTicketListBinding b =
                androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0));
        return b.howToRideTicketListItemPurchaseButton;
    }
}
