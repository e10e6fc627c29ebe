/*
 * Binds the area and id captured at construction to the two placeholders of the REPLACE statement
 * that NodeHistoryQueriesImpl.updateRoute runs, then hands Unit back to the driver.
 */
package app.database;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InsertNodeHistoryBinder extends Lambda implements Function1 {
    final String $area;
    final String $id;

    InsertNodeHistoryBinder(String str, String str2) {
        super(1);
        this.$area = str;
        this.$id = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        bind((SqlPreparedStatement) obj);
        return Unit.INSTANCE;
    }

    public final void bind(SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // Indexes are 1-based and follow the (area, id) column order of the statement, so swapping
        // them would store each value in the other column.
        statement.bindString(1, this.$area);
        statement.bindString(2, this.$id);
    }
}
