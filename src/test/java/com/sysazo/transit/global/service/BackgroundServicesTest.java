/*
 * Robolectric tests of the app's background work against the ServerApp test application. They
 * cover the daily download alarm set at start-up, area data updates that go ahead only on Wi-Fi,
 * the stored version file, flight data that is fetched again only when its version changes, and
 * the offline header that area selection shows as connectivity drops and returns. Services are
 * started directly through Robolectric controllers. Their work finishes off the test thread, so
 * checks poll with await while the main looper is idled. Network state is faked through the
 * ConnectivityManager shadow, and results are read back from the app's SQLite files, its files
 * directory and the server's request log.
 */
package com.sysazo.transit.global.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import com.sysazo.transit.global.ui.areaselect.AreaSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import testsupport.Areas;
import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class BackgroundServicesTest {

    /**
     * Robolectric builds this application for each test from the ServerApp configuration, and
     * every helper below works against it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls up to 2000 times. Each try first idles the main looper so posted callbacks run, then
     * sleeps 10 ms. It gives up after about 20 seconds and returns false, and callers wrap it in
     * assertTrue.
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
     * Fakes the active network through the ConnectivityManager shadow. Type is a
     * ConnectivityManager TYPE_ constant, both the detailed and the coarse state follow connected,
     * the subtype is 0 and the network is reported as available.
     */
    private void network(int type, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /**
     * Opens an app database file read-only and returns the first column of the first row, or null
     * when nothing matches; try-with-resources closes the cursor and the database on every call.
     */
    private String query(String db, String sql, String... args) {
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(app.getDatabasePath(db).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor c = d.rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * Counts the requests logged by the test server whose text contains part, so a test can
     * compare counts taken before and after an action.
     */
    private long requests(String part) {
        return ServerApp.server().requests().stream().filter(r -> r.contains(part)).count();
    }

    /**
     * The test does no setup, so the alarm must already exist from application start-up.
     */
    @Test
    public void appStartSchedulesDailyBackgroundDownload() {
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Takes the next alarm from the AlarmManager shadow; it must repeat every
        // AlarmManager.INTERVAL_DAY.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // Read in the device's local time zone, the trigger must fall in hour 3 and must still lie
        // ahead of now.
        assertEquals(3, at.get(Calendar.HOUR_OF_DAY));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        // The intent saved in the alarm's pending intent names the service the alarm starts.
        Intent started = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(BackgroundDownloadService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void backgroundDownloadUpdatesOutdatedAreaOnWifi() throws Exception {
        Areas.install(app, "jp");
        // Raises the server's jp version so the installed copy is outdated; newer is the value the
        // stored row has to reach.
        ServerApp.server().publishUpdate("jp");
        String newer = ServerApp.server().version("jp", "database");
        // With Wi-Fi connected, the download is expected to go ahead.
        network(ConnectivityManager.TYPE_WIFI, true);
        // startCommand(0, 1) passes no flags and start id 1.
        BackgroundDownloadService service = Robolectric.buildService(BackgroundDownloadService.class)
                .create().startCommand(0, 1).get();
        String sql = "SELECT info_ver FROM data_version_t WHERE area_code = ?";
        // Waits until version.db records the server's newer database version for jp.
        assertTrue(await(() -> newer.equals(query("version.db", sql, "jp"))));
        // The selected area is extracted again: its marker goes once the new data is in place.
        assertTrue(await(() -> !new File(app.getFilesDir(), "jp/.unzip").exists()));
        // The service stops itself once the update is done.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void backgroundDownloadWaitsForWifi() throws Exception {
        Areas.install(app, "jp");
        ServerApp.server().publishUpdate("jp");
        // Takes a count of version.json requests before the start, to show the service adds none.
        long before = requests("version.json");
        // Mobile data is connected, but there is no Wi-Fi.
        network(ConnectivityManager.TYPE_MOBILE, true);
        BackgroundDownloadService service = Robolectric.buildService(BackgroundDownloadService.class)
                .create().startCommand(0, 1).get();
        // The service stops itself at once instead of downloading.
        assertTrue(shadowOf(service).isStoppedBySelf());
        // Gives any stray background request 300 ms to arrive before the count is compared.
        Thread.sleep(300);
        assertEquals(before, requests("version.json"));
    }

    @Test
    public void versionCheckStoresVersionJson() throws Exception {
        // No area is installed here; the check alone has to produce version.json.
        VersionCheckService service = Robolectric.buildService(VersionCheckService.class)
                .create().startCommand(0, 1).get();
        File file = new File(app.getFilesDir(), "version.json");
        assertTrue(await(() -> shadowOf(service).isStoppedBySelf()));
        assertTrue(file.exists());
        String text = new String(java.nio.file.Files.readAllBytes(file.toPath()));
        // The stored file must name both jp and tw as quoted keys; the text doubles as the failure
        // message.
        assertTrue(text, text.contains("\"jp\"") && text.contains("\"tw\""));
    }

    @Test
    public void flightDataUpdateFillsFlightDbOnlyWhenVersionChanges() throws Exception {
        // The first start runs against an empty flight.db.
        FlightDataDownloadService service = Robolectric.buildService(FlightDataDownloadService.class)
                .create().startCommand(0, 1).get();
        assertTrue(await(() -> shadowOf(service).isStoppedBySelf()));
        // query returns count(*) as text, so it is parsed before checking that the airport table
        // has rows.
        assertTrue(Integer.parseInt(query("flight.db", "SELECT count(*) FROM airport_t")) > 0);
        // The loaded version is remembered in the default preferences; the empty default stands
        // for nothing stored.
        String stored = PreferenceManager.getDefaultSharedPreferences(app).getString("LAST_FLIGHT_DB_VERSION", "");
        assertFalse(stored.isEmpty());

        // Counts airline zip downloads so far. A second start, with start id 2 and the same server
        // version, must not add any.
        long zips = requests("airline-");
        FlightDataDownloadService again = Robolectric.buildService(FlightDataDownloadService.class)
                .create().startCommand(0, 2).get();
        assertTrue(await(() -> shadowOf(again).isStoppedBySelf()));
        assertEquals(zips, requests("airline-"));
    }

    @Test
    public void networkLossShowsOfflineHeaderInAreaSelection() throws Exception {
        Areas.install(app, "jp");
        com.sysazo.transit.global.TransitApplication.get(app).getComponent().getTransitDataRepository()
                .acceptPrivacyAndTerms();
        // Built with mode 11. The list is found through AreaSelectActivityTest.listOf, which
        // searches the window's views for the first RecyclerView.
        AreaSelectActivity activity = Robolectric.buildActivity(AreaSelectActivity.class,
                AreaSelectActivity.createIntent(app, 11)).setup().get();
        // Area selection asks for the receiver service; run it as the system would.
        Intent asked = shadowOf(activity).getNextStartedService();
        assertEquals(ConnectivityReceiverService.class.getName(), asked.getComponent().getClassName());
        Robolectric.buildService(ConnectivityReceiverService.class, asked).create().startCommand(0, 1);
        androidx.recyclerview.widget.RecyclerView list =
                com.sysazo.transit.global.ui.areaselect.AreaSelectActivityTest.listOf(activity);
        // Waits for the areas to load, then requires that row 0 is not view type 3, the type this
        // test expects for the offline header.
        assertTrue(await(() -> list.getAdapter().getItemCount() > 0));
        assertFalse(list.getAdapter().getItemViewType(0) == 3);

        // Drops Wi-Fi and sends the system connectivity broadcast; the header must then take row
        // 0.
        network(ConnectivityManager.TYPE_WIFI, false);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(await(() -> list.getAdapter().getItemViewType(0) == 3));

        // Restoring Wi-Fi and broadcasting again must remove the header.
        network(ConnectivityManager.TYPE_WIFI, true);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(await(() -> list.getAdapter().getItemViewType(0) != 3));
    }
}
