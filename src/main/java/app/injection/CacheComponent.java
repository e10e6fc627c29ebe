/*
 * Declares a SQLDelight database that holds only getPlanRouteDao(). Its Companion gets the
 * SqlDriver.Schema and a driver-based implementation from DatabaseKt by passing this interface's
 * Kotlin class. Transacter lets callers wrap PlanRouteDao calls in one transaction block.
 */
package app.injection;

import app.db.row.PlanRouteDao;

import app.database.DatabaseKt;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.db.SqlDriver;

import kotlin.jvm.internal.Reflection;

public interface CacheComponent extends Transacter {
    CacheComponent.Companion COMPANION = CacheComponent.Companion.INSTANCE;

    PlanRouteDao getPlanRouteDao();

    final class Companion {
        static final CacheComponent.Companion INSTANCE = new CacheComponent.Companion();

        private Companion() {}

        public final SqlDriver.Schema getSchema() {
            return DatabaseKt.getSchema(Reflection.getOrCreateKotlinClass(CacheComponent.class));
        }

        public final CacheComponent create(SqlDriver driver) {
            return DatabaseKt.newInstance(Reflection.getOrCreateKotlinClass(CacheComponent.class), driver);
        }
    }
}
