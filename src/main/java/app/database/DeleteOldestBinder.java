/*
 * Binds an area string into the one ? of the SearchHistoryQueries statement that deletes the
 * oldest search_history_t row in that area. invoke casts the driver's argument and returns Unit.
 */
package app.database;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteOldestBinder extends Lambda implements Function1 {
    final String area;

    DeleteOldestBinder(String area) {
        super(1);
        this.area = area;
    }

    public final void bindArea(SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // This ? sits inside the subquery's WHERE area=?, so the area selects which single row
        // counts as oldest.
        statement.bindString(1, area);
    }

    @Override
    public Object invoke(Object value) {
        bindArea((SqlPreparedStatement) value);
        return Unit.INSTANCE;
    }
}
