/*
 * Chooses the extractor for a zip: an empty or null password uses UnzipTask and any other password
 * uses EncryptedUnzipTask. An empty or null outputPath extracts next to the zip file; otherwise
 * files go into outputPath. The subdirectory is set before run in every branch, and extraction
 * runs on the calling thread.
 */
package app.data;

import android.text.TextUtils;

import java.io.File;

/**
 * Zipを展開する
 *
 */
abstract class UnzipHelper
{
    // Zipを解凍します
    static void unzip(String zipPath, String outputPath, String subDirectoryPath, String password)
    {
        if (TextUtils.isEmpty(password))
        {
            // パスワードなし
            if (TextUtils.isEmpty(outputPath))
            {
                new UnzipTask(zipPath)
                        .setSubDirectory(subDirectoryPath)
                        .run();
            }
            else
            {
                new UnzipTask(zipPath, new File(outputPath))
                        .setSubDirectory(subDirectoryPath)
                        .run();
            }
        }
        else
        {
            // パスワードあり
            if (TextUtils.isEmpty(outputPath))
            {
                new EncryptedUnzipTask(zipPath, password)
                        .setSubDirectory(subDirectoryPath)
                        .run();
            }
            else
            {
                new EncryptedUnzipTask(zipPath, new File(outputPath), password)
                        .setSubDirectory(subDirectoryPath)
                        .run();
            }
        }
    }

}
