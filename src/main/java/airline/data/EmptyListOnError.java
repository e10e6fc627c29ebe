/*
 * Singleton Kotlin one-argument function that ignores the Throwable it gets and returns a new
 * empty ArrayList; getNodesByArea uses it as its error fallback.
 */
package airline.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

final class EmptyListOnError extends Lambda implements Function1 {
    public static final EmptyListOnError INSTANCE = new EmptyListOnError();

    EmptyListOnError() {
        super(1);
    }

    public final List apply(Throwable it) {
        return new ArrayList();
    }

    @Override
    public Object invoke(Object o) {
        return apply((Throwable) o);
    }
}
