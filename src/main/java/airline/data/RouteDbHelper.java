/*
 * Handles the SQLite file "route.db": it supplies the configuration RouteRepository uses for its
 * open helper, and can replace that file with a database copied from another directory.
 * replaceDatabase needs an open database to learn the path. It closes that database, streams the
 * source over the path with copyFile, and reopens the file directly only to write schema version
 * 1, matching the callback. IOExceptions are logged and propagate, while a failure to set the
 * version is only a warning.
 */
package airline.data;

import timber.log.Timber;
import kotlin.Unit;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import kotlin.io.CloseableKt;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class RouteDbHelper {
    public static final Companion Companion = new Companion(null);
    private final Context appContext;

    public RouteDbHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
    }

    private final void copyFile(String orgDir, String orgDbName, String dbPath) throws IOException {
        IOException iOException;
        // Bytes move in 8192-byte chunks until read returns -1, and only the count actually read
        // is written; a 10000-byte file goes as 8192, then 1808 bytes. The output stream truncates
        // the old file first.
        byte[] bArr = new byte[8192];
        try {
            FileInputStream iFile = new FileInputStream(new File(orgDir, orgDbName));
            try {
                FileInputStream fileInputStream = iFile;
                FileOutputStream oFile = new FileOutputStream(dbPath);
                try {
                    FileOutputStream fileOutputStream = oFile;
                    while (true) {
                        int size = fileInputStream.read(bArr);
                        if (size == -1) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, size);
                    }
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    // closeFinally closes the output and keeps the original exception, adding any
                    // close error to it as suppressed. The input is closed after the output in the
                    // same way.
                    CloseableKt.closeFinally(oFile, th);
                    throw th;
                }
                CloseableKt.closeFinally(oFile, (Throwable) null);
            } catch (Throwable th2) {
                CloseableKt.closeFinally(iFile, th2);
                throw th2;
            }
            CloseableKt.closeFinally(iFile, (Throwable) null);
        } catch (IOException e) {
            iOException = e;
            Timber.e(iOException);
            throw iOException;
        }
    }

    public final SupportSQLiteOpenHelper.Configuration createDatabaseConfig() {
        // The callback's onCreate and onUpgrade only check their argument, so opening this helper
        // adds no tables of its own.
        SupportSQLiteOpenHelper.Configuration.Builder configuration = SupportSQLiteOpenHelper.Configuration.builder(this.appContext).name("route.db");
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int i, int i2) {
                Intrinsics.checkNotNullParameter(db, "db");
            }
        };
        return configuration.callback(callback).build();
    }

    public final void replaceDatabase(String orgDbDir, String orgDbName, SupportSQLiteDatabase db) throws IOException {
        IOException iOException;
        Intrinsics.checkNotNullParameter(orgDbName, "orgDbName");
        Intrinsics.checkNotNullParameter(db, "db");
        String dbPath = db.getPath();
        // A database that reports no path is left open and untouched.
        if (dbPath == null) {
            return;
        }
        // The connection is closed before its file is overwritten, and it stays closed even when
        // the copy fails.
        db.close();
        try {
            // Overwrite the open helper's file with the given one, then stamp the schema version.
            copyFile(orgDbDir, orgDbName, dbPath);
            try {
                // Flags 0 means read-write access to the existing file, opened without the open
                // helper.
                SQLiteDatabase sqlDb = SQLiteDatabase.openDatabase(dbPath, (SQLiteDatabase.CursorFactory) null, 0);
                try {
                    // Writing version 1, equal to the callback's version, lets the open helper
                    // open the replaced file later without calling onCreate or onUpgrade.
                    sqlDb.setVersion(1);
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    CloseableKt.closeFinally(sqlDb, th);
                    throw th;
                }
                CloseableKt.closeFinally(sqlDb, (Throwable) null);
            } catch (SQLiteException e) {
                SQLiteException exception = e;
                // An SQLiteException only produces a warning. The copied file is kept and no error
                // reaches the caller.
                Timber.w(exception);
            }
        } catch (IOException e2) {
            iOException = e2;
            Timber.e(iOException);
            throw iOException;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
