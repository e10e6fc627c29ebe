/*
 * Static entry points that take a KClass receiver, null-check it and then ignore it. getSchema
 * always returns the RouteDatabase schema singleton, and newInstance wraps the given driver in a
 * fresh RouteDatabase typed as CacheComponent.
 */
package app.database;

import app.injection.CacheComponent;
import com.squareup.sqldelight.db.SqlDriver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public abstract class DatabaseKt {
    public static final SqlDriver.Schema getSchema(KClass databaseReceiver) {
        Intrinsics.checkNotNullParameter(databaseReceiver, "<this>");
        return RouteDatabase.Schema.INSTANCE;
    }

    public static final CacheComponent newInstance(KClass databaseReceiver, SqlDriver sqlDriver) {
        Intrinsics.checkNotNullParameter(databaseReceiver, "<this>");
        Intrinsics.checkNotNullParameter(sqlDriver, "driver");
        // Each call builds a new RouteDatabase, so callers that want one shared database must keep
        // the result.
        return new RouteDatabase(sqlDriver);
    }
}
