/*
 * Dagger-style factory for FileObservable. The factory itself is one shared instance, while each
 * get or create call builds a new FileObservable.
 */
package app.data;

/**
 * {@link FileObservable}のファクトリクラス
 *
 */

public final class FileObservableFactory implements dagger.internal.Factory
{
    /**
     * {@link FileObservableFactory}シングルインスタンスを取得する
     *
     * @return {@link FileObservableFactory}
     */
    public static FileObservableFactory getInstance()
    {
        return FileObservableFactory.SingletonHolder.getInstance();
    }

    @Override
    public FileObservable get()
    {
        return create();
    }

    /**
     * {@link FileObservable}インスタンスを生成する
     *
     * @return {@link FileObservable}
     */
    public static FileObservable create()
    {
        return new FileObservable();
    }

    // Singleton Holder
    private static abstract class SingletonHolder
    {
        private static final FileObservableFactory instance = new FileObservableFactory();

        static FileObservableFactory getInstance()
        {
            return instance;
        }
    }
}
