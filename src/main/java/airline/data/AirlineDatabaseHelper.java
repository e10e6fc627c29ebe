/*
 * Replaces the app's SQLite database file with a copy read from disk, and builds the open-helper
 * configuration for that database. buildConfiguration names the file flight.db and attaches a
 * version-1 DatabaseCallback. restoreFromBackup closes a live handle, has copyFile stream the
 * source file over the database file, then reopens the new file only to set its user version. IO
 * failures are logged with Timber and passed back to the caller, while a failed reopen is only
 * logged.
 */
package airline.data;

import timber.log.Timber;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AirlineDatabaseHelper {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    private final Context context;

    public AirlineDatabaseHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Streams the file named src inside directory path to the absolute path dest in 8 KB chunks,
     * truncating any existing dest. Each stream is closed whether the copy ends normally or by an
     * exception. An IOException is logged before it is rethrown, and any other Throwable leaves
     * through rethrow unchanged.
     */
    private final void copyFile(String path, String src, String dest) throws IOException {
        IOException e;
        try {
            byte[] buffer = new byte[8192];

            try {
                InputStream input = new FileInputStream(new File(path, src));

                try {
                    OutputStream output = new FileOutputStream(dest);

                    try {
                        while (true) {
                            int length = input.read(buffer);
                            // read returns -1 only at end of file; any other count, for example
                            // 3000 on a short last chunk, writes just that many bytes from the
                            // start of the buffer.
                            if (length == -1) {
                                break;
                            }
                            output.write(buffer, 0, length);
                        }
                    } catch (Throwable outputError) {
                        // closeFinally closes the stream and attaches any failure from closing to
                        // outputError as suppressed, so the copy error is the one that propagates.
                        CloseableKt.closeFinally(output, outputError);
                        throw outputError;
                    }

                    CloseableKt.closeFinally(output, (Throwable) null);
                } catch (Throwable inputError) {
                    CloseableKt.closeFinally(input, inputError);
                    throw inputError;
                }

                CloseableKt.closeFinally(input, (Throwable) null);
                return;
            } catch (IOException ioError) {
                e = ioError;
            }

            Timber.e(e);
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final SupportSQLiteOpenHelper.Configuration buildConfiguration() {
        return SupportSQLiteOpenHelper.Configuration
                .builder(context)
                .name("flight.db")
                .callback(new DatabaseCallback())
                .build();
    }

    /**
     * Closes db before writing so no open connection keeps using the old contents. It then copies
     * orgDbName from the directory path over the file at db's path, and reopens the new file
     * read-write (flags 0) only to set its user version to 1.
     */
    public final void restoreFromBackup(String path, String orgDbName, SupportSQLiteDatabase db) throws IOException {
        Intrinsics.checkNotNullParameter(orgDbName, "orgDbName");
        Intrinsics.checkNotNullParameter(db, "db");

        String dbFileName = db.getPath();
        // A null path means db is not backed by a file, as with an in-memory database; nothing is
        // closed or copied in that case.
        if (dbFileName == null) {
            return;
        }
        db.close();

        try {
            this.copyFile(path, orgDbName, dbFileName);

            try {
                SQLiteDatabase newDb = SQLiteDatabase.openDatabase(dbFileName, (SQLiteDatabase.CursorFactory) null, 0);
                try {
                    // Version 1 matches the version in DatabaseCallback, so the next open through
                    // the helper sees no version change and runs neither onCreate nor onUpgrade.
                    newDb.setVersion(1);
                } catch (Throwable error) {
                    CloseableKt.closeFinally(newDb, error);
                    throw error;
                }
                CloseableKt.closeFinally(newDb, (Throwable) null);
            } catch (SQLiteException sqlError) {
                // A failed reopen is logged as a warning and swallowed; the copied file stays in
                // place and the method returns normally.
                Timber.w(sqlError);
            }
        } catch (IOException e) {
            Timber.e(e);
            throw e;
        }
    }

    /**
     * Under erasure the cast to T is unchecked, so thrown leaves as it is, checked or not. The
     * RuntimeException return type only lets callers write throw rethrow(...) to satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
