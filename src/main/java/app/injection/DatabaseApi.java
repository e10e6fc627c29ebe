/*
 * Declares three query accessors for the airline database, plus a Builder that gets the schema and
 * new instances from AppDatabaseKt2, keyed by DatabaseApi's Kotlin class.
 */
package app.injection;

import app.database.AppDatabaseKt2;
import app.db.row.AreaNameQuery;
import app.db.row.BaseQueryDao;
import app.db.row.SpotDao;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.db.SqlDriver;

import kotlin.jvm.internal.Reflection;

/**
 * The airline (flight.db) database: airports, areas and countries with their names. Built by
 * AirlineRepository through instance.
 */
public interface DatabaseApi extends Transacter {
    /**
     * Interface fields are implicitly static and final, so this is one shared Builder, and its
     * private constructor allows no other.
     */
    DatabaseApi.Builder instance = new DatabaseApi.Builder();

    SpotDao getAirportNodeQueries();

    BaseQueryDao getAreaNameQueries();

    AreaNameQuery getCountryNameQueries();

    final class Builder {
        private Builder() {}

        public final SqlDriver.Schema createFactory() {
            return AppDatabaseKt2.getSchema(Reflection.getOrCreateKotlinClass(DatabaseApi.class));
        }

        public final DatabaseApi createDatabase(SqlDriver driver) {
            return AppDatabaseKt2.newInstance(Reflection.getOrCreateKotlinClass(DatabaseApi.class), driver);
        }
    }
}
