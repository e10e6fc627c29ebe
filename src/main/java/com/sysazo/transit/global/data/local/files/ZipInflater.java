/*
 * Base for zip extractors that holds the archive path and the output directory, by default the
 * archive's parent, plus an optional subdirectory beneath it. Subclasses implement inflate.
 * extract reads a zip stream entry by entry: it skips names that would resolve outside the output
 * directory, creates directories, copies files, and calls the onEntryExtracted hook after each
 * written entry. Call setSubDirectory before inflate, because getOutputDirectory reads it at that
 * point.
 */
package com.sysazo.transit.global.data.local.files;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import timber.log.Timber;

abstract class ZipInflater {
    final String path;
    private String subDirectory;
    private final File outputDirectory;

    ZipInflater(String path) {
        this(path, new File(path).getParentFile());
    }

    ZipInflater(String path, File outputDirectory) {
        this.path = path;
        this.outputDirectory = outputDirectory;
    }

    /**
     * No-op hook that subclasses may override to act on each entry once it is written.
     */
    void onEntryExtracted(String output, String entryName) {
    }

    /**
     * ディレクトリを作成する
     *
     * @param parent 親ディレクトリパス
     * @param directory 作成するディレクトリ名
     * @return 作成したディレクトリ
     */
    @Nullable
    static File makeDirectory(String parent, String directory) {
        return FileUtil.ensureDirectory(parent, directory);
    }

    static boolean extractEntry(InputStream zin, String outdir, String entryName) {
        // saveStream leaves zin open and stops at the end of the current entry, so the next entry
        // can still be read. An empty path means the write failed.
        String f = FileUtil.saveStream(zin, outdir, entryName);
        return !f.isEmpty();
    }

    /**
     * 解凍処理
     *
     * @param input 解凍対象のstream
     */
    final void extract(InputStream input) {
        try (BufferedInputStream bis = new BufferedInputStream(input, 8192);
             ZipInputStream zin = new ZipInputStream(bis)) {
            String outdir = getOutputDirectory();
            ZipEntry ze;
            while ((ze = zin.getNextEntry()) != null) {
                String entryName = ze.getName();
                // Entries whose canonical path escapes outdir, such as ../x, are skipped, so
                // nothing is written outside it.
                if (!isWithinDirectory(outdir, entryName)) {
                    Timber.d("Skipped entry outside of output directory: %s", entryName);
                    continue;
                }
                if (ze.isDirectory()) {
                    if (makeDirectory(outdir, entryName) == null)
                        throw new RuntimeException("Failed in the directory making.");
                } else {
                    // If the first write fails, the parent taken from the name before the last
                    // slash (a/b for a/b/c.txt) is created and the write is retried. Opening the
                    // file fails before any entry bytes are read, so the retry still gets the
                    // whole entry.
                    if (!extractEntry(zin, outdir, entryName)) {
                        if (entryName.contains("/")) {
                            File directory = makeDirectory(outdir, entryName.substring(0, entryName.lastIndexOf('/')));
                            if (directory == null)
                                throw new RuntimeException("Failed in the directory making.");
                        }
                        extractEntry(zin, outdir, entryName);
                    }
                }
                onEntryExtracted(outdir, entryName);
            }
        } catch (IOException e) {
            // I/O errors are logged and rethrown, like the RuntimeExceptions thrown above, so they reach the caller.
            Timber.d(e, e.getMessage());
            throw new RuntimeException("Failed in the extraction.", e);
        }
    }

    private static boolean isWithinDirectory(String outdir, String entryName) throws IOException {
        String base = new File(outdir).getCanonicalPath();
        String target = new File(outdir, entryName).getCanonicalPath();
        // Appending the separator stops a sibling such as /data/outside from passing as inside
        // /data/out.
        return target.equals(base) || target.startsWith(base + File.separator);
    }

    String getOutputDirectory() {
        if (!(outputDirectory.exists() && outputDirectory.isDirectory()))
            if (!outputDirectory.mkdirs())
                throw new RuntimeException("Failed in inflate directory making.");

        return TextUtils.isEmpty(subDirectory) ?
                outputDirectory.getPath() :
                makeDirectory(outputDirectory.getPath(), subDirectory).getPath();
    }

    ZipInflater setSubDirectory(String subDirectory) {
        this.subDirectory = subDirectory;
        return this;
    }

    abstract void inflate();
}
