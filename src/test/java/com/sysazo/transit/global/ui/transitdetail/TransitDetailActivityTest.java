/*
 * Robolectric tests for the route details screen, each reached the way a user gets there.
 * TransitResultActivityTest.search runs a 09:00 departure search, the first result row is clicked,
 * and the intent that the result screen started for a result is replayed to build
 * TransitDetailActivity. setUp first installs the area and accepts the agreements through
 * TransitResultActivityTest.prepare. texts gathers the visible text of the whole view tree, and
 * the waits repeat that gathering until the wanted text appears. The tests cover tabs and steps,
 * tours near the goal, the calendar intent, the screenshot toast and a tap on a station.
 */
package com.sysazo.transit.global.ui.transitdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.CalendarContract;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.TransitApplication;
import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.ui.help.Ui;
import com.sysazo.transit.global.ui.spot.StationDetailActivity;
import com.sysazo.transit.global.ui.transitresult.TransitResultActivity;
import com.sysazo.transit.global.ui.transitresult.TransitResultActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.List;

import testsupport.Areas;
import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class TransitDetailActivityTest {

    /**
     * Depth-first walk that adds the text of each TextView whose own visibility is VISIBLE; a
     * parent's visibility is not checked. Texts come in child order, which the step assertion
     * relies on.
     */
    static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** Opens the details of the first route between the two stations, departing at 09:00. */
    private static TransitDetailActivity openFirstRoute(MultiLangNode from, MultiLangNode to) {
        // Time type 1 searches for a departure at the helper's fixed 09:00.
        TransitResultActivity result = TransitResultActivityTest.search(from, to, 1);
        RecyclerView list = result.findViewById(R.id.recycler_transit_result_list);
        list.getChildAt(0).performClick();
        // The row click opens details with startActivityForResult, so the test polls the queue of
        // intents started for a result.
        TransitResultActivityTest.await(() -> shadowOf(result).peekNextStartedActivityForResult() != null);
        Intent detailIntent = shadowOf(result).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(TransitDetailActivity.class, detailIntent).setup().get();
    }

    @Before
    public void setUp() {
        TransitResultActivityTest.prepare();
    }

    @Test
    public void detailsOfTheChosenRouteShowOneTabPerRouteAndItsSteps() {
        TransitDetailActivity detail = openFirstRoute(TransitResultActivityTest.node("jp02"), TransitResultActivityTest.node("jp07"));
        TabLayout tabs = detail.findViewById(R.id.tab_layout);
        // ITEM_COUNT, passed on by the result screen with -1 if absent, must equal the number of
        // tabs.
        assertEquals(detail.getIntent().getIntExtra("ITEM_COUNT", -1), tabs.getTabCount());
        List<String> shown = new ArrayList<>();
        TransitResultActivityTest.await(() -> {
            // Cleared on each round so the list holds only the latest pass over the tree.
            shown.clear();
            texts(detail.getWindow().getDecorView(), shown);
            return shown.contains("Market");
        });
        // The first route: Red Line toward West Gate for 2 stops, change at Market, Blue Line toward North Hill.
        List<String> first = shown.subList(shown.indexOf("¥420"), shown.lastIndexOf("¥420"));
        // The first route's block runs from the first ¥420 up to, but not including, the last
        // ¥420; subList throws if ¥420 is missing. The filter keeps only times, line names, the
        // three named stations and the stop count, in display order.
        assertEquals(Arrays.asList("09:00", "Red Line", "West Gate", "2 countFormat", "09:06", "09:13", "Market", "Blue Line", "North Hill", "2 countFormat", "09:18"),
                first.stream().filter(t -> t.matches("\\d\\d:\\d\\d|.*Line|West Gate|North Hill|Market|2 countFormat")).collect(Collectors.toList()));
    }

    @Test
    public void toursNearTheGoalOfARouteBetweenStoredStationsAreListed() {
        // The nodes here come from stored station data rather than node(), whose nodes carry only
        // the bare id.
        DataManager data = TransitApplication.get(RuntimeEnvironment.getApplication()).getComponent().getDataManager();
        TransitDetailActivity detail = openFirstRoute(data.getNodeDetail("jp02").blockingFirst(), data.getNodeDetail("jp07").blockingFirst());
        List<String> shown = new ArrayList<>();
        TransitResultActivityTest.await(() -> {
            shown.clear();
            texts(detail.getWindow().getDecorView(), shown);
            return shown.contains("Airport Limousine Transfer");
        });
        // The value 2500 must be among the shown texts once the tour has appeared; on failure, the
        // message prints everything shown.
        assertTrue(shown.toString(), shown.contains("2500"));
    }

    @Test
    public void addToCalendarStartsAtTheRoutesDeparture() {
        TransitDetailActivity detail = openFirstRoute(TransitResultActivityTest.node("jp02"), TransitResultActivityTest.node("jp07"));
        Menu menu = ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu();
        // The calendar item can be added to the toolbar after setup, so the test waits for it.
        TransitResultActivityTest.await(() -> menu.findItem(R.id.action_add_calendar) != null);
        menu.performIdentifierAction(R.id.action_add_calendar, 0);
        Intent calendar = shadowOf(detail).getNextStartedActivity();
        // The begin time must be the search's 09:00 departure in Asia/Tokyo, in epoch
        // milliseconds; -1 marks a missing extra.
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        // The first route leaves at 09:00 Tokyo time.
        assertEquals(ZonedDateTime.of(2030, 5, 1, 9, 0, 0, 0, ZoneId.of("Asia/Tokyo")).toInstant().toEpochMilli(),
                calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, -1));
    }

    /** The menu's screenshot saves the route details as an image. */
    @Test
    public void theScreenshotSavesTheRouteDetails() {
        TransitDetailActivity detail = openFirstRoute(TransitResultActivityTest.node("jp02"), TransitResultActivityTest.node("jp07"));
        Menu menu = ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu();
        // Also waits for the Market step, so the screen has drawn the route's details before the
        // capture.
        TransitResultActivityTest.await(() -> menu.findItem(R.id.action_screen_shot) != null && Ui.text(detail, "Market") != null);
        menu.performIdentifierAction(R.id.action_screen_shot, 0);
        // The save completes asynchronously, signalled by a toast with the image_saved string.
        TransitResultActivityTest.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(detail.getString(R.string.image_saved), ShadowToast.getTextOfLatestToast());
    }

    /** A tap on a station of the route opens that station's screen, its names as the shared views. */
    @Test
    public void tappingAStationOfTheRouteOpensTheStation() {
        TransitDetailActivity detail = openFirstRoute(TransitResultActivityTest.node("jp02"), TransitResultActivityTest.node("jp07"));
        TransitResultActivityTest.await(() -> Ui.text(detail, "Market") != null);
        // Climbs from the Market text to the nearest ancestor that has a click listener, and taps
        // that view.
        View row = Ui.text(detail, "Market");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        TransitResultActivityTest.await(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult station = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(StationDetailActivity.class.getName(), station.intent.getComponent().getClassName());
        assertEquals("jp03", station.intent.getStringExtra("NODE_ID"));
        // The station screen is started for a result with request code 5004, carrying Market's id
        // jp03 as NODE_ID.
        assertEquals(5004, station.requestCode);
    }
}
