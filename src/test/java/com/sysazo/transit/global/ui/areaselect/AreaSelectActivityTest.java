/*
 * Robolectric tests of area selection against the test server. They cover a first-run download of
 * a chosen area, search filtering, and what an installed area leaves in the databases. They also
 * cover offering and applying a newer server version, deleting an area with and without undo, and
 * a server that stops before a download. row finds rows by rebuilding them through the adapter,
 * and listOf finds the list. Download tests end by waiting for MainActivity to start with the area
 * in SELECTING_AREA, then check version.db and the area's folder under the files directory.
 */
package com.sysazo.transit.global.ui.areaselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.TransitApplication;
import com.sysazo.transit.global.ui.help.Ui;
import com.sysazo.transit.global.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.home.list.StationListAdapter.StationItem;
import app.transit.data.TransitDataRepository;
import com.sysazo.transit.global.util.Triplet;
import testsupport.Areas;
import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class AreaSelectActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Gets the repository from the app's component; tests use it to accept terms and to read the
     * selected area and route states.
     */
    private TransitDataRepository repository() {
        return TransitApplication.get(app).getComponent().getTransitDataRepository();
    }

    /**
     * Same polling as in BackgroundServicesTest: up to 2000 tries 10 ms apart, with the main
     * looper idled each time, returning false after about 20 seconds.
     */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2000; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /**
     * Accepts terms, then builds and sets up the activity. The tests pass mode 10 for the
     * first-run case and 11 otherwise, the two middle flags are false, and refresh is the last
     * argument.
     */
    private AreaSelectActivity open(int mode, boolean refresh) {
        repository().acceptPrivacyAndTerms();
        return Robolectric.buildActivity(AreaSelectActivity.class,
                AreaSelectActivity.createIntentWithRefresh(app, mode, false, false, refresh)).setup().get();
    }

    /**
     * Depth-first search for the first RecyclerView at or under v; returns null when there is
     * none.
     */
    static RecyclerView list(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static RecyclerView listOf(android.app.Activity activity) {
        return list(activity.getWindow().getDecorView());
    }

    /** The bound row of the area with the given view type, as the adapter builds it. */
    static View row(AreaSelectActivity activity, String code, int viewType) {
        // For each row of the wanted view type, a new holder is created and bound, so the view
        // reflects the adapter's data even if the list never laid it out; returns null when no
        // such row has the code.
        RecyclerView list = list(activity.getWindow().getDecorView());
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == viewType) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, viewType);
                adapter.bindViewHolder(holder, i);
                if (code.equals(((StationItem) holder.itemView.getTag()).getStation().getCode())) {
                    return holder.itemView;
                }
            }
        }
        return null;
    }

    /**
     * Polls the started activities until MainActivity appears, then requires its SELECTING_AREA
     * extra to equal area and the selection screen to be finishing.
     */
    private boolean mainOpenedFor(AreaSelectActivity activity, String area) throws InterruptedException {
        // A one-element array lets the lambda hand back the intent it took. Each poll removes one
        // started intent, so earlier starts of other activities are skipped.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && MainActivity.class.getName().equals(next[0].getComponent().getClassName()));
        // The checks run even after a timed-out wait, so a missing MainActivity start makes the
        // result false.
        return next[0] != null && area.equals(next[0].getStringExtra("SELECTING_AREA")) && activity.isFinishing();
    }

    private File areaDir(String area) {
        return new File(app.getFilesDir(), area);
    }

    /**
     * Returns the stored info_ver for the area from version.db, or null when the area has no row
     * there.
     */
    public static String storedInfoVersion(String area) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("version.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT info_ver FROM data_version_t WHERE area_code = ?", new String[]{area})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void firstRunDownloadsChosenAreaThenOpensMain() throws Exception {
        // Mode 10 with nothing installed; the jp row is taken from the rows of view type 2.
        AreaSelectActivity activity = open(10, false);
        row(activity, "jp", 2).performClick();
        assertTrue(mainOpenedFor(activity, "jp"));
        // Both the database and the tile image archives must remain in the area's folder, and the
        // stored version must match the server's.
        assertTrue(new File(areaDir("jp"), "database.zip").exists());
        assertTrue(new File(areaDir("jp"), "tileimages.zip").exists());
        assertEquals(ServerApp.server().version("jp", "database"), storedInfoVersion("jp"));
    }

    /** A search word narrows the list; clearing it brings every area back and allows pull-to-refresh again. */
    @Test
    public void clearingTheSearchShowsEveryArea() throws Exception {
        AreaSelectActivity activity = open(11, false);
        // Waits until both the jp row and the searchView field are set.
        assertTrue(await(() -> row(activity, "jp", 2) != null && Ui.field(activity, "searchView") != null));
        androidx.appcompat.widget.SearchView search = Ui.field(activity, "searchView");
        // Submitting a word that matches no area leaves no jp row.
        search.setQuery("zzzz", true);
        assertNull(row(activity, "jp", 2));
        // Clearing the query without submitting brings the row back, and the refresh layout must
        // be enabled again.
        search.setQuery("", false);
        assertNotNull(row(activity, "jp", 2));
        assertTrue(((View) Ui.field(Ui.field(activity, "binding"), "refreshLayout")).isEnabled());
    }

    @Test
    public void installedAreaHasStationsAndIsSelected() {
        Areas.install(app, "jp");
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(app.getDatabasePath("railinfo.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor c = d.rawQuery("SELECT count(*) FROM node_t", null)) {
            c.moveToFirst();
            // The installed jp test data holds 12 nodes in railinfo.db, and installing also makes
            // jp the selected area.
            assertEquals(12, c.getInt(0));
        }
        assertEquals("jp", repository().getSelectingArea().blockingFirst());
    }

    @Test
    public void newerServerVersionIsOfferedAndDownloaded() throws Exception {
        Areas.install(app, "jp");
        // Keeps the version from before the server update, for comparison at the end.
        String old = storedInfoVersion("jp");
        ServerApp.server().publishUpdate("jp");
        // Opened with refresh set, after the server already publishes the update.
        AreaSelectActivity activity = open(11, true);
        // The selected area heads the downloaded block, flagged as outdated.
        View row = null;
        // Polls up to 300 times, 10 ms apart, for a jp row of view type 0.
        for (int i = 0; i < 300 && row == null; i++) {
            ShadowLooper.idleMainLooper();
            row = row(activity, "jp", 0);
            Thread.sleep(10);
        }
        assertNotNull(row);
        // The repository's route states are read synchronously, and the first triplet's third
        // value must be true.
        List<Triplet<String, Boolean, Boolean>> states = repository().loadRouteVersions(false).blockingFirst();
        assertTrue(states.toString(), states.get(0).third);

        // The row's update control must download the new version and then open the main screen.
        row.findViewById(R.id.layout_area_select_update).performClick();
        assertTrue(mainOpenedFor(activity, "jp"));
        assertEquals(ServerApp.server().version("jp", "database"), storedInfoVersion("jp"));
        // The stored version must differ from the one kept before the update.
        assertFalse(old.equals(storedInfoVersion("jp")));
    }

    /**
     * Installs the area, opens its more menu and picks the first item. It then waits until the
     * area's version row is gone and the undo snackbar action is showing, and leaves it to the
     * caller whether undo is taken.
     */
    private AreaSelectActivity chooseDelete(String area) throws Exception {
        Areas.install(app, area);
        AreaSelectActivity activity = open(11, false);
        // The more icon must be visible before it can be clicked.
        assertTrue(await(() -> row(activity, area, 2) != null
                && row(activity, area, 2).findViewById(R.id.image_area_select_more).getVisibility() == View.VISIBLE));
        row(activity, area, 2).findViewById(R.id.image_area_select_more).performClick();
        // The menu is a list popup; its first item is clicked through the list view, using a view
        // built by its adapter.
        ListView menu = shadowOf(app).getLatestListPopupWindow().getListView();
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        // The undo offer shows while the area's version row is set aside.
        assertTrue(await(() -> storedInfoVersion(area) == null
                && activity.findViewById(R.id.snackbar_action) != null));
        return activity;
    }

    @Test
    public void deleteRemovesAreaOnceUndoIsNotTaken() throws Exception {
        AreaSelectActivity activity = chooseDelete("jp");
        // Advances the main looper by five seconds so the undo offer runs out untaken.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Only then is the area's folder deleted, and the version row stays gone.
        assertTrue(await(() -> !areaDir("jp").exists()));
        assertNull(storedInfoVersion("jp"));
    }

    @Test
    public void undoKeepsArea() throws Exception {
        AreaSelectActivity activity = chooseDelete("jp");
        String version = ServerApp.server().version("jp", "database");
        // Undo is taken before the five seconds pass.
        activity.findViewById(R.id.snackbar_action).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // The version row returns with the server's version, and the folder must still exist after
        // the same five seconds plus a further wait.
        assertTrue(await(() -> version.equals(storedInfoVersion("jp"))));
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertTrue(areaDir("jp").exists());
    }

    @Test
    public void serverDownClosesProgressAndStays() throws Exception {
        AreaSelectActivity activity = open(10, false);
        // Stopping the server after the list has loaded makes the download fail.
        ServerApp.server().stop();
        row(activity, "jp", 2).performClick();
        // The progress dialog opened for the download is closed again.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing()));
        // Allows time for a late start of MainActivity; none may appear, and the screen must stay
        // open.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
