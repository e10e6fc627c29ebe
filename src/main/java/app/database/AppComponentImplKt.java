/*
 * Static helpers written as extensions on a KClass receiver that is only null-checked: one hands
 * out the AppDatabase2 schema, the other wraps a SqlDriver in a new AppDatabase2 returned as the
 * AppComponent.
 */
package app.database;

import app.injection.AppComponent;
import com.squareup.sqldelight.db.SqlDriver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public abstract class AppComponentImplKt {
    public static final SqlDriver.Schema getSchema(KClass $this$schema) {
        Intrinsics.checkNotNullParameter($this$schema, "<this>");
        return AppDatabase2.Schema.INSTANCE;
    }

    /**
     * Each call builds a new AppDatabase2 over the given driver.
     */
    public static final AppComponent newInstance(KClass $this$newInstance, SqlDriver driver) {
        Intrinsics.checkNotNullParameter($this$newInstance, "<this>");
        Intrinsics.checkNotNullParameter(driver, "driver");
        return new AppDatabase2(driver);
    }
}
