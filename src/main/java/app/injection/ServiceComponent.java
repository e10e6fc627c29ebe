/*
 * Declares a SQLDelight database with five query objects, from getNodeQueryDao() to
 * getTicketDao(). Its Companion gets the SqlDriver.Schema and a driver-based implementation from
 * AppDatabaseKt, both keyed by this interface's Kotlin class. Transacter lets callers group these
 * DAO calls in one transaction.
 */
package app.injection;

import app.db.row.RouteDao;
import app.db.row.NodeQueryDao;
import app.db.row.RouteEditDao;
import app.db.row.SpotDao2;
import app.db.row.TicketDao;

import app.database.AppDatabaseKt;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.db.SqlDriver;

import kotlin.jvm.internal.Reflection;

public interface ServiceComponent extends Transacter {
    ServiceComponent.Companion COMPANION = ServiceComponent.Companion.INSTANCE;

    NodeQueryDao getNodeQueryDao();

    RouteDao getRouteDao();

    RouteEditDao getRouteEditDao();

    SpotDao2 getSpotDao();

    TicketDao getTicketDao();

    final class Companion {
        static final ServiceComponent.Companion INSTANCE = new ServiceComponent.Companion();

        private Companion() {}

        public final SqlDriver.Schema getAppDatabaseSchema() {
            return AppDatabaseKt.getSchema(Reflection.getOrCreateKotlinClass(ServiceComponent.class));
        }

        /**
         * Takes only the driver, so build that driver with getAppDatabaseSchema() first and pass
         * the same driver here.
         */
        public final ServiceComponent newDatabase(SqlDriver driver) {
            return AppDatabaseKt.newInstance(Reflection.getOrCreateKotlinClass(ServiceComponent.class), driver);
        }
    }
}
