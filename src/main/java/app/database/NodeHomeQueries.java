/*
 * Keeps an AppDatabaseImpl and a SqlDriver and issues no statements of its own; extending
 * TransacterImpl with the driver gives it transaction support on that driver.
 */
package app.database;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.TransacterImpl;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.sqldelight.db.SqlDriver;

final class NodeHomeQueries extends TransacterImpl implements Transacter {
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
