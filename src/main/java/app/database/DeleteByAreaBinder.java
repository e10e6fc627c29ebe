/*
 * Binds one area string as parameter 1 of the delete statement run by
 * SpotHistoryQueries.deleteNode; SQL parameter indexes start at 1.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;

final class DeleteByAreaBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
   final String area;

   DeleteByAreaBinder(String area) {
      super(1);
      this.area = area;
   }

   public final void bindArea(SqlPreparedStatement $this$execute) {
      Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
      $this$execute.bindString(1, area);
   }

   @Override
   public Unit invoke(SqlPreparedStatement statement) {
      bindArea(statement);
      // Returning Unit.INSTANCE fulfils Function1, so the driver can call this object as its
      // binder.
      return Unit.INSTANCE;
   }
}
