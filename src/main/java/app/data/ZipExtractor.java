/*
 * Shared base for zip extraction that holds the zip path, the target directory and an optional
 * subdirectory, and streams entries out with java.util.zip. Subclasses implement run. UnzipTask
 * feeds extractStream, while EncryptedUnzipTask reuses prepareOutputDir and onEntryExtracted.
 * setSubDirectory must be called before run, because prepareOutputDir reads it when extraction
 * starts.
 */
package app.data;

import timber.log.Timber;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Zipファイルを展開する
 *
 */
abstract class ZipExtractor
{
    final String zipPath;
    private final File outputDir;
    private String subDirectory;

    // コンストラクタ
    ZipExtractor(String zipPath)
    {
        // Without an explicit directory, entries go beside the archive, so "/sdcard/maps/a.zip"
        // extracts into /sdcard/maps.
        this(zipPath, new File(zipPath).getParentFile());
    }

    // コンストラクタ
    ZipExtractor(String zipPath, File outputDir)
    {
        this.zipPath = zipPath;
        this.outputDir = outputDir;
    }

    // zipの展開
    final void extractStream(InputStream fin)
    {
        try (final BufferedInputStream bin = new BufferedInputStream(fin, 8192);
             final ZipInputStream zin = new ZipInputStream(bin))
        {

            String outputDirPath = prepareOutputDir();
            ZipEntry entry;
            while ((entry = zin.getNextEntry()) != null)
            {
                String entryName = entry.getName();
                // Checked before anything is written for the entry, so an entry that escapes the
                // output directory stops extraction through the IOException handler below.
                checkEntryPath(outputDirPath, entryName);
                if (entry.isDirectory())
                {
                    // 展開先のディレクトリを作成
                    final File dir = ensureDir(outputDirPath, entryName);
                    if (null == dir)
                    {
                        throw new RuntimeException("Failed in the directory making.");
                    }
                }
                else if (!writeEntry(zin, outputDirPath, entryName))
                {
                    // The first write fails when the parent directory is missing, because
                    // FileOutputStream cannot open the file. It fails before reading any data, so
                    // the entry is still unread when the directory is created and written again.
                    if (entryName.contains("/"))
                    {
                        // ディレクトリを作成
                        final File dir = ensureDir(outputDirPath, entryName.substring(0, entryName.lastIndexOf('/')));
                        if (null == dir)
                        {
                            throw new RuntimeException("Failed in the directory making.");
                        }
                    }
                    writeEntry(zin, outputDirPath, entryName);
                }
                onEntryExtracted(outputDirPath, entryName);
            }

        }
        catch (IOException e)
        {
            // Failures are logged and rethrown; entries already written stay in place.
            Timber.d(e, e.getMessage());
            throw new RuntimeException(e);
        }
    }

    // エントリの展開先が展開用ディレクトリ内であることを確認する
    private static void checkEntryPath(String outputDirPath, String entryName) throws IOException
    {
        String basePath = new File(outputDirPath).getCanonicalPath();
        String targetPath = new File(outputDirPath, entryName).getCanonicalPath();
        // Adding the separator keeps a sibling such as /data/output from passing as inside
        // /data/out. With base /data/out, entry "../x" resolves to /data/x and is rejected.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix))
        {
            throw new IOException("Entry is outside of the target dir: " + entryName);
        }
    }

    // ディレクトリを生成して返す
    static File ensureDir(String outputDirPath, String directoryName)
    {
        return FileUtils.ensureDirectory(outputDirPath, directoryName);
    }

    // ファイル書き込み
    static boolean writeEntry(InputStream fin, String outputDirPath, String filename)
    {
        String result = FileUtils.writeStreamToPath(fin, outputDirPath, filename);
        return !result.isEmpty();
    }

    // 展開用ディレクトリの用意
    String prepareOutputDir()
    {
        String outputDirPath;
        // Creates the whole output path when it is missing. If mkdirs fails, including when a
        // plain file occupies the path, extraction aborts with a RuntimeException.
        if (!outputDir.exists() || !outputDir.isDirectory())
        {
            if (!outputDir.mkdirs())
            {
                throw new RuntimeException("Failed in inflate directory making.");
            }
        }

        if (TextUtils.isEmpty(subDirectory))
        {
            outputDirPath = outputDir.getPath();
        }
        else
        {
            final File dir = ensureDir(outputDir.getPath(), subDirectory);
            outputDirPath = dir.getPath();
        }
        return outputDirPath;
    }

    // 抽出
    abstract void run();

    // 展開済み
    void onEntryExtracted(String outputDirPath, String filename)
    {
    }

    // サブディレクトリ
    ZipExtractor setSubDirectory(String subDirectory)
    {
        this.subDirectory = subDirectory;
        // Returns this so the call can be chained before run.
        return this;
    }
}
