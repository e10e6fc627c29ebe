/*
 * Describes version.db for the SQLite open helper, with schema version 2. A new file gets
 * data_version_t with article_ver already present. A version-1 file gets that column added by
 * migrateTable, so both paths end with the same columns.
 */
package com.sysazo.transit.global.data.local;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * <p>
 * データバージョンデータベースのヘルパー.<br/>
 * </p>
 */
public class VersionDbOpenHelper {
    private Context mContext;

    public VersionDbOpenHelper(Context context) {
        mContext = context;
    }

    public SupportSQLiteOpenHelper.Configuration createConfiguration() {
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(mContext);
        builder.name("version.db");
        // Raising this to 2 is what makes onUpgrade, and so migrateTable, run for version-1 files.
        builder.callback(new SupportSQLiteOpenHelper.Callback(2) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                createTable(db);
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                migrateTable(db, oldVersion, newVersion);
            }
        });
        return builder.build();
    }

    private void createTable(SupportSQLiteDatabase database) {
        database.beginTransaction();
        try {
            database.execSQL("CREATE TABLE data_version_t (\n    area_code TEXT NOT NULL,\n    info_ver TEXT NOT NULL,\n    route_ver TEXT NOT NULL,\n    tile_ver TEXT NOT NULL,\n    article_ver TEXT,\n    PRIMARY KEY(area_code)\n)");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private void migrateTable(SupportSQLiteDatabase database, int oldVersion, int newVersion) {
        // Runs for an upgrade from 1 to 2. Existing rows get NULL in article_ver, which the
        // nullable column allows.
        if (oldVersion < 2 && newVersion >= 2) {
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE data_version_t ADD COLUMN article_ver TEXT");
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }
}
