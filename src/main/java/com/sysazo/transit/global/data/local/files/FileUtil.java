package com.sysazo.transit.global.data.local.files;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

class FileUtil {

    /**
     * Returns false on any I/O error. A partly written dst may remain.
     */
    static boolean copyFile(File src, File dst) {
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(dst)) {
            // read() returns 0 only for an empty buffer, so "> 0" ends the loop exactly at end of
            // stream.
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            return true;
        } catch (IOException e) {
            Timber.d(e, e.getMessage());
            return false;
        }
    }

    /**
     * INPUTSTREAMをファイルに出力する
     *
     * @param stream 出力元のInputStream。 stream は閉じられる。
     * @param file 出力先のファイル
     * @return 成功時true
     */
    static boolean writeStream(@Nullable InputStream stream, File file) {
        if (stream == null) {
            return false;
        }
        // The given stream is a resource here, so it is closed even when writing fails.
        try (InputStream in = stream;
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            return true;
        } catch (IOException e) {
            Timber.d(e, e.getMessage());
            return false;
        }
    }

    /**
     * ディレクトリを作成する
     *
     * @param parent    親ディレクトリ パス
     * @param directory 作成するディレクトリ名
     * @return 作成したディレクトリ
     */
    @Nullable
    static File ensureDirectory(String parent, String directory) {
        File dir;
        if (TextUtils.isEmpty(directory)) {
            dir = new File(parent);
        } else {
            dir = new File(parent, directory);
        }
        // A plain file already at this path makes mkdirs() fail, so the result is null.
        if (dir.exists() && dir.isDirectory()) {
            return dir;
        } else if (dir.mkdirs()) {
            return dir;
        }
        return null;
    }

    /**
     * Returns false when target is missing. Failures on children are ignored; for a directory, the
     * result comes only from deleting the directory itself, which fails if any child remains. An
     * existing path that is neither a file nor a directory returns true.
     */
    static boolean deleteRecursively(File target) {
        if (!target.exists())
            return false;

        if (target.isFile()) {
            return target.delete();
        }
        if (target.isDirectory()) {
            // listFiles() gives null on an I/O error. The directory is then deleted only if it is
            // already empty.
            File[] files = target.listFiles();
            if (files != null) {
                for (File file : files) {
                    deleteRecursively(file);
                }
            }
            return target.delete();
        }
        return true;
    }

    /**
     * Returns null when the file is missing or cannot be opened. Callers must allow for that.
     */
    static InputStream openInputStream(String directory, String fileName) {
        try {
            return new FileInputStream(new File(directory, fileName));
        } catch (FileNotFoundException e) {
            Timber.d(e, e.getMessage());
            return null;
        }
    }

    /**
     * Read a file text.
     *
     * @param file source file.
     * @return a text of file. If the file not exists, return empty string.
     */
    static String readText(File file) {
        try {
            // readStream closes this stream through its BufferedInputStream.
            return readStream(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            Timber.d(e, e.getMessage());
            return "";
        }
    }

    /**
     * Read a stream text.
     *
     * @param stream source stream.
     * @return a text of stream. If reading fails, return empty string.
     */
    static String readStream(InputStream stream) {
        try (BufferedInputStream in = new BufferedInputStream(stream);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) > -1) {
                out.write(buf, 0, len);
            }
            return new String(out.toByteArray(), "UTF-8");
        } catch (IOException e) {
            Timber.d(e, e.getMessage());
            return "";
        }
    }

    /**
     * Write to file from input stream.
     *
     * @param src  Source input stream.
     * @param dest Destination file.
     * @return File path of written file.
     */
    static String writeToFile(InputStream src, File dest) {
        try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(dest), 8192)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = src.read(buf)) > -1) {
                out.write(buf, 0, len);
            }
            return dest.getPath();
        } catch (IOException e) {
            Timber.d(e, e.getMessage());
            return "";
        }
    }

    /**
     * Save from input stream.
     *
     * @param src       Source input stream.
     * @param dir       Output directory path.
     * @param file_name Save file name.
     * @return File path of written file.
     */
    static String saveStream(InputStream src, String dir, String file_name) {
        File dest = new File(dir, file_name);
        return writeToFile(src, dest);
    }

    static String writeText(String directory, String fileName, String text) {
        File textFile = new File(directory, fileName);
        try (FileOutputStream fileOutputStream = new FileOutputStream(textFile);
             BufferedOutputStream out = new BufferedOutputStream(fileOutputStream, 8192)) {
            out.write(text.getBytes("UTF-8"));
            return textFile.getPath();
        } catch (IOException e) {
            Timber.d(e, e.getMessage());
            return "";
        }
    }
}
