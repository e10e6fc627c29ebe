/*
 * Checks the tour list screen under Robolectric against the test server, opened at a latitude and
 * longitude. The server's log of tour requests, kept in order by activityRequests, shows the query
 * sent for the first page and for a category filter. Loading counts as done when the tours show
 * or, for a place with none, when the refresh indicator hides.
 */
package com.sysazo.transit.global.ui.klook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sysazo.transit.global.data.model.NTLocation;
import com.sysazo.transit.global.ui.help.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class KlookActivityListActivityTest {

    private static KlookActivityListActivity open(double lat, double lon) {
        return Robolectric.buildActivity(KlookActivityListActivity.class, KlookActivityListActivity.createIntent(
                RuntimeEnvironment.getApplication(), new NTLocation(lat, lon))).setup().get();
    }

    private static List<String> activityRequests() {
        // Tour request URLs in the order the server received them; index 0 is the first load and
        // index 1 the filtered one.
        return ServerApp.server().requests().stream().filter(r -> r.contains("/klook/activity?"))
                .collect(java.util.stream.Collectors.toList());
    }

    /** Tours near a station, then only those of the tapped category; the request names the place and the page. */
    @Test
    public void toursNearAPlaceFilteredByCategory() {
        KlookActivityListActivity a = open(35.679, 139.733);
        Ui.layout(a);
        assertTrue(Ui.waitFor(() -> { Ui.layout(a); return Ui.text(a, "Castle Walking Tour") != null; }));
        assertNotNull(Ui.text(a, "Airport Limousine Transfer"));
        assertTrue(ServerApp.server().requests().toString(), !activityRequests().isEmpty());
        String first = activityRequests().get(0);
        // The first load asks for page 1 with a limit of 100 at the screen's coordinates.
        assertTrue(first, first.contains("latitude=35.679") && first.contains("longitude=139.733")
                && first.contains("limit=100") && first.contains("page=1"));

        ((androidx.recyclerview.widget.RecyclerView) Ui.field(Ui.field(a, "binding"), "firstRecyclerView")).scrollToPosition(1);
        // The category row is scrolled one item on and laid out again so the Airport transfers
        // label is bound and visible to Ui.text.
        Ui.layout(a);
        Ui.text(a, "Airport transfers").performClick();
        assertTrue(Ui.waitFor(() -> { Ui.layout(a); return Ui.text(a, "Castle Walking Tour") == null; }));
        assertNotNull(Ui.text(a, "Airport Limousine Transfer"));
        // The filter reloads with the tapped category's id in the query, 2 here.
        assertTrue(activityRequests().get(1).contains("category-ids=2"));
    }

    /** Far from every tour the answer is empty and the empty view shows. */
    @Test
    public void emptyAnswerShowsEmptyView() {
        KlookActivityListActivity a = open(-45.0, -120.0);
        View empty = Ui.field(Ui.field(a, "binding"), "footerLayout");
        View refreshing = Ui.field(Ui.field(a, "binding"), "summaryLayout");
        // The test treats summaryLayout as the refresh indicator and footerLayout as the empty
        // view; both are checked only after the request is logged.
        assertTrue(Ui.waitFor(() -> !activityRequests().isEmpty() && refreshing.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertNull(Ui.text(a, "Castle Walking Tour"));
    }
}
