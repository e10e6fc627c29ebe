package app.data;

/**
 * {@link SelvoNexPropertiesLoader}のファクトリクラス
 *
 */

public final class SelvoNexPropertiesFactory implements dagger.internal.Factory
{
    /**
     * {@link SelvoNexPropertiesFactory}シングルインスタンスを取得する
     *
     * @return {@link SelvoNexPropertiesFactory}
     */
    public static SelvoNexPropertiesFactory getInstance()
    {
        // The holder class loads on first call, so the single factory is created lazily and only
        // once.
        return SelvoNexPropertiesFactory.SingletonHolder.getInstance();
    }

    @Override
    public SelvoNexPropertiesLoader get()
    {
        // Returns a new SelvoNexPropertiesLoader on each call; nothing is cached.
        return create();
    }

    /**
     * {@link SelvoNexPropertiesLoader}インスタンスを生成する
     *
     * @return {@link SelvoNexPropertiesLoader}
     */
    public static SelvoNexPropertiesLoader create()
    {
        return new SelvoNexPropertiesLoader();
    }

    // Singleton Holder
    private static abstract class SingletonHolder
    {
        private static final SelvoNexPropertiesFactory instance = new SelvoNexPropertiesFactory();

        static SelvoNexPropertiesFactory getInstance()
        {
            return instance;
        }
    }
}
