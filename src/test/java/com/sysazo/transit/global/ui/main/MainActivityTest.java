/*
 * Robolectric tests drive MainActivity on area "jp" the way a user would: by tapping the tile map
 * at coordinates from the area's station_points.json, by clicking buttons, and by feeding activity
 * results back through ShadowActivity.receiveResult. Map tiles, station data and server replies
 * arrive asynchronously, so each step polls with waitFor, which pumps the main looper until its
 * condition holds. Stored settings are checked through the app component's DataManager, and the
 * route query is checked through the requests that ServerApp's server records. Within one test,
 * state such as the offline switch, the home station and the map position carries over from one
 * MainActivity instance to the next.
 */
package com.sysazo.transit.global.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.TransitApplication;
import com.sysazo.transit.global.data.DataManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.SpotDetail;
import com.sysazo.transit.global.service.LocationService;
import com.sysazo.transit.global.service.LocationServiceTest;
import com.sysazo.transit.global.ui.dialog.DateTimePickerDialog;
import com.sysazo.transit.global.ui.mapchange.MapChangeActivity;
import com.sysazo.transit.global.ui.spot.HotelDetailActivity;
import com.sysazo.transit.global.ui.spot.SpotDetailActivity;
import com.sysazo.transit.global.ui.spot.StationDetailActivity;
import com.sysazo.transit.global.ui.transitresult.TransitResultActivity;
import com.sysazo.transit.global.ui.widget.PairStationsInputLayout;
import com.sysazo.transit.global.util.LocationUtil;
import com.sysazo.transit.global.util.ReceivedHeaderUtil;
import com.sysazo.transit.global.ui.widget.tile.CustomTileView;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;

import app.util.PolicyAgreement;

import testsupport.Areas;
import testsupport.ServerApp;

/** The main screen on the downloaded stand-in area "jp": its rail map, the station panel, home and offline switch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class MainActivityTest {

    /**
     * Parsed station_points.json for map1, reloaded before each test; each element carries an "id"
     * and a "centerPoint" with integer x and y in unscaled map coordinates, which tapStation turns
     * into screen points.
     */
    private JsonArray points;

    @Before
    public void installArea() throws Exception {
        // Runs first because the file read on the next lines lives under the jp directory of
        // filesDir that this install fills.
        Areas.install(RuntimeEnvironment.application, "jp");
        File file = new File(RuntimeEnvironment.application.getFilesDir(), "jp/tileimages/map1/station_points.json");
        points = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), "UTF-8")).getAsJsonArray();
    }

    /**
     * Polls up to 200 times: each pass runs queued main-thread work and then sleeps 20 ms so
     * background threads can post their results, which gives about four seconds in all. The final
     * assertTrue checks once more, so a condition that becomes true during the last pass still
     * passes; a condition that never holds fails with "condition not met in time".
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so its
     * views exist and are attached when this returns.
     */
    private ActivityController<MainActivity> open() {
        return Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.application, "jp", false)).setup();
    }

    private static CustomTileView tileView(MainActivity activity) {
        // The map is taken as the first child of content_main; a different child there makes this
        // cast throw in every test.
        return (CustomTileView) ((ViewGroup) activity.findViewById(R.id.content_main)).getChildAt(0);
    }

    /** Taps the map where station_points.json puts the station, as a user's tap on the screen. */
    private void tapStation(MainActivity activity, String stationId) {
        // Unscaled point to screen point: x * scale - scrollX + offsetX. For example, x = 400,
        // scale 0.5, scrollX 50 and offsetX 10 give 200 - 50 + 10 = 160.
        CustomTileView map = tileView(activity);
        for (int i = 0; i < points.size(); i++) {
            JsonObject point = points.get(i).getAsJsonObject();
            if (point.get("id").getAsString().equals(stationId)) {
                JsonObject center = point.getAsJsonObject("centerPoint");
                float x = center.get("x").getAsInt() * map.getScale() - map.getScrollX() + map.getOffsetX();
                float y = center.get("y").getAsInt() * map.getScale() - map.getScrollY() + map.getOffsetY();
                long now = SystemClock.uptimeMillis();
                // Calls onSingleTapConfirmed directly with a single ACTION_UP event, so no gesture
                // detector or ACTION_DOWN is needed to reach the map's hit test.
                map.onSingleTapConfirmed(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
        }
        // A station id missing from station_points.json fails the test with that id as the
        // message.
        throw new AssertionError(stationId);
    }

    private static String panelName(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.text_sliding_station_name)).getText().toString();
    }

    @Test
    public void opensTheAreaRailMapFromItsDownloadedTiles() throws Exception {
        MainActivity activity = open().get();
        CustomTileView map = tileView(activity);
        // Passes once the tile layer's recorded drawing includes a 256 by 256 bitmap at the
        // origin, that is, once the top-left tile has been decoded and drawn.
        waitFor(() -> drawnMap(map).contains("Bitmap at (0,0) with height=256 and width=256"));
        // The current detail level's key is the tile path pattern, with two integer placeholders
        // that are filled for each tile.
        assertEquals("tileimages/map1/100/%d_%d.png", map.getDetailLevelManager().getCurrentLevel().getKey());
        // An area whose tile setting can't be read gives an empty pair, not an error.
        androidx.core.util.Pair<?, ?> none = TransitApplication.get(RuntimeEnvironment.getApplication()).getComponent()
                .getDataManager().getSelvoNexSettingAndProperty("kr").blockingFirst();
        assertNull(none.first);
        assertNull(none.second);
    }

    /** What the map's tile layer draws, as Robolectric's canvas records it. */
    private static String drawnMap(CustomTileView map) {
        // The bitmap is one pixel larger than the view because Bitmap.createBitmap throws on a
        // zero width or height, which a view that has not been laid out would give.
        Canvas canvas = new Canvas(Bitmap.createBitmap(map.getWidth() + 1, map.getHeight() + 1, Bitmap.Config.ARGB_8888));
        map.getChildAt(0).draw(canvas);
        // Robolectric's canvas records draw calls as text rather than pixels, and
        // opensTheAreaRailMapFromItsDownloadedTiles searches that text.
        return Shadows.shadowOf(canvas).getDescription();
    }

    @Test
    public void tappingAStationOpensItsPanelWithLinesSpotsAndHotels() throws Exception {
        MainActivity activity = open().get();
        // A current level marks the map as loaded, so the scale, scroll and offset that tapStation
        // reads describe the real map.
        waitFor(() -> tileView(activity).getDetailLevelManager().getCurrentLevel() != null);
        tapStation(activity, "jp01");
        waitFor(() -> !panelName(activity).isEmpty());
        // Either name is accepted, because the station name follows the language the app shows.
        assertTrue(panelName(activity), panelName(activity).equals("Central") || panelName(activity).equals("中央"));
        // The pane slides open as the screen is drawn.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // One draw of the decor view runs a layout and draw pass so that the pane's open state
        // settles; a 1 by 1 bitmap is enough because only the traversal matters.
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        assertTrue(((SlidingPaneLayout) activity.findViewById(R.id.sliding_layout)).isOpen());
        // The plan list for the station fills later than the name, so it gets its own wait.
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
        // The outline icon means the shown station is not the home station, and the filled icon
        // means it is.
        assertEquals(R.drawable.ic_favorite_border_white_24dp, homeImage(activity));
        activity.findViewById(R.id.button_sliding_home_station).performClick();
        // Read right after the click, with no wait, so setting the home station takes effect
        // synchronously on the presenter.
        assertEquals("jp01", activity.mPresenter.getFirstNode().nodeId());
        assertEquals(R.drawable.ic_favorite_white_24dp, homeImage(activity));

        tapStation(activity, "jp05");
        // Until jp05 loads, the panel still shows the home station's name, so the wait is for that
        // name to change.
        waitFor(() -> !panelName(activity).equals(home));
        assertEquals(R.drawable.ic_favorite_border_white_24dp, homeImage(activity));
        // The home button brings the panel back to the stored home station, jp01.
        activity.findViewById(R.id.fab_home_station).performClick();
        waitFor(() -> panelName(activity).equals(home));
        assertEquals(R.drawable.ic_favorite_white_24dp, homeImage(activity));

        // Clicking the home button while the home station is shown clears it, which leaves
        // getFirstNode null.
        activity.findViewById(R.id.button_sliding_home_station).performClick();
        assertNull(activity.mPresenter.getFirstNode());
        assertEquals(R.drawable.ic_favorite_border_white_24dp, homeImage(activity));
    }

    private static int homeImage(MainActivity activity) {
        // Compares the resource id the drawable was created from, so icons are checked by id
        // rather than by pixels.
        return Shadows.shadowOf(((ImageView) activity.findViewById(R.id.button_sliding_home_station)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void anEmptyPlaceTapLeavesTheMapUsable() throws Exception {
        MainActivity activity = open().get();
        waitFor(() -> tileView(activity).getDetailLevelManager().getCurrentLevel() != null);
        long now = SystemClock.uptimeMillis();
        // A tap at screen point (1, 1), which this test treats as a place with no station.
        tileView(activity).onSingleTapConfirmed(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // For a second while the empty hit is answered, the full-screen cover never stays up.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            assertEquals(View.GONE, activity.findViewById(R.id.cover_view).getVisibility());
        }
        // A real station tap afterwards still opens the panel, which shows the empty tap left the
        // map taking input.
        tapStation(activity, "jp01");
        waitFor(() -> !panelName(activity).isEmpty());
    }

    @Test
    public void nearbySpotAndHotelRowsOpenTheirDetailAndFollowTheStation() throws Exception {
        MainActivity activity = open().get();
        waitFor(() -> tileView(activity).getDetailLevelManager().getCurrentLevel() != null);
        tapStation(activity, "jp01");
        RecyclerView spots = activity.findViewById(R.id.recycler_around_spot);
        RecyclerView hotels = activity.findViewById(R.id.recycler_around_hotel);
        // A child count above zero means the rows are laid out and bound, not only that the
        // adapters have data.
        waitFor(() -> spots.getChildCount() > 0 && hotels.getChildCount() > 0);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Each row's tag holds its SpotDetail.Item; the first row's code is kept for the intent
        // check and for the final wait.
        String first = ((SpotDetail.Item) spots.getChildAt(0).getTag()).code();
        spots.getChildAt(0).performClick();
        // Taking the next started activity removes it, so the following call sees the hotel
        // screen's intent.
        Intent spot = shadow.getNextStartedActivityForResult().intent;
        assertEquals(SpotDetailActivity.class.getName(), spot.getComponent().getClassName());
        assertEquals(first, spot.getStringExtra("SPOT_CODE"));
        hotels.getChildAt(0).performClick();
        assertEquals(HotelDetailActivity.class.getName(), shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Another station's spots replace the rows.
        tapStation(activity, "jp05");
        // Passes once the first row's code differs from jp01's first spot code.
        waitFor(() -> !first.equals(((SpotDetail.Item) spots.getChildAt(0).getTag()).code()));
    }

    @Test
    public void aStationChosenInItsDetailFillsTheRoute() throws Exception {
        MainActivity activity = open().get();
        waitFor(() -> tileView(activity).getDetailLevelManager().getCurrentLevel() != null);
        tapStation(activity, "jp03");
        waitFor(() -> !panelName(activity).isEmpty());
        // Clicking the station name in the panel opens StationDetailActivity for that station.
        activity.findViewById(R.id.text_sliding_station_name).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent detail = shadow.getNextStartedActivity();
        assertEquals(StationDetailActivity.class.getName(), detail.getComponent().getClassName());

        MultiLangNode market = dataManager().getNodeDetail("jp03").blockingFirst();
        // receiveResult matches the result to the request intent; the assertions show that code
        // 6052 puts the returned node into the goal and code 6051 into the start.
        shadow.receiveResult(detail, 6052, new Intent().putExtra("STATION_NODE", market));
        PairStationsInputLayout route = activity.findViewById(R.id.content_toolbar_station_input);
        assertTrue(route.isGoalStation(market));

        MultiLangNode park = dataManager().getNodeDetail("jp05").blockingFirst();
        shadow.receiveResult(detail, 6051, new Intent().putExtra("STATION_NODE", park));
        assertTrue(route.isStartStation(park));
    }

    private static DataManager dataManager() {
        // The DataManager of the app component, so values saved here are read by activities opened
        // afterwards, as mapSwitchFabOpensMapChangeAndTheChosenMapComesBack relies on.
        return TransitApplication.get(RuntimeEnvironment.application).getComponent().getDataManager();
    }

    @Test
    public void offlineSearchSwitchIsStoredAndShownOnlyForPro() throws Exception {
        DataManager dataManager = dataManager();
        // The starting value is recorded, so the test holds whichever default the store gives.
        boolean before = dataManager.isOfflineSearchEnabled().blockingFirst();
        ActivityController<MainActivity> controller = open();
        controller.get().findViewById(R.id.offline_search_switch).performClick();
        ShadowLooper.idleMainLooper();
        // The click flips the stored value even for a free user.
        assertEquals(!before, dataManager.isOfflineSearchEnabled().blockingFirst());
        // Offline search is a Pro feature: a free user's switch stays off.
        waitFor(() -> !((SwitchCompat) controller.get().findViewById(R.id.offline_search_switch)).isChecked());
        // The first activity is fully destroyed before the second one opens.
        controller.pause().stop().destroy();

        // With the Pro course type, a fresh activity shows the stored value, which is now the
        // flipped one.
        ReceivedHeaderUtil.setCourseType("TRANSIT_PRO");
        MainActivity again = open().get();
        waitFor(() -> ((SwitchCompat) again.findViewById(R.id.offline_search_switch)).isChecked() == !before);
    }

    @Test
    public void mapSwitchFabOpensMapChangeAndTheChosenMapComesBack() throws Exception {
        dataManager().saveSelectingMapId(2); // a map id the area does not have: no map shown
        MainActivity activity = open().get();
        // Both the transit callout list and the first transit button text being filled mark the
        // screen as done loading, so the null level checked next is settled rather than not yet
        // loaded.
        waitFor(() -> ((ViewGroup) activity.findViewById(R.id.sliding_callout_trans_list_container)).getChildCount() > 0
                && ((TextView) activity.findViewById(R.id.button_sliding_trans1)).length() > 0);
        assertNull(tileView(activity).getDetailLevelManager().getCurrentLevel());
        activity.findViewById(R.id.fab_map_change).performClick();
        Intent change = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MapChangeActivity.class.getName(), change.getComponent().getClassName());

        // The chooser is built from the exact intent the main screen started.
        MapChangeActivity chooser = Robolectric.buildActivity(MapChangeActivity.class, change).setup().get();
        ListView list = chooser.findViewById(R.id.list_map_change);
        // The area offers one map, so the list holds a single row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // getView builds that row, and clicking it picks the map; the five-second idle lets any
        // delayed finish run.
        list.getAdapter().getView(0, null, list).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(chooser.isFinishing());
        ShadowActivity result = Shadows.shadowOf(chooser);
        assertEquals(3001, result.getResultCode());

        // Hands the chooser's result code and intent back to the main screen, which then loads the
        // chosen map and stores id 1.
        Shadows.shadowOf(activity).receiveResult(change, result.getResultCode(), result.getResultIntent());
        waitFor(() -> tileView(activity).getDetailLevelManager().getCurrentLevel() != null);
        assertEquals(1, (int) dataManager().getSelectingMapId().blockingFirst());
    }

    @Test
    public void theMapPositionIsKeptAndRestored() throws Exception {
        ActivityController<MainActivity> controller = open();
        CustomTileView map = tileView(controller.get());
        waitFor(() -> map.getDetailLevelManager().getCurrentLevel() != null);
        map.setScale(2f);
        map.scrollTo(500, 300);
        // The map centre is read after the scale and scroll changes, and the full teardown that
        // follows lets the activity store it.
        int cx = map.getCx(), cy = map.getCy();
        controller.pause().stop().destroy();

        ActivityController<MainActivity> again = open();
        CustomTileView restored = tileView(again.get());
        // Allows a difference of one in each centre coordinate for rounding when the position is
        // restored at scale 2.
        waitFor(() -> restored.getScale() == 2f && Math.abs(restored.getCx() - cx) <= 1 && Math.abs(restored.getCy() - cy) <= 1);
    }

    @Test
    public void anUpdateNoticeFromRemoteConfigIsShownAndMarkedSeen() throws Exception {
        // Publishes a notice with updateVersion 9000000, isShow true and English content; the test
        // then waits for an AlertDialog showing the "Update now" message.
        FirebaseRemoteConfig.getInstance().publish("update_notice_android", "{\"updateVersion\":9000000,\"isShow\":true,"
                + "\"contents\":[{\"lang\":\"en\",\"title\":\"New version\",\"message\":\"Update now\"}]}");
        MainActivity activity = open().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && "Update now".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        // The stored notice version equals the published one once the dialog is shown, which
        // records the notice as seen.
        assertEquals(9000000, (int) dataManager().getUpdateNoticeAppVersion().blockingFirst());
    }

    @Test
    public void resultCodesFillTheRouteAsTheCodeSays() throws Exception {
        MainActivity activity = open().get();
        waitFor(() -> tileView(activity).getDetailLevelManager().getCurrentLevel() != null);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        PairStationsInputLayout route = activity.findViewById(R.id.content_toolbar_station_input);
        MultiLangNode central = dataManager().getNodeDetail("jp01").blockingFirst();
        MultiLangNode market = dataManager().getNodeDetail("jp03").blockingFirst();
        // 2001 from the spot search: into the field that opened it; the map shows the node.
        route.findViewById(R.id.layout_pair_stations_first).performClick();
        // The same request intent is reused for every result below, because receiveResult matches
        // the result to it.
        Intent request = shadow.getNextStartedActivity();
        // Code 2001 puts the node into the field that was clicked, here the first (start) field.
        shadow.receiveResult(request, 2001, new Intent().putExtra("RESULT_NODE", market));
        assertTrue(route.isStartStation(market));
        // selectView gains a parent once the map marks the node.
        waitFor(() -> tileView(activity).selectView.getParent() != null);
        // Codes 5001, 5050 and 8001 each set the goal; after each one, market replaces the goal so
        // that the next code's check on central cannot pass on leftover state.
        for (int code : new int[]{5001, 5050, 8001}) {
            shadow.receiveResult(request, code, new Intent().putExtra("NEARBY_NODE", central));
            assertTrue(String.valueOf(code), route.isGoalStation(central));
            shadow.receiveResult(request, code, new Intent().putExtra("NEARBY_NODE", market));
        }
        // Code 5051 sets the goal from a hotel node, and 5052 sets the start.
        shadow.receiveResult(request, 5051, new Intent().putExtra("HOTEL_NODE", central));
        assertTrue(route.isGoalStation(central));
        shadow.receiveResult(request, 5052, new Intent().putExtra("HOTEL_NODE", market));
        assertTrue(route.isStartStation(market));
        // Code 8002 sets the start and 8003 the goal, checked per code.
        for (int code : new int[]{8002, 8003}) {
            shadow.receiveResult(request, code, new Intent().putExtra("STATION_NODE", central));
            assertTrue(String.valueOf(code), code == 8002 ? route.isStartStation(central) : route.isGoalStation(central));
        }
        // 5053 / 6053 / 8004 without a position: just the goal; with one: from the station nearest to it.
        shadow.receiveResult(request, 5053, new Intent().putExtra("HOTEL_NODE", market));
        assertTrue(route.isGoalStation(market));
        for (int code : new int[]{6053, 8004}) {
            // Resets the start to market, which 8002 had left as central, so the wait below passes
            // only if the code under test picks central.
            shadow.receiveResult(request, 5052, new Intent().putExtra("HOTEL_NODE", market));
            shadow.receiveResult(request, code, new Intent().putExtra("STATION_NODE", market)
                    .putExtra("CURRENT_LOCATION", at(central)));
            waitFor(() -> route.isStartStation(central) && route.isGoalStation(market));
        }
    }

    private static Location at(MultiLangNode node) {
        // Turns the node's micro-degree latitude and longitude into degrees for a location fix.
        return LocationServiceTest.fix(LocationUtil.microDegreesToDegrees(node.lat()), LocationUtil.microDegreesToDegrees(node.lon()));
    }

    @Test
    public void theLocationFabShowsTheNearestStation() throws Exception {
        // With the permission granted, the location button starts the service instead of asking
        // for permission.
        Shadows.shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = open().get();
        waitFor(() -> tileView(activity).getDetailLevelManager().getCurrentLevel() != null);
        MultiLangNode market = dataManager().getNodeDetail("jp03").blockingFirst();
        // The simulated fix is set before the service runs, so the service reports market's
        // position.
        LocationServiceTest.simulate(at(market));
        activity.findViewById(R.id.fab_my_location).performClick();
        // Robolectric records the started service without running it, so the next line creates it
        // and starts it by hand.
        Intent service = Shadows.shadowOf(activity).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(LocationService.class, service).create().startCommand(0, 1);
        // The panel shows the nearest station to the fix, which is market itself.
        waitFor(() -> panelName(activity).equals(market.mainName()));
    }

    @Test
    public void aDeniedLocationPermissionIsToldAndNothingStarts() throws Exception {
        // No permission is granted in this test, so the click only asks for it.
        MainActivity activity = open().get();
        activity.findViewById(R.id.fab_my_location).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // Nothing starts while the request is unanswered.
        assertNull(shadow.getNextStartedService());
        // Calls the activity's permission callback directly with a denial, as the system would
        // after the user refuses.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.permission_location_denied), ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedService());
    }

    /** The toggle swaps the two rows; the upper one is labelled start again and the lower one goal. */
    @Test
    public void toggleSwapsTheRowsAndKeepsTheirLabels() throws Exception {
        MainActivity activity = open().get();
        PairStationsInputLayout route = activity.findViewById(R.id.content_toolbar_station_input);
        TextView upper = route.getStartStationView();
        activity.findViewById(R.id.button_pair_stations_toggle).performClick();
        // The two-second idle lets the swap finish before the rows are read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // A different TextView object in the start position shows that the rows themselves moved
        // rather than swapping their text.
        assertNotSame(upper, route.getStartStationView());
        assertEquals(activity.getString(R.string.hintStart), route.getStartStationView().getHint().toString());
        assertEquals(activity.getString(R.string.hintGoal), route.getGoalStationView().getHint().toString());
    }

    /** Fills the route from and to the given stations and taps search; gives the result screen's intent. */
    private static Intent search(MainActivity activity, String from, String to) throws Exception {
        // Uses result code 2001 for the start field and 5001 for the goal, the same codes
        // resultCodesFillTheRouteAsTheCodeSays checks.
        ShadowActivity shadow = Shadows.shadowOf(activity);
        activity.findViewById(R.id.layout_pair_stations_first).performClick();
        Intent request = shadow.getNextStartedActivity();
        shadow.receiveResult(request, 2001, new Intent().putExtra("RESULT_NODE", dataManager().getNodeDetail(from).blockingFirst()));
        shadow.receiveResult(request, 5001, new Intent().putExtra("NEARBY_NODE", dataManager().getNodeDetail(to).blockingFirst()));
        activity.findViewById(R.id.button_search_execute).performClick();
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent result = shadow.getNextStartedActivity();
        assertEquals(TransitResultActivity.class.getName(), result.getComponent().getClassName());
        return result;
    }

    /** The main screen of a user who has accepted the terms, once its date-time button shows the search time. */
    private MainActivity openAgreed() throws Exception {
        // Both agreement flags are set before open(), so the activity starts in the agreed state.
        TransitApplication.get(RuntimeEnvironment.application).getComponent().getTransitDataRepository().acceptPrivacyAndTerms();
        PolicyAgreement.acceptPolicy();
        MainActivity activity = open().get();
        // A non-empty date-time label marks the screen as ready for searching.
        waitFor(() -> dateTimeButton(activity).length() > 0);
        return activity;
    }

    private static TextView dateTimeButton(MainActivity activity) {
        return activity.findViewById(R.id.button_search_date_time);
    }

    @Test
    public void theDefaultSearchDepartsNow() throws Exception {
        MainActivity activity = openAgreed();
        assertTrue(dateTimeButton(activity).getText().toString().startsWith("hashSearchDateTimeDepartureLabel"));
        Intent search = search(activity, "jp02", "jp07");
        // TIME_TYPE 1 is what a departure search sends; the arrival test expects 0.
        assertEquals(1, search.getIntExtra("TIME_TYPE", -1));
        LocalDateTime when = (LocalDateTime) search.getSerializableExtra("DATE_TIME");
        // The departure time is within one minute of now, so the default search uses the current
        // time.
        assertTrue(when.toString(), Math.abs(Duration.between(when, LocalDateTime.now()).toMinutes()) <= 1);
        // Setting up the result screen makes it send the route request that ServerApp's server
        // records.
        Robolectric.buildActivity(TransitResultActivity.class, search).setup();
        waitFor(() -> ServerApp.server().requests().stream().anyMatch(r -> r.contains("/v3/route?")));
        String route = ServerApp.server().requests().stream().filter(r -> r.contains("/v3/route?")).findFirst().get();
        // A departure search sends start-time and no goal-time.
        assertTrue(route, route.contains("start-time=") && !route.contains("goal-time"));
    }

    @Test
    public void theDateTimeButtonOpensThePickerAndItsChoiceIsSearched() throws Exception {
        MainActivity activity = openAgreed();
        dateTimeButton(activity).performClick();
        ShadowLooper.idleMainLooper();
        // The picker is found by its fragment tag, and its dialog holds the radio buttons and the
        // plus button.
        Dialog picker = ((DateTimePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("DATE_TIME_PICKER")).getDialog();
        picker.findViewById(R.id.radio_arrival).performClick();
        picker.findViewById(R.id.button_picker_plus_5).performClick();
        ((MaterialDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dateTimeButton(activity).getText().toString().startsWith("hashSearchDateTimeArrivalLabel"));
        Intent search = search(activity, "jp02", "jp07");
        assertEquals(0, search.getIntExtra("TIME_TYPE", -1));
        long ahead = Duration.between(LocalDateTime.now(), (LocalDateTime) search.getSerializableExtra("DATE_TIME")).toMinutes();
        // Accepts 3 to 5 minutes rather than exactly 5, because toMinutes truncates (4 min 59 s
        // gives 4) and time passes between choosing and checking.
        assertTrue(String.valueOf(ahead), ahead >= 3 && ahead <= 5);
    }
}
