/*
 * Extracts an unencrypted zip by opening the file at zipPath and streaming it through
 * ZipExtractor.extractStream.
 */
package app.data;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Zipファイルを展開する
 *
 */
class UnzipTask extends ZipExtractor
{

    // コンストラクタ
    UnzipTask(String zipPath)
    {
        super(zipPath);
    }

    // コンストラクタ
    UnzipTask(String zipPath, File outputDir)
    {
        super(zipPath, outputDir);
    }

    // 進行
    @Override
    void run()
    {
        File zipFile = new File(zipPath);
        try (InputStream fin = new FileInputStream(zipFile))
        {
            extractStream(fin);
        }
        catch (IOException e)
        {
            // A missing archive or a failure when opening or closing it surfaces as an unchecked
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
