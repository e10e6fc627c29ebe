/*
 * Carries the seven values of one search-history insert and binds them, in order, to the ?
 * placeholders of the REPLACE INTO statement in SearchHistoryQueries when the driver calls invoke.
 */
package app.database;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InsertBinder extends Lambda implements Function1 {
    final String area;
    final String startNodeId;
    final String goalNodeId;
    /**
     * insertSection does not null-check the two spot codes, so either may be null here.
     */
    final String startSpotCode;
    final String goalSpotCode;
    final long basis;
    final String datetime;

    InsertBinder(String area, String startNodeId, String goalNodeId,
            String startSpotCode, String goalSpotCode, long basis,
            String datetime) {
        super(1);
        this.area = area;
        this.startNodeId = startNodeId;
        this.goalNodeId = goalNodeId;
        this.startSpotCode = startSpotCode;
        this.goalSpotCode = goalSpotCode;
        this.basis = basis;
        this.datetime = datetime;
    }

    /**
     * Indexes 1 to 7 follow the column list area, start_node_id, goal_node_id, start_spot_code,
     * goal_spot_code, basis, datetime. Reordering either side without the other puts values in the
     * wrong columns.
     */
    public final void bindValues(SqlPreparedStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        statement.bindString(1, area);
        statement.bindString(2, startNodeId);
        statement.bindString(3, goalNodeId);
        statement.bindString(4, startSpotCode);
        statement.bindString(5, goalSpotCode);
        statement.bindLong(6, basis);
        statement.bindString(7, datetime);
    }

    @Override
    public Object invoke(Object value) {
        bindValues((SqlPreparedStatement) value);
        return Unit.INSTANCE;
    }
}
