package app.database;

import app.injection.DatabaseComponent;
import kotlin.jvm.internal.Intrinsics;
import app.reflect.DatabaseReceiver;
import com.squareup.sqldelight.db.SqlDriver;

public abstract class SelvonexDatabaseKt {
    /**
     * Both functions use the receiver only for the null check. getSchema always returns the single
     * SelvonexSchema instance.
     */
    public static final SqlDriver.SqlSchema getSchema(DatabaseReceiver $this$schema) {
        Intrinsics.checkNotNullParameter($this$schema, "<this>");
        return SelvonexDatabase.SelvonexSchema.INSTANCE;
    }

    public static final DatabaseComponent newDatabase(DatabaseReceiver $this$newDatabase, SqlDriver driver) {
        Intrinsics.checkNotNullParameter($this$newDatabase, "<this>");
        Intrinsics.checkNotNullParameter(driver, "driver");
        return new SelvonexDatabase(driver);
    }
}
