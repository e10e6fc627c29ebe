package app.database;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.sqldelight.db.SqlDriver;

import java.util.List;

/**
 * Keeps four separate listener lists. A write must notify the list of every statement that reads
 * the changed table, or those queries stay stale.
 */
final class NodeHistoryQueries extends TransacterImpl implements u6.d_2 {
   private final AppDatabaseImpl database;
   private final SqlDriver driver;
   private final List<Query<?>> selectAllQueries;
   private final List<Query<?>> selectByIdQueries;
   private final List<Query<?>> selectByAreaQueries;
   private final List<Query<?>> countQueries;

   public NodeHistoryQueries(AppDatabaseImpl database, SqlDriver driver) {
      super(driver);
      Intrinsics.checkNotNullParameter(database, "database");
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.database = database;
      this.driver = driver;
      this.selectAllQueries = x6.a_2.a();
      this.selectByIdQueries = x6.a_2.a();
      this.selectByAreaQueries = x6.a_2.a();
      this.countQueries = x6.a_2.a();
   }
}
