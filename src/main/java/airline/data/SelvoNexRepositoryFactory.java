package airline.data;

import javax.inject.Provider;

import android.content.Context;

/**
 * Provider that builds a new SelvoNexRepository from the provided Context.
 */
public final class SelvoNexRepositoryFactory implements Provider {

    private final Provider contextProvider;

    public SelvoNexRepositoryFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SelvoNexRepositoryFactory create(Provider contextProvider) {
        return new SelvoNexRepositoryFactory(contextProvider);
    }

    public static SelvoNexRepository newInstance(Context context) {
        return new SelvoNexRepository(context);
    }

    @Override
    public SelvoNexRepository get() {
        // No caching: each call opens a new driver on selvonex.db.
        return newInstance((Context) contextProvider.get());
    }
}
