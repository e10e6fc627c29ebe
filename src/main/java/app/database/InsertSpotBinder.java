/*
 * Binds area to parameter 1 and code to parameter 2 of the REPLACE INTO statement in
 * SpotHistoryQueries.updatePlan.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;

final class InsertSpotBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
   final String area;
   final String code;

   InsertSpotBinder(String area, String code) {
      super(1);
      this.area = area;
      this.code = code;
   }

   public final void bindAreaAndCode(SqlPreparedStatement $this$execute) {
      Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
      // The order must match the column list (area, code); swapping the indexes would store each
      // value in the other column without any error.
      $this$execute.bindString(1, area);
      $this$execute.bindString(2, code);
   }

   @Override
   public Unit invoke(SqlPreparedStatement statement) {
      bindAreaAndCode(statement);
      return Unit.INSTANCE;
   }
}
