/*
 * Reads node timezone ids from node_t. selectNodeById supplies TimezoneIdFactory as the default,
 * mapSelectTimezone wraps it in MappedRowMapper, and SelectTimezoneQuery binds the id and runs the
 * SQL on the shared driver. selectAllNodes builds a parameterless query directly through
 * SQLDelight's Query helper with its own list and TimezoneStringMapper.
 */
package app.database;

import app.db.row.NodeDao;
import app.db.row.SelectTimezone;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TimezoneQueriesImpl extends TransacterImpl implements NodeDao {
   /**
    * Held next to the driver but not read by the queries shown here.
    */
   private final AppDatabase2 database;
   private final SqlDriver driver;
   /**
    * timezoneQueries is shared by every SelectTimezoneQuery, and representativeQueries by the
    * parameterless query from selectAllNodes. Both are copy-on-write lists.
    */
   private final List timezoneQueries;
   private final List representativeQueries;

   public TimezoneQueriesImpl(AppDatabase2 database, SqlDriver driver) {
      super(driver);
      Intrinsics.checkNotNullParameter(database, "database");
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.database = database;
      this.driver = driver;
      this.timezoneQueries = FunctionsJvmKt.copyOnWriteList();
      this.representativeQueries = FunctionsJvmKt.copyOnWriteList();
   }

   /**
    * Static accessor that SelectTimezoneQuery.execute uses to reach the private driver.
    */
   public static final SqlDriver driverOf(TimezoneQueriesImpl impl) {
      return impl.driver;
   }

   /**
    * Returns the timezone_id of the node with exactly this id, wrapped as SelectTimezone. The
    * value may be null, and an unknown id yields no row.
    */
   @Override
   public Query<SelectTimezone> selectNodeById(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      return mapSelectTimezone(id, TimezoneIdFactory.instance);
   }

   public final List getTimezoneQueries() {
      return this.timezoneQueries;
   }

   /**
    * A custom mapper receives column 0, possibly null, through MappedRowMapper.
    */
   public Query mapSelectTimezone(String id, Function1 mapper) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      return new TimezoneQueriesImpl.SelectTimezoneQuery(id, new MappedRowMapper(mapper));
   }

   /**
    * Returns one timezone_id taken from any node that has one. The WHERE excludes NULLs, so
    * TimezoneStringMapper's non-null check holds. With no node having a timezone, the result is
    * empty. The helper takes the statement identifier, list, driver, file name, label, SQL and
    * mapper, in that order.
    */
   @Override
   public Query<String> selectAllNodes() {
      return QueryKt.Query(1657272468, this.representativeQueries, this.driver, "Node.sq", "select_representative_timezone",
            "SELECT timezone_id\nFROM node_t\nWHERE timezone_id IS NOT NULL\nLIMIT 1", TimezoneStringMapper.instance);
   }

   /**
    * Keeps the node id so that each execution binds the same value.
    */
   private final class SelectTimezoneQuery extends Query {
      private final String id;

      public SelectTimezoneQuery(String id, Function1 mapper) {
         super(TimezoneQueriesImpl.this.getTimezoneQueries(), mapper);
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.id = id;
      }

      @Override
      public SqlCursor execute() {
         final class SelectTimezoneBinder extends Lambda implements Function1 {
            SelectTimezoneBinder() {
               super(1);
            }

            /**
             * Binds the id to placeholder 1, the only parameter.
             */
            public final void bind(SqlPreparedStatement receiver) {
               Intrinsics.checkNotNullParameter(receiver, "$this$executeQuery");
               receiver.bindString(1, getId());
            }

            @Override
            public Object invoke(Object p1) {
               bind((SqlPreparedStatement) p1);
               return Unit.INSTANCE;
            }
         }

         // id=? is an exact match, and the statement declares 1 parameter to match the single bind
         // above.
         return TimezoneQueriesImpl.driverOf(TimezoneQueriesImpl.this).executeQuery(-1139432224,
               "SELECT timezone_id\nFROM node_t\nWHERE id=?", 1, new SelectTimezoneBinder());
      }

      public final String getId() {
         return this.id;
      }

      @Override
      public String toString() {
         return "Node.sq:select_timezone";
      }
   }
}
