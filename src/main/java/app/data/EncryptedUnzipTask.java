package app.data;

import L7.a_2;
import R7.i_2;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;

/**
 * 暗号化されたZipFileを展開する
 *
 */
class EncryptedUnzipTask extends ZipExtractor
{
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
            // Any failure ends in the catch below, which deletes the zip file and does not
            // rethrow.
            extractWithPassword(new a_2(zipPath));
        }
        catch (Exception e)
        {
            // The zip at zipPath is removed, not the output directory, and the caller sees no
            // error.
            FileUtils.deleteRecursively(new File(zipPath));
        }
    }

    // 指定パスワードのzipファイルの展開処理を行う
    private void extractWithPassword(a_2 zip) throws Exception
    {
        try
        {
            // Zipファイルか判定
            if (!zip.a0())
            {
                throw new RuntimeException("This file is not zip file.");
            }

            // パスワード入力
            zip.j0(password.toCharArray());
            String outputDirPath = prepareOutputDir();
            if (extractAll)
            {
                try
                {
                    zip.l(outputDirPath);
                }
                catch (OutOfMemoryError e)
                {
                    // OutOfMemoryError is not an Exception; wrapping it lets the catches here and
                    // in run handle it.
                    throw new Exception(e.getMessage());
                }
            }
            else
            {
                List<i_2> headers = zip.K();
                for (i_2 header : headers)
                {
                    String entryName = header.i();
                    // Each entry is reported to onEntryExtracted right after its own extraction,
                    // in header order.
                    extractEntry(zip, header, outputDirPath);
                    onEntryExtracted(outputDirPath, entryName);
                }
            }
        }
        catch (Exception e)
        {
            // Every failure, including the RuntimeExceptions above, reaches run as a checked
            // Exception.
            throw new Exception(e);
        }
    }

    // エントリの展開
    private void extractEntry(a_2 zip, i_2 entry, String outputPath) throws ZipException
    {
        zip.v(entry, outputPath);
    }
}
