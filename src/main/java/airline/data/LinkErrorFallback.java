/*
 * Error handler for getNodeAdjacency. It turns any Throwable into a new empty ArrayList, so a
 * failed query emits an empty result, and then the stream completes rather than erroring.
 */
package airline.data;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

final class LinkErrorFallback extends Lambda implements Function1 {
    public static final LinkErrorFallback INSTANCE = new LinkErrorFallback();

    LinkErrorFallback() {
        super(1);
    }

    public final List onError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new ArrayList();
    }

    @Override
    public Object invoke(Object obj) {
        return onError((Throwable) obj);
    }
}
