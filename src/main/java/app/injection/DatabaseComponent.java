/*
 * Declares a SQLDelight database whose single query object is returned by getRepository() as a
 * SelvonexDao. Its Companion's getSchema() supplies the SqlDriver.Schema that creates or migrates
 * the tables, and create() turns an SqlDriver into a usable instance.
 */
package app.injection;

import app.database.SelvonexDatabaseKt;
import app.db.row.SelvonexDao;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.db.SqlDriver;

import kotlin.jvm.internal.Reflection;

public interface DatabaseComponent extends Transacter {
    DatabaseComponent.Companion COMPANION = DatabaseComponent.Companion.INSTANCE;

    SelvonexDao getRepository();

    final class Companion {
        static final DatabaseComponent.Companion INSTANCE = new DatabaseComponent.Companion();

        private Companion() {}

        public final SqlDriver.Schema getSchema() {
            // The schema and the instance both come from SelvonexDatabaseKt, keyed by this
            // interface's Kotlin class.
            return SelvonexDatabaseKt.getSchema(Reflection.getOrCreateKotlinClass(DatabaseComponent.class));
        }

        /**
         * create() receives only the driver, so build that driver with getSchema() first and pass
         * the same driver here.
         */
        public final DatabaseComponent create(SqlDriver driver) {
            return SelvonexDatabaseKt.newInstance(Reflection.getOrCreateKotlinClass(DatabaseComponent.class), driver);
        }
    }
}
