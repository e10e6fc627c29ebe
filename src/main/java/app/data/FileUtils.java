/*
 * Static file helpers used by the zip extractors, the loaders and FileObservable, covering
 * copying, stream-to-file writes, directory creation, recursive deletion and UTF-8 reading. Errors
 * are logged through Timber and reported by the return value rather than thrown: false, null or an
 * empty string mean failure. The path-returning writers return the written path on success, and
 * ZipExtractor.writeEntry relies on that empty-string convention.
 */
package app.data;

import timber.log.Timber;
import android.text.TextUtils;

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

/**
 * ファイル処理
 *
 */
abstract class FileUtils
{

    // ファイルコピー
    static boolean copyFile(File src, File dst)
    {
        // Both streams are closed on exit, and any IOException, including a missing source file,
        // gives false.
        try (InputStream is = new FileInputStream(src); OutputStream fos = new FileOutputStream(dst))
        {
            byte[] dataBuffer = new byte[8192];
            int len;
            while ((len = is.read(dataBuffer)) > 0)
            {
                fos.write(dataBuffer, 0, len);
            }
            return true;
        }
        catch (IOException e)
        {
            Timber.d(e, e.getMessage());
        }
        return false;
    }

    // ストリームをファイルに書き込む
    static boolean writeStream(InputStream is, File dst)
    {
        // Unlike writeStreamToFile, this closes the caller's input stream as well as the output
        // file.
        try (is/*非推奨*/; OutputStream fos = new FileOutputStream(dst))
        {
            byte[] dataBuffer = new byte[8192];
            int len;
            while ((len = is.read(dataBuffer)) > 0)
            {
                fos.write(dataBuffer, 0, len);
            }
            return true;
        }
        catch (IOException e)
        {
            Timber.d(e, e.getMessage());
        }
        return false;
    }

    // ディレクトリの準備。ディレクトリが存在しなければ作成する。
    static File ensureDirectory(String path, String child)
    {
        File dir;
        if (TextUtils.isEmpty(child))
        {
            dir = new File(path);
        }
        else
        {
            // For example, path "/data/out" with child "maps" gives /data/out/maps, while an empty
            // or null child uses path alone.
            dir = new File(path, child);
        }
        // An existing directory is returned as is; if a plain file occupies the path, mkdirs fails
        // and the result is null.
        if (dir.exists() && dir.isDirectory())
        {
            return dir;
        }
        if (!dir.mkdirs())
        {
            return null;
        }
        return dir;
    }

    // ディレクトリごと再帰的に削除する
    static boolean deleteRecursively(File dirOrFile)
    {
        // A path that does not exist counts as failure and returns false.
        if (!dirOrFile.exists())
        {
            return false;
        }
        if (dirOrFile.isFile())
        {
            return dirOrFile.delete();
        }
        if (dirOrFile.isDirectory())
        {
            // Children are deleted first because File.delete removes only an empty directory.
            // Their individual results are not checked, and the method returns the result of
            // deleting the top directory.
            File[] files = dirOrFile.listFiles();
            if (files != null)
            {
                for (File file : files)
                {
                    deleteRecursively(file);
                }
            }
            return dirOrFile.delete();
        }
        return true;
    }

    // InputStream を開く
    static InputStream openInputStream(String path, String filename)
    {
        InputStream is;
        try
        {
            is = new FileInputStream(new File(path, filename));
        }
        catch (FileNotFoundException e)
        {
            Timber.d(e, e.getMessage());
            // A missing file yields null; the loaders' try-with-resources blocks accept a null
            // resource.
            return null;
        }
        return is;
    }

    // ファイルを文字列で読み込む
    static String readFileToString(File file)
    {
        InputStream is;
        try
        {
            is = new FileInputStream(file);
        }
        catch (FileNotFoundException e)
        {
            Timber.d(e, e.getMessage());
            return "";
        }
        // The FileInputStream is closed inside readStreamToString when it closes the
        // BufferedInputStream wrapping it.
        return readStreamToString(is);
    }

    // ストリームを文字列で読み取る
    static String readStreamToString(InputStream is)
    {
        try (BufferedInputStream bis = new BufferedInputStream(is);
             ByteArrayOutputStream baos = new ByteArrayOutputStream())
        {
            byte[] byteBuffer = new byte[8192];
            int reserved;
            while ((reserved = bis.read(byteBuffer)) > -1)
            {
                baos.write(byteBuffer, 0, reserved);
            }
            // The whole stream is held in memory before being decoded as UTF-8; an IOException
            // yields an empty string.
            return new String(baos.toByteArray(), "UTF-8");
        }
        catch (IOException e)
        {
            Timber.d(e, e.getMessage());
            return "";
        }
    }

    // ストリームをファイルに書き込む
    static String writeStreamToFile(InputStream is/*非推奨*/, File file)
    {
        // Only the output side is closed here and the input stays open, which lets ZipExtractor
        // keep reading later entries from the same ZipInputStream.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file), 8192))
        {
            byte[] byteBuffer = new byte[8192];
            int len;
            while ((len = is.read(byteBuffer)) > -1)
            {
                bos.write(byteBuffer, 0, len);
            }
        }
        catch (IOException e)
        {
            Timber.d(e, e.getMessage());
            return "";
        }
        // Returns the written file's path, or an empty string when opening or writing failed.
        return file.getPath();
    }

    // パスにストリームを書き込む
    static String writeStreamToPath(InputStream is, String path, String filename)
    {
        return writeStreamToFile(is, new File(path, filename));
    }

    // パスに文字列を書き込む
    static String writeStringToPath(String path, String filename, String content)
    {
        File file = new File(path, filename);
        try (FileOutputStream fos = new FileOutputStream(file);
             BufferedOutputStream bos = new BufferedOutputStream(fos, 8192))
        {
            bos.write(content.getBytes("UTF-8"));
        }
        catch (IOException e)
        {
            Timber.d(e, e.getMessage());
            return "";
        }
        return file.getPath();
    }
}
