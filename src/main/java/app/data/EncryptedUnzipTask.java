/*
 * Extracts a password-protected zip with zip4j, taking the output directory and subdirectory
 * handling from ZipExtractor. run opens the archive and hands it to extractWithPassword. That
 * method checks the file is a zip, sets the password and prepares the output directory. It then
 * extracts either everything at once or entry by entry, calling onEntryExtracted after each entry.
 * Any failure ends in run, which deletes the archive rather than propagating the error.
 */
package app.data;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;

/**
 * 暗号化されたZipFileを展開する
 *
 */
class EncryptedUnzipTask extends ZipExtractor
{
    /**
     * Must be non-null, since it is turned into a char array before extraction.
     */
    private final String password;
    private boolean extractAll = true;

    // コンストラクタ
    EncryptedUnzipTask(String zipPath, String password)
    {
        super(zipPath);
        this.password = password;
    }

    // コンストラクタ
    EncryptedUnzipTask(String zipPath, File outputDir, String password)
    {
        super(zipPath, outputDir);
        this.password = password;
    }

    // 進行
    @Override
    void run()
    {
        try
        {
            extractWithPassword(new ZipFile(zipPath));
        }
        catch (Exception e)
        {
            // The exception is swallowed here, so the only sign of a failure is that the file at
            // zipPath has been removed.
            FileUtils.deleteRecursively(new File(zipPath));
        }
    }

    // 指定パスワードのzipファイルの展開処理を行う
    private void extractWithPassword(ZipFile zip) throws Exception
    {
        try
        {
            // Zipファイルか判定
            if (!zip.isValidZipFile())
            {
                throw new RuntimeException("This file is not zip file.");
            }

            // パスワード入力
            zip.setPassword(password.toCharArray());
            String outputDirPath = prepareOutputDir();
            if (extractAll)
            {
                try
                {
                    zip.extractAll(outputDirPath);
                }
                catch (OutOfMemoryError e)
                {
                    // OutOfMemoryError is an Error, not an Exception, so it is rewrapped here to
                    // reach the catch blocks and trigger the archive deletion in run.
                    throw new Exception(e.getMessage());
                }
            }
            else
            {
                List<FileHeader> headers = zip.getFileHeaders();
                for (FileHeader header : headers)
                {
                    String entryName = header.getFileName();
                    extractEntry(zip, header, outputDirPath);
                    onEntryExtracted(outputDirPath, entryName);
                }
            }
        }
        catch (Exception e)
        {
            throw new Exception(e);
        }
    }

    // エントリの展開
    private void extractEntry(ZipFile zip, FileHeader entry, String outputPath) throws ZipException
    {
        zip.extractFile(entry, outputPath);
    }
}
