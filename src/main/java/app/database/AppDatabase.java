/*
 * Bundles the five history-table query objects over one SqlDriver and supplies the schema that
 * creates and upgrades their tables. The constructor builds each query object with this database
 * and the driver, and the ServiceComponent getters hand them out. The spot-history writes fetch
 * their listener lists back through getNodeQueryDao(), so this object must be fully built before
 * any of those writes runs. The nested schema singleton creates a fresh database at version 4 or
 * upgrades an older one.
 */
package app.database;

import app.injection.ServiceComponent;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;

final class AppDatabase extends TransacterImpl implements ServiceComponent {
   private final AirportHistoryQueriesImpl airportHistoryQueries;
   private final NodeHistoryQueriesImpl nodeHistoryQueries;
   private final NodeHomeQueriesImpl nodeHomeQueries;
   private final SearchHistoryQueries searchHistoryQueries;
   private final SpotHistoryQueries spotHistoryQueries;

   /**
    * Every query object is built on this same driver, so a transaction opened through this object
    * is the driver's current transaction when they write.
    */
   public AppDatabase(SqlDriver driver) {
      super(driver);
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.airportHistoryQueries = new AirportHistoryQueriesImpl(this, driver);
      this.nodeHistoryQueries = new NodeHistoryQueriesImpl(this, driver);
      this.nodeHomeQueries = new NodeHomeQueriesImpl(this, driver);
      this.searchHistoryQueries = new SearchHistoryQueries(this, driver);
      // SpotHistoryQueries reaches its own listener lists through getNodeQueryDao(), which
      // returns null until this assignment completes.
      this.spotHistoryQueries = new SpotHistoryQueries(this, driver);
   }

   @Override
   public AirportHistoryQueriesImpl getTicketDao() {
      return this.airportHistoryQueries;
   }

   @Override
   public NodeHistoryQueriesImpl getRouteDao() {
      return this.nodeHistoryQueries;
   }

   @Override
   public NodeHomeQueriesImpl getSpotDao() {
      return this.nodeHomeQueries;
   }

   @Override
   public SearchHistoryQueries getRouteEditDao() {
      return this.searchHistoryQueries;
   }

   @Override
   public SpotHistoryQueries getNodeQueryDao() {
      return this.spotHistoryQueries;
   }

   public static final class AppDatabaseSchema implements SqlDriver.Schema {
      public static final AppDatabase.AppDatabaseSchema INSTANCE = new AppDatabaseSchema();

      private AppDatabaseSchema() {
      }

      @Override
      public int getVersion() {
         return 4;
      }

      @Override
      public void create(SqlDriver driver) {
         Intrinsics.checkNotNullParameter(driver, "driver");
         driver.execute(null, "CREATE TABLE airport_history_t (\n    airport_code TEXT NOT NULL,\n    timestamp TEXT DEFAULT CURRENT_TIMESTAMP NOT NULL,\n    PRIMARY KEY(airport_code)\n)", 0, null);
         driver.execute(null, "CREATE TABLE node_history_t (\n    area TEXT NOT NULL,\n    id TEXT NOT NULL,\n    timestamp TEXT DEFAULT CURRENT_TIMESTAMP NOT NULL,\n    PRIMARY KEY(area, id)\n)", 0, null);
         driver.execute(null, "CREATE TABLE node_home_t (\n    area TEXT NOT NULL,\n    id TEXT NOT NULL,\n    timestamp TEXT DEFAULT CURRENT_TIMESTAMP NOT NULL,\n    PRIMARY KEY(area, id)\n)", 0, null);
         // In SQLite a UNIQUE constraint treats NULLs as distinct, so two rows whose spot codes
         // are both NULL do not conflict even when every other listed column matches.
         driver.execute(null, "CREATE TABLE search_history_t (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    area TEXT NOT NULL,\n    start_node_id TEXT NOT NULL,\n    goal_node_id TEXT NOT NULL,\n    start_spot_code TEXT,\n    goal_spot_code TEXT,\n    basis INTEGER NOT NULL,\n    datetime TEXT NOT NULL,\n    timestamp TEXT DEFAULT CURRENT_TIMESTAMP NOT NULL,\n    UNIQUE(area, start_node_id, goal_node_id, start_spot_code, goal_spot_code, basis, datetime)\n)", 0, null);
         driver.execute(null, "CREATE TABLE spot_history_t (\n    area TEXT NOT NULL,\n    code TEXT NOT NULL,\n    timestamp TEXT DEFAULT CURRENT_TIMESTAMP NOT NULL,\n    PRIMARY KEY(area, code)\n)", 0, null);
      }

      @Override
      public void migrate(SqlDriver driver, int oldVersion, int newVersion) {
         Intrinsics.checkNotNullParameter(driver, "driver");
         // Example: upgrading from 2 to 4 passes both tests (2 <= 3, 4 > 3) and adds both columns,
         // with NULL on existing rows as in create(); reopening at 4 adds nothing.
         if (oldVersion <= 3 && newVersion > 3) {
            driver.execute(null, "ALTER TABLE search_history_t ADD COLUMN start_spot_code TEXT", 0, null);
            driver.execute(null, "ALTER TABLE search_history_t ADD COLUMN goal_spot_code TEXT", 0, null);
         }
      }
   }
}
