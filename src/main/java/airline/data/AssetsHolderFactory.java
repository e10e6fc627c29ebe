/*
 * Provider for AssetsHolder. get asks the wrapped provider for a Context, casts it and passes it
 * to newInstance, so every call returns a new holder. create and the constructor only store the
 * provider.
 */
package airline.data;

import javax.inject.Provider;

import android.content.Context;

public final class AssetsHolderFactory implements Provider {

    private final Provider contextProvider;

    public AssetsHolderFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AssetsHolderFactory create(Provider contextProvider) {
        return new AssetsHolderFactory(contextProvider);
    }

    public static AssetsHolder newInstance(Context context) {
        return new AssetsHolder(context);
    }

    @Override
    public AssetsHolder get() {
        return newInstance((Context) contextProvider.get());
    }
}
