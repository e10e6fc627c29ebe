/*
 * Binds one row id into the first parameter of the DELETE ... WHERE id = ? statement in
 * SearchHistoryQueries. invoke adapts it to the Function1 binder shape the driver expects and
 * returns Unit.
 */
package app.database;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteByIdBinder extends Lambda implements Function1 {
    final long id;

    DeleteByIdBinder(long id) {
        super(1);
        this.id = id;
    }

    public final void bindId(SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // Parameter indexes are 1-based, so 1 is the single ? in the statement.
        statement.bindLong(1, id);
    }

    @Override
    public Object invoke(Object value) {
        bindId((SqlPreparedStatement) value);
        return Unit.INSTANCE;
    }
}
