/*
 * Owns the single SelvonexQueries built on the given driver and defines the selvonex_t schema,
 * with creation at version 3 and step-by-step migration from older versions. The schema is a
 * stateless singleton, and getRepository hands back the same queries object on each call.
 */
package app.database;

import kotlin.jvm.functions.Function1;
import app.injection.DatabaseComponent;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;

final class SelvonexDatabase extends TransacterImpl implements DatabaseComponent {

    private final SelvonexQueries selvonexQueries;

    public SelvonexDatabase(SqlDriver sqlDriver) {
        super(sqlDriver);
        Intrinsics.checkNotNullParameter(sqlDriver, "driver");
        SelvonexQueries selvonexQueries = new SelvonexQueries(this, sqlDriver);
        this.selvonexQueries = selvonexQueries;
    }

    @Override
    public SelvonexQueries getRepository() {
        return this.selvonexQueries;
    }

    public static final class SelvonexSchema implements SqlDriver.SqlSchema {
        public static final SelvonexSchema INSTANCE = new SelvonexSchema();

        private SelvonexSchema() {
        }

        @Override
        public void create(SqlDriver driver) {
            Intrinsics.checkNotNullParameter(driver, "driver");
            // Fresh tables already include _trans_to_id and _spot_id, so a new database at version
            // 3 needs no migration.
            driver.execute(null, "CREATE TABLE selvonex_t (\n    _node_id TEXT NOT NULL,\n    _map_id INTEGER NOT NULL,\n    _trans_to_id TEXT,\n    _spot_id TEXT,\n    version INTEGER NOT NULL,\n    _left INTEGER NOT NULL,\n    _top INTEGER NOT NULL,\n    _right INTEGER NOT NULL,\n    _bottom INTEGER NOT NULL,\n    cx INTEGER NOT NULL,\n    cy INTEGER NOT NULL,\n    radius INTEGER NOT NULL\n)", 0, null);
        }

        @Override
        public void migrate(SqlDriver driver, int oldVersion, int newVersion) {
            Intrinsics.checkNotNullParameter(driver, "driver");
            // Each step runs when the range from oldVersion to newVersion crosses it: 1→3 adds
            // both columns, 2→3 adds only _spot_id, and 3→3 does nothing. Steps run in order, so
            // _trans_to_id is added before _spot_id.
            if (oldVersion <= 1 && newVersion > 1) {
                driver.execute(null, "ALTER TABLE selvonex_t ADD COLUMN _trans_to_id TEXT", 0, null);
            }

            if (oldVersion <= 2 && newVersion > 2) {
                driver.execute(null, "ALTER TABLE selvonex_t ADD COLUMN _spot_id TEXT", 0, null);
            }
        }

        @Override
        public int getVersion() {
            return 3;
        }
    }
}
