/*
 * Builds the open-helper configuration for the route database file and replaces that file on disk
 * with a copy from another directory. createConfiguration fixes the name "route.db" and schema
 * version 1, and its callbacks do nothing, so the tables come from the copied file and not from
 * SQL here. replaceDatabase uses the open writable handle only to learn the file path, then closes
 * it. It streams the source file over that path with copyFile, then writes user_version 1 into the
 * copy so a later open through the configuration finds the expected version.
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

/**
 * 案内用データベースのヘルパー
 */
public class RouteDbOpenHelper {

    private Context mContext;

    public RouteDbOpenHelper(Context context) {
        mContext = context;
    }

    public SupportSQLiteOpenHelper.Configuration createConfiguration() {
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(mContext);
        builder.name("route.db");
        // Version 1 must match the value replaceDatabase writes into the copied file. Because
        // onCreate and onUpgrade are empty, a file that is never replaced stays without tables.
        builder.callback(new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
        return builder.build();
    }

    /**
     * 端末に保存されているルートDBを差し替える。
     *
     * @param path       コピー元ファイルの格納パス
     * @param dbFileName コピー元のファイル名
     * @param writableDb {@link SupportSQLiteDatabase}
     * @throws IOException IO例外
     */
    public void replaceDatabase(String path, String dbFileName, SupportSQLiteDatabase writableDb) throws IOException {
        final String dbFilePath = writableDb.getPath();

        // Closing first releases the handle on the file about to be overwritten, so the caller
        // must not use writableDb after this call.
        writableDb.close();

        try {
            // 端末内DBファイルを差し替える。
            copyFile(path, dbFileName, dbFilePath);
            // A failure to open the copy or set its version is only logged, so the method still
            // returns normally with the copied file in place and its version unchanged.
            try (SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(dbFilePath, null, SQLiteDatabase.OPEN_READWRITE)) {
                // ロード時にcreateが走らないようにバージョンを変更
                sqLiteDatabase.setVersion(1);
            } catch (SQLiteException e) {
                Timber.i(e, e.getMessage());
            }

        } catch (IOException e) {
            // The IOException is logged here a second time after copyFile logs it, then rethrown.
            // By then the destination file may already have been truncated or partly written.
            Timber.d(e, e.getMessage());
            throw e;
        }
    }

    private void copyFile(String srcDir, String srcFileName, String destFilePath) throws IOException {
        // Copies in 8192-byte chunks, and each write uses len so a short final chunk writes only
        // the bytes read. read returns -1 only at end of file. FileOutputStream opens without
        // append, so the old destination contents are replaced.
        final byte[] buf = new byte[8192];
        int len;
        try (InputStream is = new FileInputStream(new File(srcDir, srcFileName));
             OutputStream os = new FileOutputStream(destFilePath)
        ) {
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
        } catch (IOException e) {
            Timber.d(e, e.getMessage());
            throw e;
        }
    }
}
