package com.sysazo.transit.global.ui.areaselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import testsupport.Areas;
import testsupport.ServerApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class AreaSelectActivityTest {

    @Test
    public void installGivesStationsAndSelectsArea() {
        Application app = RuntimeEnvironment.getApplication();
        Areas.install(app, "jp");
        File db = app.getDatabasePath("railinfo.db");
        assertTrue(db.getPath(), db.exists());
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = d.rawQuery("SELECT count(*) FROM node_t", null)) {
            c.moveToFirst();
            assertEquals(12, c.getInt(0));
        }
        assertEquals("jp", android.preference.PreferenceManager.getDefaultSharedPreferences(app)
                .getString("SELECTING_AREA", ""));
    }
}
