package app.data;

/**
 * {@link SelvoNexSettingLoader}のファクトリクラス
 *
 */

public final class SelvoNexSettingFactory implements dagger.internal.Factory
{
    /**
     * {@link SelvoNexSettingFactory}シングルインスタンスを取得する
     *
     * @return {@link SelvoNexSettingFactory}
     */
    public static SelvoNexSettingFactory getInstance()
    {
        // The holder class loads on first call, so the single factory is created lazily and only
        // once.
        return SelvoNexSettingFactory.SingletonHolder.getInstance();
    }

    @Override
    public SelvoNexSettingLoader get()
    {
        // Returns a new SelvoNexSettingLoader on each call; nothing is cached.
        return create();
    }

    /**
     * {@link SelvoNexSettingLoader}インスタンスを生成する
     *
     * @return {@link SelvoNexSettingLoader}
     */
    public static SelvoNexSettingLoader create()
    {
        return new SelvoNexSettingLoader();
    }

    // Singleton Holder
    private static abstract class SingletonHolder
    {
        private static final SelvoNexSettingFactory instance = new SelvoNexSettingFactory();

        static SelvoNexSettingFactory getInstance()
        {
            return instance;
        }
    }
}
