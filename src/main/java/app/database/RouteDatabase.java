package app.database;

import app.injection.CacheComponent;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import kotlin.jvm.internal.Intrinsics;

/**
 * Database over route.db, holding route_t. The file is shipped with the area data and copied in,
 * so the schema creates nothing, as RouteDbHelper's version 1 callbacks do.
 */
final class RouteDatabase extends TransacterImpl implements CacheComponent {
    private final RouteQueries routeQueries;

    public RouteDatabase(SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.routeQueries = new RouteQueries(this, driver);
    }

    @Override
    public RouteQueries getPlanRouteDao() {
        return this.routeQueries;
    }

    public static final class Schema implements SqlDriver.Schema {
        public static final Schema INSTANCE = new Schema();

        private Schema() {
        }

        @Override
        public int getVersion() {
            return 1;
        }

        @Override
        public void create(SqlDriver driver) {
            Intrinsics.checkNotNullParameter(driver, "driver");
        }

        @Override
        public void migrate(SqlDriver driver, int oldVersion, int newVersion) {
            Intrinsics.checkNotNullParameter(driver, "driver");
        }
    }
}
