/*
 * Holds an AppDatabaseImpl, a SqlDriver and four empty listener lists and runs no SQL of its own;
 * TransacterImpl supplies transactions on the driver.
 */
package app.database;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.sqldelight.db.SqlDriver;

import java.util.List;

final class NodeHistoryQueries extends TransacterImpl implements Transacter {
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
      // copyOnWriteList gives lists that can be iterated during a notification while queries add
      // or remove themselves, without a ConcurrentModificationException.
      this.selectAllQueries = FunctionsJvmKt.copyOnWriteList();
      this.selectByIdQueries = FunctionsJvmKt.copyOnWriteList();
      this.selectByAreaQueries = FunctionsJvmKt.copyOnWriteList();
      this.countQueries = FunctionsJvmKt.copyOnWriteList();
   }
}
