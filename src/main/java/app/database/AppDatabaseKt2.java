/*
 * Static entry points that take a KClass receiver, check it for null and otherwise ignore it. They
 * return either the shared schema singleton or a new AppDatabaseImpl on the given driver, built
 * fresh on every call.
 */
package app.database;

import app.injection.DatabaseApi;
import com.squareup.sqldelight.db.SqlDriver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public abstract class AppDatabaseKt2 {
    public static final SqlDriver.Schema getSchema(KClass<?> $this$schema) {
        Intrinsics.checkNotNullParameter($this$schema, "<this>");
        return AppDatabaseImpl.DatabaseSchema.INSTANCE;
    }

    public static final DatabaseApi newInstance(KClass<?> $this$newInstance, SqlDriver driver) {
        Intrinsics.checkNotNullParameter($this$newInstance, "<this>");
        Intrinsics.checkNotNullParameter(driver, "driver");
        return new AppDatabaseImpl(driver);
    }
}
