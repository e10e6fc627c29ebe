package random;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the java.util.Random held in implStorage as the implementation for
 * AbstractPlatformRandom; if it is null, the null check throws instead of returning it.
 */
public final class FallbackThreadLocalRandom extends AbstractPlatformRandom {
    private final FallbackThreadLocalRandom$implStorage$1 implStorage = new FallbackThreadLocalRandom$implStorage$1();

    @Override
    public java.util.Random getImpl() {
        Object obj = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (java.util.Random) obj;
    }
}
