/*
 * Supplies the open configuration for railinfo.db and replaces that file with a copy of another
 * file on disk. RailInfoDatabaseHelper builds its open helper from createConfiguration. It calls
 * installDatabase with the writable database, which is closed, overwritten by copyFile and stamped
 * with version 1.
 */
package com.sysazo.transit.global.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

public class RailInfoDbOpenHelper {

    private Context context;

    public RailInfoDbOpenHelper(Context context) {
        this.context = context;
    }

    public SupportSQLiteOpenHelper.Configuration createConfiguration() {
        SupportSQLiteOpenHelper.Configuration.Builder SqliteBuilder = SupportSQLiteOpenHelper.Configuration.builder(this.context);
        // With version 1 and empty onCreate and onUpgrade, opening never creates or changes
        // tables, so the schema comes only from an installed file.
        SupportSQLiteOpenHelper.Configuration configuration = SqliteBuilder.name("railinfo.db").callback(new SupportSQLiteOpenHelper.Callback(1) {

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {

            }
        }).build();

        return configuration;
    }


    public void installDatabase(String fileFolder, String fileName, SupportSQLiteDatabase sqLiteDatabase) throws IOException {
        String dbPath = sqLiteDatabase.getPath();
        // Closed before the copy so that no open connection holds the file while its bytes are
        // replaced.
        sqLiteDatabase.close();

        try {
            copyFile(fileFolder, fileName, dbPath);
            // Setting version 1, the number the callback declares, means reopening through the
            // open helper sees no version change. A failure here is only logged, while a copy
            // failure is logged and rethrown.
            try (SQLiteDatabase database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE)) {
                database.setVersion(1);
            } catch (SQLiteException e) {
                Timber.i(e, e.getMessage());
            }
        } catch (IOException e) {
            Timber.d(e, e.getMessage());
            throw e;
        }
    }

    private void copyFile(String fileFolder, String fileName, String dbPath) throws IOException {
        File src = new File(fileFolder, fileName);
        try {
            // The source is opened first, so a missing source file throws before dbPath is
            // truncated. Only the bytes each read returns are written, so the last partial buffer
            // adds no padding.
            try (InputStream myInput = new FileInputStream(src); OutputStream myOutput = new FileOutputStream(dbPath)) {
                // Transfer bytes from the input file to the output file
                byte[] buffer = new byte[8192];
                int length;
                while ((length = myInput.read(buffer)) != -1) {
                    myOutput.write(buffer, 0, length);
                }
            }
        } catch (IOException e) {
            Timber.d(e, e.getMessage());
            throw e;
        }
    }
}
