/*
 * Static helpers that return the DataVersionDatabase schema singleton or wrap a driver in a new
 * DataVersionDatabase; the KClass argument must be non-null but is not otherwise read.
 */
package app.database;

import app.injection.ApiComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import com.squareup.sqldelight.db.SqlDriver;

public abstract class DataVersionDatabaseKt {
   public static final SqlDriver.Schema getSchema(KClass $this$dataVersionDatabaseSchema) {
      Intrinsics.checkNotNullParameter($this$dataVersionDatabaseSchema, "<this>");
      return DataVersionDatabase.DataVersionDatabaseSchema.INSTANCE;
   }

   public static final ApiComponent newInstance(KClass $this$newDataVersionDatabase, SqlDriver driver) {
      Intrinsics.checkNotNullParameter($this$newDataVersionDatabase, "<this>");
      Intrinsics.checkNotNullParameter(driver, "driver");
      return new DataVersionDatabase(driver);
   }
}
