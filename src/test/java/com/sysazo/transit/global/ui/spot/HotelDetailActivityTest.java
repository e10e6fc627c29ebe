/*
 * Tests of the hotel detail screen for hotel H1001, run against the ServerApp application, which
 * answers the screen's data requests. The Ui helpers wait for asynchronous loads and read private
 * fields such as "binding" by reflection. One test follows booking from the button through the
 * "HotelBookingSelect" dialog and a provider row to a started view intent. The other installs the
 * area "jp" and checks that departure and arrival each finish with their own result code and the
 * hotel under "HOTEL_NODE".
 */
package com.sysazo.transit.global.ui.spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.ui.help.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Areas;
import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class HotelDetailActivityTest {

    @Test
    public void bookingOffersTheHotelsProviders() {
        HotelDetailActivity a = Robolectric.buildActivity(HotelDetailActivity.class,
                HotelDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "H1001")).setup().get();
        // The description text appears only once the hotel has loaded, so the booking button and
        // hotel item are read after that.
        assertTrue(Ui.waitFor(() -> Ui.text(a, "Business hotel by Central station.") != null));
        View booking = Ui.field(Ui.field(a, "binding"), "bookingButton");
        assertEquals(View.VISIBLE, booking.getVisibility());
        booking.performClick();
        Ui.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("HotelBookingSelect") != null);
        // The dialog is found by type among all fragments, so it does not matter which tag it was
        // shown under.
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().orElse(null);
        // If the dialog is missing, the failure message prints the loaded hotel item's details to
        // show what data the screen had.
        assertNotNull(String.valueOf(((com.sysazo.transit.global.data.model.Hotel.Item) Ui.field(a, "hotelItem")).details()), d);
        androidx.recyclerview.widget.RecyclerView list =
                d.getDialog().getWindow().getDecorView().findViewById(com.sysazo.transit.global.R.id.bookingProviderList);
        // The hotel offers two providers, and row index 1 is the second, so its click must open
        // booking-b's address for H1001.
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 1).performClick();
        assertEquals("http://booking-b.example/h/H1001",
                org.robolectric.Shadows.shadowOf(a).getNextStartedActivity().getDataString());
    }

    /** With nearby stations known, departure returns 5051 and arrival 5052, each with the hotel as a node. */
    @Test
    public void departureAndArrivalReturnTheHotel() {
        Areas.install(RuntimeEnvironment.getApplication(), "jp");
        // Each pair holds a binding field name and its expected result code. A fresh activity is
        // built for each pair because the first click already sets that screen's result.
        for (String[] button : new String[][]{{"departureButton", "5051"}, {"arrivalButton", "5052"}}) {
            HotelDetailActivity a = Robolectric.buildActivity(HotelDetailActivity.class,
                    HotelDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "H1001")).setup().get();
            View near = Ui.field(Ui.field(a, "binding"), "nearbyFirst");
            // nearbyFirst gets a click listener only after nearby stations have loaded. Clicking
            // departure or arrival earlier would test the screen before it knows them.
            assertTrue(Ui.waitFor(() -> near.hasOnClickListeners()));
            ((View) Ui.field(Ui.field(a, "binding"), button[0])).performClick();
            assertEquals(Integer.parseInt(button[1]), org.robolectric.Shadows.shadowOf(a).getResultCode());
            MultiLangNode hotel = org.robolectric.Shadows.shadowOf(a).getResultIntent().getParcelableExtra("HOTEL_NODE");
            assertEquals("Central Inn", hotel.mainName());
        }
    }

    @SuppressWarnings("unchecked")
    private static View row(androidx.recyclerview.widget.RecyclerView list, int i) {
        androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> ad =
                (androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>) list.getAdapter();
        androidx.recyclerview.widget.RecyclerView.ViewHolder vh = ad.createViewHolder(list, ad.getItemViewType(i));
        ad.bindViewHolder(vh, i);
        return vh.itemView;
    }
}
