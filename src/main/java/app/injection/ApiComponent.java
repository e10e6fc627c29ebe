/*
 * Declares a SQLDelight database whose only query object is getVersionDao(). Its Companion gets
 * both pieces from DataVersionDatabaseKt: getDataVersionDatabaseSchema() returns the
 * SqlDriver.Schema that creates or migrates the tables, and newDatabase(driver) returns an
 * implementation built on that driver.
 */
package app.injection;

import app.db.row.VersionDao;

import app.database.DataVersionDatabaseKt;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.db.SqlDriver;

import kotlin.jvm.internal.Reflection;

public interface ApiComponent extends Transacter {
    ApiComponent.Companion COMPANION = ApiComponent.Companion.INSTANCE;

    VersionDao getVersionDao();

    final class Companion {
        /**
         * The private constructor makes INSTANCE, also exposed as COMPANION, the only Companion.
         */
        static final ApiComponent.Companion INSTANCE = new ApiComponent.Companion();

        private Companion() {}

        public final SqlDriver.Schema getDataVersionDatabaseSchema() {
            return DataVersionDatabaseKt.getSchema(Reflection.getOrCreateKotlinClass(ApiComponent.class));
        }

        public final ApiComponent newDatabase(SqlDriver driver) {
            return DataVersionDatabaseKt.newInstance(Reflection.getOrCreateKotlinClass(ApiComponent.class), driver);
        }
    }
}
