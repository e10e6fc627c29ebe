/*
 * Holds a database back-reference and the shared driver but defines no queries of its own; its
 * only behaviour is the transaction support inherited from TransacterImpl, built on that driver.
 */
package app.database;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import kotlin.jvm.internal.Intrinsics;

final class AirportNameQueriesImpl2 extends TransacterImpl implements Transacter {
    private final AppDatabaseImpl database;

    private final SqlDriver driver;

    public AirportNameQueriesImpl2(AppDatabaseImpl database, SqlDriver driver) {
        // The driver reaches the base constructor before the null checks below run.
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
    }
}
