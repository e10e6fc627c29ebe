/*
 * Runs the spot_history_t statements behind NodeQueryDao: two reads per area (newest codes and row
 * count), two writes (replace one code, delete the oldest) and two connection-state reads,
 * changes() and last_insert_rowid(). Each read is a Query that joins one of the four copy-on-write
 * listener lists while it is observed. After each write, notifyQueries refreshes the
 * select-by-area and count-by-area lists, which it fetches through the owning AppDatabase. A null
 * area or code fails before any SQL runs.
 */
package app.database;

import com.squareup.sqldelight.internal.FunctionsJvmKt;
import app.db.row.NodeQueryDao;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;

import java.util.List;

final class SpotHistoryQueries extends TransacterImpl implements NodeQueryDao {
   private final AppDatabase database;
   private final SqlDriver driver;
   private final List<Query<?>> lastInsertRowIdQueries;
   private final List<Query<?>> selectByAreaQueries;
   private final List<Query<?>> countByAreaQueries;
   private final List<Query<?>> changesQueries;

   public SpotHistoryQueries(AppDatabase database, SqlDriver driver) {
      super(driver);
      Intrinsics.checkNotNullParameter(database, "database");
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.database = database;
      this.driver = driver;
      this.lastInsertRowIdQueries = FunctionsJvmKt.copyOnWriteList();
      this.selectByAreaQueries = FunctionsJvmKt.copyOnWriteList();
      this.countByAreaQueries = FunctionsJvmKt.copyOnWriteList();
      this.changesQueries = FunctionsJvmKt.copyOnWriteList();
   }

   @Override
   public Query<Long> listAllNodes() {
      // changes() reports the rows changed by the last INSERT, UPDATE or DELETE on the connection,
      // e.g. 1 after deleteNode removes one row and 0 when the area had none.
      return QueryKt.Query(
         190414100,
         this.changesQueries,
         this.driver,
         "SpotHistory.sq",
         "select_changes",
         "SELECT changes()",
         ChangesMapper.INSTANCE
      );
   }

   @Override
   public Query<Long> listAllPlans() {
      // last_insert_rowid() gives the rowid of the most recent successful INSERT on the
      // connection; spot_history_t is an ordinary rowid table despite its TEXT key, so
      // updatePlan's REPLACE sets it.
      return QueryKt.Query(
         -508380916,
         this.lastInsertRowIdQueries,
         this.driver,
         "SpotHistory.sq",
         "select_last_insert_row_id",
         "SELECT last_insert_rowid()",
         LastInsertRowIdMapper.INSTANCE
      );
   }

   @Override
   public Query<String> findNodeById(String area) {
      Intrinsics.checkNotNullParameter(area, "area");
      return new SpotHistoryQueries.SelectByAreaQuery(area, CodeMapper.INSTANCE);
   }

   @Override
   public void deleteNode(String area) {
      Intrinsics.checkNotNullParameter(area, "area");
      // The subquery picks the code of the oldest row in the area, and the outer DELETE then
      // matches on code alone, so rows with that code in other areas go too. Rows stamped in the
      // same second tie, and ORDER BY does not fix which of them is taken. An empty area deletes
      // nothing.
      this.driver
         .execute(
            -159118849,
            "DELETE FROM spot_history_t\nWHERE code IN (SELECT code FROM spot_history_t WHERE area=? ORDER BY timestamp ASC LIMIT 1)",
            1,
            new DeleteByAreaBinder(area)
         );
      // Queries reading spot_history_t, refreshed after the change
      final class AffectedQueries extends Lambda<List<Query<?>>> implements Function0<List<Query<?>>> {
         AffectedQueries() {
            super(0);
         }

         @Override
         public final List<Query<?>> invoke() {
            // Joining both lists lets one write refresh the recent-codes list and the count for an
            // area together.
            return CollectionsKt.plus(
               SpotHistoryQueries.this.database.getNodeQueryDao().getSelectByAreaQueries(),
               SpotHistoryQueries.this.database.getNodeQueryDao().getCountByAreaQueries()
            );
         }
      }
      // Listeners are refreshed even when nothing was deleted; inside a transaction the library
      // holds the notification until the transaction commits.
      this.notifyQueries(-159118849, new AffectedQueries());
   }

   @Override
   public Query<Long> findPlanById(String area) {
      Intrinsics.checkNotNullParameter(area, "area");
      // count(*) returns one row, so the query yields 0 for an area with no history instead of an
      // empty result.
      return new SpotHistoryQueries.CountByAreaQuery(area, CountMapper.INSTANCE);
   }

   @Override
   public void updatePlan(String area, String code) {
      Intrinsics.checkNotNullParameter(area, "area");
      Intrinsics.checkNotNullParameter(code, "code");
      // REPLACE deletes any row with the same (area, code) key and inserts a new one whose
      // timestamp defaults to CURRENT_TIMESTAMP again. Example: re-adding code X moves it to the
      // top of select_by_area and leaves the area's count unchanged.
      this.driver
         .execute(
            1595804648, "REPLACE INTO spot_history_t (area, code)\nVALUES(?,?)", 2, new InsertSpotBinder(area, code)
         );
      // Queries reading spot_history_t, refreshed after the change
      final class AffectedQueries extends Lambda<List<Query<?>>> implements Function0<List<Query<?>>> {
         AffectedQueries() {
            super(0);
         }

         @Override
         public final List<Query<?>> invoke() {
            return CollectionsKt.plus(
               SpotHistoryQueries.this.database.getNodeQueryDao().getSelectByAreaQueries(),
               SpotHistoryQueries.this.database.getNodeQueryDao().getCountByAreaQueries()
            );
         }
      }
      this.notifyQueries(1595804648, new AffectedQueries());
   }

   public final List<Query<?>> getSelectByAreaQueries() {
      return this.selectByAreaQueries;
   }

   public final List<Query<?>> getCountByAreaQueries() {
      return this.countByAreaQueries;
   }

   private final class CountByAreaQuery extends Query<Long> {
      private final String area;

      public CountByAreaQuery(String area, Function1<? super SqlCursor, ? extends Long> mapper) {
         // Passing the shared list to Query is what lets notifyQueries reach this object; the
         // library adds the query to that list while a listener is attached.
         super(SpotHistoryQueries.this.getCountByAreaQueries(), mapper);
         Intrinsics.checkNotNullParameter(area, "area");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.area = area;
      }

      public final String getArea() {
         return this.area;
      }

      @Override
      public SqlCursor execute() {
         // Binds the area parameter
         final class AreaBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
            AreaBinder() {
               super(1);
            }

            public final void bind(SqlPreparedStatement $this$executeQuery) {
               Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
               $this$executeQuery.bindString(1, CountByAreaQuery.this.getArea());
            }

            @Override
            public Unit invoke(SqlPreparedStatement statement) {
               bind(statement);
               return Unit.INSTANCE;
            }
         }
         return SpotHistoryQueries.this.driver
            .executeQuery(
               1733588785, "SELECT count(*)\nFROM spot_history_t\nWHERE area = ?", 1, new AreaBinder()
            );
      }

      @Override
      public String toString() {
         return "SpotHistory.sq:count_by_area";
      }
   }

   private final class SelectByAreaQuery extends Query<String> {
      private final String area;

      public SelectByAreaQuery(String area, Function1<? super SqlCursor, ? extends String> mapper) {
         super(SpotHistoryQueries.this.getSelectByAreaQueries(), mapper);
         Intrinsics.checkNotNullParameter(area, "area");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.area = area;
      }

      public final String getArea() {
         return this.area;
      }

      @Override
      public SqlCursor execute() {
         // Binds the area parameter
         final class AreaBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
            AreaBinder() {
               super(1);
            }

            public final void bind(SqlPreparedStatement $this$executeQuery) {
               Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
               $this$executeQuery.bindString(1, SelectByAreaQuery.this.getArea());
            }

            @Override
            public Unit invoke(SqlPreparedStatement statement) {
               bind(statement);
               return Unit.INSTANCE;
            }
         }
         // DESC on timestamp puts the most recent REPLACE first, and LIMIT caps the result at 10;
         // with 12 rows the two oldest are not returned but stay in the table.
         return SpotHistoryQueries.this.driver
            .executeQuery(
               -212617786,
               "SELECT code\nFROM spot_history_t\nWHERE area = ?\nORDER BY timestamp DESC LIMIT 10",
               1,
               new AreaBinder()
            );
      }

      @Override
      public String toString() {
         return "SpotHistory.sq:select_by_area";
      }
   }
}
