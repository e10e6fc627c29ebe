/*
 * Version-1 callback for the flight.db open helper. onCreate and onUpgrade only check db for null,
 * so no tables are created or migrated here. restoreFromBackup stamps a copied file with this same
 * version.
 */
package airline.data;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseCallback extends SupportSQLiteOpenHelper.Callback {
    DatabaseCallback() {
        super(1);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
    }
}
