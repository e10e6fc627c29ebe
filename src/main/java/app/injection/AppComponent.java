/*
 * Declares a SQLDelight database that exposes seven query objects, from getCountryQueryDao() to
 * getRouteSearch(). Its Companion gets the SqlDriver.Schema and a driver-based implementation from
 * AppComponentImplKt, both keyed by this interface's Kotlin class. Because it extends Transacter,
 * callers can group several DAO calls in one transaction block.
 */
package app.injection;

import app.db.row.LanguageQueryDao;
import app.db.row.CountryQueryDao;
import app.db.row.PlanDao;

import app.db.row.ExchangeDao;
import app.db.row.RouteSearch;
import app.db.row.OperationDao;
import app.db.row.NodeDao;

import app.database.AppComponentImplKt;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.db.SqlDriver;

import kotlin.jvm.internal.Reflection;

public interface AppComponent extends Transacter {
    AppComponent.Companion COMPANION = AppComponent.Companion.INSTANCE;

    CountryQueryDao getCountryQueryDao();

    ExchangeDao getExchangeDao();

    NodeDao getNodeDao();

    OperationDao getOperationDao();

    LanguageQueryDao getLanguageQueryDao();

    PlanDao getPlanDao();

    RouteSearch getRouteSearch();

    final class Companion {
        static final AppComponent.Companion INSTANCE = new AppComponent.Companion();

        private Companion() {}

        public final SqlDriver.Schema getSchema() {
            return AppComponentImplKt.getSchema(Reflection.getOrCreateKotlinClass(AppComponent.class));
        }

        /**
         * Schema and instance are obtained separately: build the SqlDriver with getSchema(), which
         * creates or upgrades the tables, then pass that same driver here.
         */
        public final AppComponent create(SqlDriver driver) {
            return AppComponentImplKt.newInstance(Reflection.getOrCreateKotlinClass(AppComponent.class), driver);
        }
    }
}
