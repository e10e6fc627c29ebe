/*
 * Manages the SQLite file "railinfo.db": it builds the open-helper configuration for that file and
 * can overwrite the file with a database copied from elsewhere. replaceDatabase takes an already
 * opened database so it can learn the file path. It closes that database, copies the source over
 * the path with copyFile, then reopens the file directly only to set schema version 1, the version
 * the configuration's callback declares. Copy errors are logged and rethrown, while a failure to
 * set the version is only logged.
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

public final class RailInfoDbHelper {
    public static final Companion Companion = new Companion(null);
    private final Context appContext;

    public RailInfoDbHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
    }

    /**
     * Opening the output stream without append truncates whatever dbPath held. A null orgDir makes
     * orgDbName resolve as a path on its own.
     */
    private final void copyFile(String orgDir, String orgDbName, String dbPath) throws IOException {
        IOException iOException;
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
                        // Only size bytes are written, because the last read usually fills the
                        // buffer partly; a 20000-byte file is copied as 8192, 8192 and 3616 bytes
                        // before read returns -1.
                        fileOutputStream.write(bArr, 0, size);
                    }
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    // closeFinally closes the stream and adds any close error to the original
                    // exception as suppressed. The output is closed before the input.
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
            // Any IOException from opening, reading, writing or closing is logged, then passed on
            // to the caller.
            Timber.e(iOException);
            throw iOException;
        }
    }

    /**
     * The callback declares version 1, and its onCreate and onUpgrade only check their argument,
     * so opening the helper adds no tables of its own.
     */
    public final SupportSQLiteOpenHelper.Configuration createDatabaseConfig() {
        SupportSQLiteOpenHelper.Configuration.Builder configuration = SupportSQLiteOpenHelper.Configuration.builder(this.appContext).name("railinfo.db");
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
        // Without a path there is nothing to overwrite, so the method returns and leaves db open.
        if (dbPath == null) {
            return;
        }
        // No connection stays open on the file while it is overwritten. db remains closed
        // afterwards, even if the copy fails.
        db.close();
        try {
            // Overwrite the open helper's file with the given one, then stamp the schema version.
            copyFile(orgDbDir, orgDbName, dbPath);
            try {
                // Flags 0 opens the copied file read-write without going through the open helper.
                SQLiteDatabase sqlDb = SQLiteDatabase.openDatabase(dbPath, (SQLiteDatabase.CursorFactory) null, 0);
                try {
                    // Version 1 equals the callback's version, so the open helper later opens the
                    // replaced file without calling onCreate or onUpgrade.
                    sqlDb.setVersion(1);
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    CloseableKt.closeFinally(sqlDb, th);
                    throw th;
                }
                CloseableKt.closeFinally(sqlDb, (Throwable) null);
            } catch (SQLiteException e) {
                SQLiteException exception = e;
                // A failure here is logged as a warning only. The copied file stays in place and
                // the method returns normally.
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
