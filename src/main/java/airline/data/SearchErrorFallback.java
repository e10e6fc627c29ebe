/*
 * Error handler for searchByName. A failure in either zipped query, or in the distinct join,
 * becomes a new empty ArrayList emitted in place of the merged results.
 */
package airline.data;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

final class SearchErrorFallback extends Lambda implements Function1, app.function.Function1 {
    public static final SearchErrorFallback INSTANCE = new SearchErrorFallback();

    SearchErrorFallback() {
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
