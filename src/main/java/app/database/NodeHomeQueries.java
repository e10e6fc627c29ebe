package app.database;

import u6.TransacterImpl;
import i7.Intrinsics;
import w6.SqlDriver;

/**
 * Holds the database and driver only. With no listener lists, no query here can be notified of
 * writes.
 */
final class NodeHomeQueries extends TransacterImpl implements u6.d_2 {
   private final AppDatabaseImpl database;
   private final SqlDriver driver;

   public NodeHomeQueries(AppDatabaseImpl database, SqlDriver driver) {
      super(driver);
      Intrinsics.checkNotNullParameter(database, "database");
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.database = database;
      this.driver = driver;
   }
}
