/*
 * Wraps the package's static file and zip helpers in RxJava Observables, so each one runs when
 * subscribed, on whatever scheduler the caller picks. readText alone runs synchronously.
 */
package com.sysazo.transit.global.data.local.files;

import io.reactivex.Observable;

import java.io.File;
import java.io.InputStream;

public class FilesHelper {

    public Observable<Boolean> copyFile(File src, File dst) {
        return Observable.fromCallable(() -> FileUtil.copyFile(src, dst));
    }

    public Observable<Boolean> writeStream(InputStream src, File dst) {
        return Observable.fromCallable(() -> FileUtil.writeStream(src, dst));
    }

    public Observable<Boolean> deleteRecursively(String path) {
        return Observable.fromCallable(() -> FileUtil.deleteRecursively(new File(path)));
    }

    public Observable<String> unzip(String src, String password) {
        return Observable.fromCallable(() -> {
            // Extracts beside the archive, with no destination or subdirectory. The emitted empty
            // string carries no result, and an encrypted archive that fails is deleted rather than
            // reported.
            ZipUtil.unzip(src, null, null, password);
            return "";
        });
    }

    public Observable<String> unzipReplacing(String src, String password, String dst) {
        return Observable.fromCallable(() -> {
            // Removes dst before extracting. The extraction itself targets the archive's parent
            // directory, as in unzip.
            FileUtil.deleteRecursively(new File(dst));
            ZipUtil.unzip(src, null, null, password);
            return "";
        });
    }

    public String readText(File file) {
        return FileUtil.readText(file);
    }

    public Observable<String> saveStream(InputStream src, String fileDir, String fileName) {
        // The directory is made when saveStream is called, not when the Observable is subscribed.
        File rawDir = FileUtil.ensureDirectory(fileDir, null);
        return Observable.fromCallable(() -> FileUtil.saveStream(src, rawDir.getPath(), fileName));
    }

    public Observable<String> writeText(String fileDir, String fileName, String text) {
        return Observable.fromCallable(() -> FileUtil.writeText(fileDir, fileName, text));
    }
}
