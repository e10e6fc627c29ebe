/*
 * Owns the single data_version_t query object over a SqlDriver and the schema for that table at
 * version 2. create() builds the table with the nullable article_ver column, and migrate() adds
 * that column to databases made at version 1, so both paths end with the same columns.
 */
package app.database;

import app.injection.ApiComponent;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;

final class DataVersionDatabase extends TransacterImpl implements ApiComponent {
   private final DataVersionQueriesImpl dataVersionQueries;

   public DataVersionDatabase(SqlDriver driver) {
      super(driver);
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.dataVersionQueries = new DataVersionQueriesImpl(this, driver);
   }

   @Override
   public DataVersionQueriesImpl getVersionDao() {
      return this.dataVersionQueries;
   }

   public static final class DataVersionDatabaseSchema implements SqlDriver.Schema {
      public static final DataVersionDatabase.DataVersionDatabaseSchema INSTANCE = new DataVersionDatabaseSchema();

      private DataVersionDatabaseSchema() {
      }

      @Override
      public int getVersion() {
         return 2;
      }

      @Override
      public void create(SqlDriver driver) {
         Intrinsics.checkNotNullParameter(driver, "driver");
         driver.execute(null, "CREATE TABLE data_version_t (\n    area_code TEXT NOT NULL,\n    info_ver TEXT NOT NULL,\n    route_ver TEXT NOT NULL,\n    tile_ver TEXT NOT NULL,\n    article_ver TEXT,\n    PRIMARY KEY(area_code)\n)", 0, null);
      }

      @Override
      public void migrate(SqlDriver driver, int oldVersion, int newVersion) {
         Intrinsics.checkNotNullParameter(driver, "driver");
         // Example: 1 to 2 adds article_ver, leaving it NULL on existing rows; 2 to 2 fails the
         // first test, so the ALTER is not repeated on a current database.
         if (oldVersion <= 1 && newVersion > 1) {
            driver.execute(null, "ALTER TABLE data_version_t ADD COLUMN article_ver TEXT", 0, null);
         }
      }
   }
}
