/*
 * Wraps a SqlDriver and the database object and adds nothing beyond the transaction support
 * inherited from TransacterImpl; this class defines no queries.
 */
package app.database;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import kotlin.jvm.internal.Intrinsics;

final class AirportSearchQueriesImpl extends TransacterImpl implements Transacter {
    private final AppDatabaseImpl database;
    private final SqlDriver driver;

    public AirportSearchQueriesImpl(AppDatabaseImpl database, SqlDriver driver) {
        // super(driver) gives TransacterImpl the driver to run transactions on. The null checks
        // follow it because Java requires the super call to come first.
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
    }
}
