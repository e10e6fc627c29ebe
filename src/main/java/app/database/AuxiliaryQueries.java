/*
 * Holds an AppDatabase2 and a SqlDriver and runs no SQL of its own; extending TransacterImpl on
 * the driver gives it the library's transaction and notification methods.
 */
package app.database;

import com.squareup.sqldelight.Transacter;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;

final class AuxiliaryQueries extends TransacterImpl implements Transacter {
   private final AppDatabase2 database;
   private final SqlDriver driver;

   public AuxiliaryQueries(AppDatabase2 database, SqlDriver driver) {
      super(driver);
      Intrinsics.checkNotNullParameter(database, "database");
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.database = database;
      this.driver = driver;
   }
}
