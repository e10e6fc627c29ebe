/*
 * Dagger factory held as a lazy singleton. get and create return a new RxBus on every call, so
 * callers never share a bus through this factory.
 */
package app.util;

import dagger.internal.Factory;

public final class RxBusProvider implements Factory<RxBus> {

    public static RxBusProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static RxBus create() {
        return new RxBus();
    }

    @Override
    public RxBus get() {
        return create();
    }

    private static abstract class SingletonHolder {
        private static final RxBusProvider INSTANCE = new RxBusProvider();

        static RxBusProvider getInstance() {
            return INSTANCE;
        }
    }
}
