/*
 * Singleton one-argument function that ignores the Throwable and returns 0L; countAirportsInArea
 * emits that 0 in place of an error.
 */
package airline.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ZeroOnErrorTotal extends Lambda implements Function1 {
    public static final ZeroOnErrorTotal INSTANCE = new ZeroOnErrorTotal();

    ZeroOnErrorTotal() {
        super(1);
    }

    public final Long apply(Throwable it) {
        return 0L;
    }

    @Override
    public Object invoke(Object o) {
        return apply((Throwable) o);
    }
}
