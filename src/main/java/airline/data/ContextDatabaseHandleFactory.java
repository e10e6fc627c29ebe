/*
 * Injection provider that builds a new MapRepository from the Context provider on each get call.
 * The static create and newInstance give generated wiring direct access to the factory and to the
 * constructor.
 */
package airline.data;

import android.content.Context;

import javax.inject.Provider;

public final class ContextDatabaseHandleFactory implements Provider {

    private final Provider contextProvider;

    public ContextDatabaseHandleFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextDatabaseHandleFactory create(Provider contextProvider) {
        return new ContextDatabaseHandleFactory(contextProvider);
    }

    public static MapRepository newInstance(Context context) {
        return new MapRepository(context);
    }

    @Override
    public MapRepository get() {
        return newInstance((Context) contextProvider.get());
    }

}
