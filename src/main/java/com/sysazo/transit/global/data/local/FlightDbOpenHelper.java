/*
 * Describes how to open flight.db and replaces that file with a copy from a given directory.
 * createConfiguration names the file and sets schema version 1 with empty create and upgrade
 * steps, so the schema must come from the copied file. restoreDatabase closes the open database,
 * copies over its file, and stamps version 1 on the copy.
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

public class FlightDbOpenHelper {

    private Context mContext;

    public FlightDbOpenHelper(Context context) {
        this.mContext = context;
    }

    /**
     * Streams the source file into toFile in 8 KB chunks, truncating any existing target. Both
     * streams are closed even on failure.
     */
    private void copyFile(String fromDirPath, String fromFileName, String toFile)
            throws IOException {
        try (InputStream fromStream = new FileInputStream(new File(fromDirPath, fromFileName))) {
            try (OutputStream toStream = new FileOutputStream(toFile)) {
                byte[] buffer = new byte[8192];
                for (; ; ) {
                    int readLen = fromStream.read(buffer);
                    // read returns -1 only at end of file, so a short read just writes fewer
                    // bytes.
                    if (readLen == -1) break;
                    toStream.write(buffer, 0, readLen);
                }
            }
        } catch (IOException e) {
            Timber.d(e, e.getMessage());
            // The exception is logged and then rethrown, so restoreDatabase and its caller still
            // see the failure.
            throw (e);
        }
    }

    /**
     * flight.dbを開くための設定を作成する
     *
     * @return Configurationのクライアント情報
     */
    public SupportSQLiteOpenHelper.Configuration createConfiguration() {
        SupportSQLiteOpenHelper.Configuration.Builder configurationBuilder =
                SupportSQLiteOpenHelper.Configuration.builder(mContext);
        configurationBuilder.name("flight.db");
        // Version 1 matches the setVersion(1) in restoreDatabase.
        configurationBuilder.callback(new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
        return configurationBuilder.build();
    }

    /**
     * DBを閉じてファイルをコピーで置き換える
     *
     * @param dirPath コピー元のdir
     * @param flightDbFileName コピー元のファイル名
     * @param sqliteOpenHelper コピー先のDB
     */
    public void restoreDatabase(String dirPath, String flightDbFileName,
                                SupportSQLiteDatabase sqliteOpenHelper) throws IOException {
        // The path must be read before close, because the database object is not used again after
        // that.
        String toPath = sqliteOpenHelper.getPath();
        sqliteOpenHelper.close();
        try {
            copyFile(dirPath, flightDbFileName, toPath);
            try (SQLiteDatabase db =
                         SQLiteDatabase.openDatabase(toPath, null, SQLiteDatabase.OPEN_READWRITE)) {
                // Stamping version 1 makes the copy match the callback's version, so the next open
                // does not treat it as new or outdated.
                db.setVersion(1);
            } catch (SQLiteException err) {
                // A failure to open the copy or set its version is only logged, and the copied
                // file stays in place.
                Timber.i(err, err.getMessage());
            }
        } catch (IOException e) {
            Timber.d(e, e.getMessage());
            throw (e);
        }
    }
}
