package app.data;

import java.io.File;
import java.io.InputStream;

/**
 * ファイル入出力。
 *
 */
public class FileObservable
{
    // 内部コピー処理
    private static Boolean copyFileInternal(File src, File dst)
    {
        return FileUtils.copyFile(src, dst);
    }

    /**
     * ファイルコピー
     *
     * @param src コピー元
     * @param dst コピー先
     * @return Observable
     */
    public io.reactivex.Observable copyFile(File src, File dst)
    {
        // Nothing is copied until subscription. The copy then runs on the subscribing thread and
        // emits true or false.
        return io.reactivex.Observable.fromCallable(() -> copyFileInternal(src, dst));
    }

    // 内部ストリーム読込み処理
    private static Boolean writeStreamInternal(InputStream is, File file)
    {
        return FileUtils.writeStream(is, file);
    }

    /**
     * ストリームをファイルに書き込む
     *
     * @param is   InputStream
     * @param file 出力先ファイル
     * @return Observable
     */
    public io.reactivex.Observable writeStream(InputStream is, File file)
    {
        // The write closes the stream, so the stream can be written only once.
        return io.reactivex.Observable.fromCallable(() -> writeStreamInternal(is, file));
    }

    // 内部削除処理
    private static Boolean deleteInternal(String path)
    {
        File file = new File(path);
        return FileUtils.deleteRecursively(file);
    }

    /**
     * 削除
     *
     * @param path 削除先のパス
     * @return Observable
     */
    public io.reactivex.Observable delete(String path)
    {
        return io.reactivex.Observable.fromCallable(() -> deleteInternal(path));
    }

    // 内部解凍処理
    private static String unzipInternal(String zipPath, String password)
    {
        // Output goes beside the zip, with no subdirectory.
        UnzipHelper.unzip(zipPath, null, null, password);
        // fromCallable in RxJava 2 cannot emit null, so an empty string is emitted on completion.
        return "";
    }

    /**
     * 解凍処理
     *
     * @param zipPath  圧縮ファイルのパス
     * @param password パスワード
     * @return Observable
     */
    public io.reactivex.Observable unzip(String zipPath, String password)
    {
        return io.reactivex.Observable.fromCallable(() -> unzipInternal(zipPath, password));
    }

    // 内部削除&解凍処理
    private static String deleteAndUnzipInternal(String path, String zipPath, String password)
    {
        // The delete runs before the unzip, so old content at path is gone first. Its result is
        // ignored.
        FileUtils.deleteRecursively(new File(path));
        UnzipHelper.unzip(zipPath, null, null, password);
        return "";
    }

    /**
     * 削除&解凍処理
     *
     * @param zipPath  解凍元ファイルのパス
     * @param password パスワード
     * @param path     削除するパス
     * @return Observable
     */
    public io.reactivex.Observable deleteAndUnzip(String zipPath, String password, String path)
    {
        return io.reactivex.Observable.fromCallable(() -> deleteAndUnzipInternal(path, zipPath, password));
    }

    /**
     * ファイルを文字列で読み込む
     *
     * @param file File
     * @return 文字列
     */
    public String readFileToString(File file)
    {
        // Runs synchronously, unlike the other operations here.
        return FileUtils.readFileToString(file);
    }

    // パスにストリームを書き込む
    private static String writeStreamToPathInternal(InputStream is, File path, String filename)
    {
        return FileUtils.writeStreamToPath(is, path.getPath(), filename);
    }

    /**
     * パスにストリームを書き込む
     *
     * @param is       InputStream
     * @param path     put先
     * @param filename fileName
     */
    public io.reactivex.Observable writeStreamToPath(InputStream is, String path, String filename)
    {
        // The directory is created at call time, not on subscription. If creation fails, file is
        // null and the callable fails when subscribed.
        File file = FileUtils.ensureDirectory(path, null);
        return io.reactivex.Observable.fromCallable(() -> FileObservable.writeStreamToPathInternal(is, file, filename));
    }

    // パスに文字列を書き込む
    private static String writeStringToPathInternal(String path, String filename, String content)
    {
        return FileUtils.writeStringToPath(path, filename, content);
    }

    /**
     * パスに文字列を書き込む
     *
     * @param path     put先
     * @param filename 制作ファイル名
     * @param content  内容
     * @return Observable
     */
    public io.reactivex.Observable writeStringToPath(String path, String filename, String content)
    {
        return io.reactivex.Observable.fromCallable(() -> writeStringToPathInternal(path, filename, content));
    }
}
