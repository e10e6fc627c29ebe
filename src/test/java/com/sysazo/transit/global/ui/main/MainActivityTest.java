package com.sysazo.transit.global.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.TransitApplication;
import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.ui.spot.StationDetailActivity;
import com.sysazo.transit.global.ui.widget.PairStationsInputLayout;
import com.sysazo.transit.global.util.ReceivedHeaderUtil;
import com.sysazo.transit.global.ui.widget.tile.CustomTileView;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import testsupport.Areas;
import testsupport.ServerApp;

/** The main screen on the downloaded stand-in area "jp": its rail map, the station panel, home and offline switch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class MainActivityTest {

    private JsonArray points;

    @Before
    public void installArea() throws Exception {
        Areas.install(RuntimeEnvironment.application, "jp");
        File file = new File(RuntimeEnvironment.application.getFilesDir(), "jp/tileimages/map1/station_points.json");
        points = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), "UTF-8")).getAsJsonArray();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private ActivityController<MainActivity> open() {
        return Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.application, "jp", false)).setup();
    }

    private static CustomTileView tileView(MainActivity activity) {
        return (CustomTileView) ((ViewGroup) activity.findViewById(R.id.content_main)).getChildAt(0);
    }

    /** Taps the map where station_points.json puts the station, as a user's tap on the screen. */
    private void tapStation(MainActivity activity, String stationId) {
        CustomTileView map = tileView(activity);
        for (int i = 0; i < points.size(); i++) {
            JsonObject point = points.get(i).getAsJsonObject();
            if (point.get("id").getAsString().equals(stationId)) {
                JsonObject center = point.getAsJsonObject("centerPoint");
                float x = center.get("x").getAsInt() * map.getScale() - map.getScrollX() + map.getOffsetX();
                float y = center.get("y").getAsInt() * map.getScale() - map.getScrollY() + map.getOffsetY();
                long now = SystemClock.uptimeMillis();
                map.onSingleTapConfirmed(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
        }
        throw new AssertionError(stationId);
    }

    private static String panelName(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.text_sliding_station_name)).getText().toString();
    }

    @Test
    public void opensTheAreaRailMapFromItsDownloadedTiles() throws Exception {
        MainActivity activity = open().get();
        CustomTileView map = tileView(activity);
        waitFor(() -> drawnMap(map).contains("Bitmap at (0,0) with height=256 and width=256"));
        assertEquals("tileimages/map1/100/%d_%d.png", map.getDetailLevelManager().getCurrentLevel().getKey());
    }

    /** What the map's tile layer draws, as Robolectric's canvas records it. */
    private static String drawnMap(CustomTileView map) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(map.getWidth() + 1, map.getHeight() + 1, Bitmap.Config.ARGB_8888));
        map.getChildAt(0).draw(canvas);
        return Shadows.shadowOf(canvas).getDescription();
    }

    @Test
    public void tappingAStationOpensItsPanelWithLinesSpotsAndHotels() throws Exception {
        MainActivity activity = open().get();
        waitFor(() -> tileView(activity).getDetailLevelManager().getCurrentLevel() != null);
        tapStation(activity, "jp01");
        waitFor(() -> !panelName(activity).isEmpty());
        assertTrue(panelName(activity), panelName(activity).equals("Central") || panelName(activity).equals("中央"));
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recycler_plans)).getAdapter().getItemCount() > 0);
        waitFor(() -> activity.findViewById(R.id.sliding_around_spot_container).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.sliding_around_hotel_container).getVisibility() == View.VISIBLE);
    }

    @Test
    public void homeStationIsSetShownAndCleared() throws Exception {
        MainActivity activity = open().get();
        waitFor(() -> tileView(activity).getDetailLevelManager().getCurrentLevel() != null);
        tapStation(activity, "jp01");
        waitFor(() -> !panelName(activity).isEmpty());
        String home = panelName(activity);
        activity.findViewById(R.id.button_sliding_home_station).performClick();
        assertEquals("jp01", activity.mPresenter.getFirstNode().nodeId());

        tapStation(activity, "jp05");
        waitFor(() -> !panelName(activity).equals(home));
        activity.findViewById(R.id.fab_home_station).performClick();
        waitFor(() -> panelName(activity).equals(home));

        activity.findViewById(R.id.button_sliding_home_station).performClick();
        assertNull(activity.mPresenter.getFirstNode());
    }

    @Test
    public void aStationChosenInItsDetailFillsTheRoute() throws Exception {
        MainActivity activity = open().get();
        waitFor(() -> tileView(activity).getDetailLevelManager().getCurrentLevel() != null);
        tapStation(activity, "jp03");
        waitFor(() -> !panelName(activity).isEmpty());
        activity.findViewById(R.id.text_sliding_station_name).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent detail = shadow.getNextStartedActivity();
        assertEquals(StationDetailActivity.class.getName(), detail.getComponent().getClassName());

        MultiLangNode market = dataManager().getNodeDetail("jp03").blockingFirst();
        shadow.receiveResult(detail, 6052, new Intent().putExtra("STATION_NODE", market));
        PairStationsInputLayout route = activity.findViewById(R.id.content_toolbar_station_input);
        assertTrue(route.isGoalStation(market));

        MultiLangNode park = dataManager().getNodeDetail("jp05").blockingFirst();
        shadow.receiveResult(detail, 6051, new Intent().putExtra("STATION_NODE", park));
        assertTrue(route.isStartStation(park));
    }

    private static DataManager dataManager() {
        return TransitApplication.get(RuntimeEnvironment.application).getComponent().getDataManager();
    }

    @Test
    public void offlineSearchSwitchIsStoredAndShownOnlyForPro() throws Exception {
        DataManager dataManager = dataManager();
        boolean before = dataManager.isOfflineSearchEnabled().blockingFirst();
        ActivityController<MainActivity> controller = open();
        controller.get().findViewById(R.id.offline_search_switch).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(!before, dataManager.isOfflineSearchEnabled().blockingFirst());
        // Offline search is a Pro feature: a free user's switch stays off.
        waitFor(() -> !((SwitchCompat) controller.get().findViewById(R.id.offline_search_switch)).isChecked());
        controller.pause().stop().destroy();

        ReceivedHeaderUtil.setCourseType("TRANSIT_PRO");
        MainActivity again = open().get();
        waitFor(() -> ((SwitchCompat) again.findViewById(R.id.offline_search_switch)).isChecked() == !before);
    }
}
