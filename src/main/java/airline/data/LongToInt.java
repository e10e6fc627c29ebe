/*
 * Singleton one-argument function that narrows a Long to int by casting, so 7L becomes 7;
 * getAllNodeCounts maps its count through it.
 */
package airline.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LongToInt extends Lambda implements Function1 {
    public static final LongToInt INSTANCE = new LongToInt();

    LongToInt() {
        super(1);
    }

    public final Integer apply(Long number) {
        return (int) number.longValue();
    }

    @Override
    public Object invoke(Object o) {
        return apply((Long) o);
    }
}
