/*
 * Builds the database facade: one driver goes to the transaction base and to nine query objects,
 * and each of them also gets a back-reference to this instance. Three of those objects are exposed
 * through DatabaseApi. The nested DatabaseSchema singleton creates the nine tables on a fresh
 * database and reports schema version 1.
 */
package app.database;

import app.injection.DatabaseApi;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import kotlin.jvm.internal.Intrinsics;

final class AppDatabaseImpl extends TransacterImpl implements DatabaseApi {
    private final NodeHomeQueries airlineQueries;

    private final NodeHistoryQueries airlineNameQueries;

    private final AirportSearchQueriesImpl airportQueries;

    private final AirportNameQueriesImpl airportNodeQueries;

    private final AirportNodeQueriesImpl areaQueries;

    private final AirportNameQueriesImpl2 airportNameQueries;

    private final AreaNameQueriesImpl areaNameQueries;

    private final CountryQueriesImpl countryQueries;

    private final CountryNameQueriesImpl countryNameQueries;

    /**
     * Every query object gets the same driver that the transaction base receives, so their
     * statements and this instance's transactions all go through one driver.
     */
    public AppDatabaseImpl(SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.airlineQueries = new NodeHomeQueries(this, driver);
        this.airlineNameQueries = new NodeHistoryQueries(this, driver);
        this.airportQueries = new AirportSearchQueriesImpl(this, driver);
        this.airportNodeQueries = new AirportNameQueriesImpl(this, driver);
        this.areaQueries = new AirportNodeQueriesImpl(this, driver);
        this.airportNameQueries = new AirportNameQueriesImpl2(this, driver);
        this.areaNameQueries = new AreaNameQueriesImpl(this, driver);
        this.countryQueries = new CountryQueriesImpl(this, driver);
        this.countryNameQueries = new CountryNameQueriesImpl(this, driver);
    }

    /**
     * Only three of the nine query objects have getters; the rest stay private to this instance.
     */
    @Override
    public AirportNameQueriesImpl getAirportNodeQueries() {
        return this.airportNodeQueries;
    }

    @Override
    public AreaNameQueriesImpl getAreaNameQueries() {
        return this.areaNameQueries;
    }

    @Override
    public CountryNameQueriesImpl getCountryNameQueries() {
        return this.countryNameQueries;
    }

    /**
     * Stateless schema singleton; the private constructor makes INSTANCE the only copy.
     */
    public static final class DatabaseSchema implements SqlDriver.Schema {
        public static final DatabaseSchema INSTANCE = new DatabaseSchema();

        private DatabaseSchema() {
            // Default constructor for singleton
        }

        @Override
        public void migrate(SqlDriver driver, int oldVersion, int newVersion) {
            Intrinsics.checkNotNullParameter(driver, "driver");
        }

        @Override
        public void create(SqlDriver driver) {
            Intrinsics.checkNotNullParameter(driver, "driver");
            driver.execute(null, "CREATE TABLE airline_t (\n    code TEXT NOT NULL PRIMARY KEY,\n    icao_code TEXT NOT NULL\n)", 0, null);
            // Name tables are keyed on (code, lang), so each entity has at most one name per
            // language. ruby is their only nullable column, and the query mappers pass it through
            // without a null check.
            driver.execute(null, "CREATE TABLE airline_name_t (\n    airline_code TEXT NOT NULL,\n    lang TEXT NOT NULL,\n    name TEXT NOT NULL,\n    ruby TEXT,\n    PRIMARY KEY(airline_code, lang)\n)", 0, null);
            driver.execute(null, "CREATE TABLE airport_t (\n    code TEXT NOT NULL PRIMARY KEY,\n    lon INTEGER NOT NULL,\n    lat INTEGER NOT NULL,\n    country_code  TEXT NOT NULL\n)", 0, null);
            driver.execute(null, "CREATE TABLE airport_name_t (\n    airport_code TEXT NOT NULL,\n    lang TEXT NOT NULL,\n    name TEXT NOT NULL,\n    ruby TEXT,\n    PRIMARY KEY(airport_code, lang)\n)", 0, null);
            // The composite key lets one node link to many airports and one airport to many nodes,
            // but each pair can appear only once.
            driver.execute(null, "CREATE TABLE airport_node_t (\n    node_id TEXT NOT NULL,\n    airport_code TEXT NOT NULL,\n    PRIMARY KEY(node_id, airport_code)\n)", 0, null);
            driver.execute(null, "CREATE TABLE area_t (\n    code TEXT NOT NULL PRIMARY KEY\n)", 0, null);
            driver.execute(null, "CREATE TABLE area_name_t (\n    area_code TEXT NOT NULL,\n    lang TEXT NOT NULL,\n    name TEXT NOT NULL,\n    ruby TEXT,\n    PRIMARY KEY(area_code, lang)\n)", 0, null);
            // area_code here is the column CountryNameQueriesImpl joins on to list the countries
            // of an area.
            driver.execute(null, "CREATE TABLE country_t (\n    code TEXT NOT NULL PRIMARY KEY,\n    area_code TEXT NOT NULL\n)", 0, null);
            driver.execute(null, "CREATE TABLE country_name_t (\n    country_code TEXT NOT NULL,\n    lang TEXT NOT NULL,\n    name TEXT NOT NULL,\n    ruby TEXT,\n    PRIMARY KEY(country_code, lang)\n)", 0, null);
        }

        @Override
        public int getVersion() {
            return 1;
        }
    }
}
