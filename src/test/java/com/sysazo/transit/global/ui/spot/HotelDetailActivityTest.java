package com.sysazo.transit.global.ui.spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.sysazo.transit.global.ui.help.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class HotelDetailActivityTest {

    @Test
    public void bookingOffersTheHotelsProviders() {
        HotelDetailActivity a = Robolectric.buildActivity(HotelDetailActivity.class,
                HotelDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "H1001")).setup().get();
        assertTrue(Ui.waitFor(() -> Ui.text(a, "Business hotel by Central station.") != null));
        View booking = Ui.field(Ui.field(a, "binding"), "bookingButton");
        assertEquals(View.VISIBLE, booking.getVisibility());
        booking.performClick();
        Ui.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("HotelBookingSelect") != null);
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().orElse(null);
        assertNotNull(String.valueOf(((com.sysazo.transit.global.data.model.Hotel.Item) Ui.field(a, "hotelItem")).details()), d);
        androidx.recyclerview.widget.RecyclerView list =
                d.getDialog().getWindow().getDecorView().findViewById(com.sysazo.transit.global.R.id.bookingProviderList);
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 1).performClick();
        assertEquals("http://booking-b.example/h/H1001",
                org.robolectric.Shadows.shadowOf(a).getNextStartedActivity().getDataString());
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
