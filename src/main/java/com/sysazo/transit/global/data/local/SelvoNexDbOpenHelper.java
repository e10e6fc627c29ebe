/*
 * Defines how selvonex.db is created and migrated at schema version 3. A fresh database gets the
 * full current table and its index in one transaction. An older database gets the missing columns
 * added one version step at a time.
 */
package com.sysazo.transit.global.data.local;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class SelvoNexDbOpenHelper {

    private Context context;

    public SelvoNexDbOpenHelper(Context context) {
        this.context = context;
    }

    public SupportSQLiteOpenHelper.Configuration createConfiguration() {
        SupportSQLiteOpenHelper.Configuration.Builder SqliteBuilder = SupportSQLiteOpenHelper.Configuration.builder(this.context);
        // Raising this version needs a matching step in upgradeSchema and the same column in
        // createSchema, because a fresh install never runs upgrade steps.
        SupportSQLiteOpenHelper.Configuration configuration = SqliteBuilder.name("selvonex.db").callback(new SupportSQLiteOpenHelper.Callback(3) {

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                createSchema(db);
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                upgradeSchema(db, oldVersion, newVersion);
            }

            private void createSchema(SupportSQLiteDatabase db) {
                db.beginTransaction();
                try {
                    // Dropping first lets createSchema run over a leftover table without a
                    // table-exists error.
                    db.execSQL("DROP TABLE IF EXISTS selvonex_t");

                    db.execSQL("CREATE TABLE selvonex_t (\n" +
                            "    _node_id TEXT NOT NULL,\n" +
                            "    _map_id INTEGER NOT NULL,\n" +
                            "    _trans_to_id TEXT,\n" +
                            "    _spot_id TEXT,\n" +
                            "    version INTEGER NOT NULL,\n" +
                            "    _left INTEGER NOT NULL,\n" +
                            "    _top INTEGER NOT NULL,\n" +
                            "    _right INTEGER NOT NULL,\n" +
                            "    _bottom INTEGER NOT NULL,\n" +
                            "    cx INTEGER NOT NULL,\n" +
                            "    cy INTEGER NOT NULL,\n" +
                            "    radius INTEGER NOT NULL\n" +
                            ")");
                    db.execSQL("CREATE INDEX nid_idx\n" +
                            "ON selvonex_t (_node_id)");
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }

            private void upgradeSchema(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                // Each step checks both ends of the range. Going from 1 to 3 adds _trans_to_id and
                // then _spot_id; going from 2 to 3 adds only _spot_id.
                if (oldVersion < 2 && newVersion >= 2) {
                    db.beginTransaction();
                    try {
                        db.execSQL("ALTER TABLE selvonex_t ADD COLUMN _trans_to_id TEXT");
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                }

                if (oldVersion < 3 && newVersion >= 3) {
                    db.beginTransaction();
                    try {
                        db.execSQL("ALTER TABLE selvonex_t ADD COLUMN _spot_id TEXT");
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                }
            }

        }).build();

        return configuration;
    }
}
