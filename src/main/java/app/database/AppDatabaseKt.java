/*
 * Static entry points that return the AppDatabase schema singleton or build a new AppDatabase; the
 * KClass receiver is only checked for null.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import com.squareup.sqldelight.db.SqlDriver;
import app.injection.ServiceComponent;

public abstract class AppDatabaseKt {
   public static final SqlDriver.Schema getSchema(KClass $this$appDatabaseSchema) {
      Intrinsics.checkNotNullParameter($this$appDatabaseSchema, "<this>");
      return AppDatabase.AppDatabaseSchema.INSTANCE;
   }

   /**
    * Each call makes a separate instance with its own listener lists, so writes through one do not
    * refresh queries made from another.
    */
   public static final ServiceComponent newInstance(KClass $this$newAppDatabase, SqlDriver driver) {
      Intrinsics.checkNotNullParameter($this$newAppDatabase, "<this>");
      Intrinsics.checkNotNullParameter(driver, "driver");
      return new AppDatabase(driver);
   }
}
