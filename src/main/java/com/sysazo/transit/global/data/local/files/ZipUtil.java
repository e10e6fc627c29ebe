/*
 * Chooses the zip4j-based inflater when a password is given and the plain stream inflater
 * otherwise, targeting destDir or, if it is empty, the archive's parent, then runs it. A failed
 * encrypted extraction deletes the archive and returns normally; a failed plain one throws.
 */
package com.sysazo.transit.global.data.local.files;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

class ZipUtil {

    static void unzip(@NonNull String path, @Nullable String destDir,
                      @Nullable String subDirectory, @Nullable String password) {
        ZipInflater inflater;
        if (TextUtils.isEmpty(password)) {
            if (TextUtils.isEmpty(destDir))
                inflater = new ZipFileInflater(path);
            else
                inflater = new ZipFileInflater(path, new File(destDir));
        } else {
            if (TextUtils.isEmpty(destDir))
                inflater = new EncryptedZipFileInflater(path, password);
            else
                inflater = new EncryptedZipFileInflater(path, new File(destDir), password);
        }

        inflater.setSubDirectory(subDirectory);
        inflater.inflate();
    }
}
