/*
 * Error handler for findRecordInRange that keeps the placeholder row made for one call. On any
 * Throwable it returns that same SelectNearest, so errors and empty results emit one identical
 * object.
 */
package airline.data;

import app.db.row.SelectNearest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

final class RecordErrorFallback extends Lambda implements Function1 {
    final SelectNearest defaultNode;

    RecordErrorFallback(SelectNearest node) {
        super(1);
        this.defaultNode = node;
    }

    public final SelectNearest onError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.defaultNode;
    }

    @Override
    public Object invoke(Object obj) {
        return onError((Throwable) obj);
    }
}
