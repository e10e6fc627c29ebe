/*
 * Binds the captured area to the single placeholder of the DELETE that
 * NodeHomeQueriesImpl.deleteSpot runs, and returns Unit to the driver.
 */
package app.database;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NodeHomeDeleteByAreaBinder extends Lambda implements Function1 {
    final String $area;

    NodeHomeDeleteByAreaBinder(String str) {
        super(1);
        this.$area = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        bind((SqlPreparedStatement) obj);
        return Unit.INSTANCE;
    }

    public final void bind(SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // Placeholder indexes start at 1, and this statement has exactly one, so binding any other
        // index would leave the area unset.
        statement.bindString(1, this.$area);
    }
}
