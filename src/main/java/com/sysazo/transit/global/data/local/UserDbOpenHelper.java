/*
 * Describes user.db for the SQLite open helper: its file name, schema version 4, and the callbacks
 * that build or migrate its five history tables. A file with no schema runs createTables, which
 * writes the full version-4 schema in one transaction. An older file runs migrateTables, which
 * applies each step whose version lies between oldVersion and newVersion. Both paths must end with
 * the same tables and columns.
 */
package com.sysazo.transit.global.data.local;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * <p>
 * ユーザーデータベースのヘルパー.<br/>
 * </p>
 */
public class UserDbOpenHelper {
    private Context mContext;

    public UserDbOpenHelper(Context context) {
        mContext = context;
    }

    public SupportSQLiteOpenHelper.Configuration createConfiguration() {
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(mContext);
        builder.name("user.db");
        // onUpgrade runs only when this number is higher than the version stored in an existing
        // file. onCreate runs only for a file that has no version yet.
        builder.callback(new SupportSQLiteOpenHelper.Callback(4) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                createTables(db);
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                migrateTables(db, oldVersion, newVersion);
            }
        });
        return builder.build();
    }

    private void createTables(SupportSQLiteDatabase db) {
        // setTransactionSuccessful is reached only after all five statements succeed. If any
        // statement fails, endTransaction rolls back and none of the tables is kept.
        db.beginTransaction();
        try {
            db.execSQL("CREATE TABLE node_history_t (\n    area TEXT NOT NULL,\n    id TEXT NOT NULL,\n    timestamp TEXT DEFAULT CURRENT_TIMESTAMP NOT NULL,\n    PRIMARY KEY(area, id)\n)");
            db.execSQL("CREATE TABLE node_home_t (\n    area TEXT NOT NULL,\n    id TEXT NOT NULL,\n    timestamp TEXT DEFAULT CURRENT_TIMESTAMP NOT NULL,\n    PRIMARY KEY(area, id)\n)");
            // The UNIQUE list includes the two nullable spot columns, and SQLite treats NULLs as
            // distinct in UNIQUE. For example, two rows with equal values except both spot codes
            // NULL do not conflict.
            db.execSQL("CREATE TABLE search_history_t (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    area TEXT NOT NULL,\n    start_node_id TEXT NOT NULL,\n    goal_node_id TEXT NOT NULL,\n    start_spot_code TEXT,\n    goal_spot_code TEXT,\n    basis INTEGER NOT NULL,\n    datetime TEXT NOT NULL,\n    timestamp TEXT DEFAULT CURRENT_TIMESTAMP NOT NULL,\n    UNIQUE(area, start_node_id, goal_node_id, start_spot_code, goal_spot_code, basis, datetime)\n)");
            db.execSQL("CREATE TABLE spot_history_t (\n    area TEXT NOT NULL,\n    code TEXT NOT NULL,\n    timestamp TEXT DEFAULT CURRENT_TIMESTAMP NOT NULL,\n    PRIMARY KEY(area, code)\n)");
            db.execSQL("CREATE TABLE airport_history_t (\n    airport_code TEXT NOT NULL,\n    timestamp TEXT DEFAULT CURRENT_TIMESTAMP NOT NULL,\n    PRIMARY KEY(airport_code)\n)");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Each step checks both bounds, so steps run in ascending order. Upgrading from 2 to 4 skips
     * the node_home_t step and runs the spot_history_t, spot-column and airport_history_t steps. A
     * file already at 3 runs only the last step. Each step commits in its own transaction.
     */
    private void migrateTables(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 2 && newVersion >= 2) {
            db.beginTransaction();
            try {
                // This DDL matches node_home_t in createTables, so upgraded and fresh files share
                // the table shape.
                db.execSQL("CREATE TABLE node_home_t (\n    area TEXT NOT NULL,\n    id TEXT NOT NULL,\n    timestamp TEXT DEFAULT CURRENT_TIMESTAMP NOT NULL,\n    PRIMARY KEY(area, id)\n)");
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        if (oldVersion < 3 && newVersion >= 3) {
            db.beginTransaction();
            try {
                db.execSQL("CREATE TABLE spot_history_t (\n    area TEXT NOT NULL,\n    code TEXT NOT NULL,\n    timestamp TEXT DEFAULT CURRENT_TIMESTAMP NOT NULL,\n    PRIMARY KEY(area, code)\n)");
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        if (oldVersion < 3 && newVersion >= 3) {
            db.beginTransaction();
            try {
                // Existing rows get NULL in both added columns, which the nullable spot columns of
                // a fresh table also allow.
                db.execSQL("ALTER TABLE search_history_t ADD COLUMN start_spot_code TEXT");
                db.execSQL("ALTER TABLE search_history_t ADD COLUMN goal_spot_code TEXT");
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        if (oldVersion < 4 && newVersion >= 4) {
            db.beginTransaction();
            try {
                // Applies to files older than version 4 and creates the same airport_history_t
                // that createTables makes.
                db.execSQL("CREATE TABLE airport_history_t (\n    airport_code TEXT NOT NULL,\n    timestamp TEXT DEFAULT CURRENT_TIMESTAMP NOT NULL,\n    PRIMARY KEY(airport_code)\n)");
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }
}
