package app.database;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Binds the area for the delete-oldest statement. The area is captured at construction and bound
 * each time the driver runs the statement.
 */
final class DeleteOldestBinder extends Lambda implements Function1 {
    final String $area;

    DeleteOldestBinder(String str) {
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
        statement.bindString(1, this.$area);
    }
}
