/*
 * Reads a plan's color from plan_t by plan id. selectOperation supplies ColorFactory as the
 * default mapper, mapSelectColor wraps it in ColorRowMapper, and SelectColorQuery binds the id and
 * runs the SQL on the shared driver when the query executes. All color queries share the
 * copy-on-write list given to their Query constructor.
 */
package app.database;

import app.db.row.OperationDao;
import app.db.row.SelectColor;
import com.squareup.sqldelight.Query;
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

final class PlanColorQueriesImpl extends TransacterImpl implements OperationDao {
   private final AppDatabase2 database;
   private final SqlDriver driver;
   /**
    * Passed to every SelectColorQuery constructor, so all color queries created here share one
    * list. The copy-on-write list tolerates changes during iteration.
    */
   private final List colorQueries;

   public PlanColorQueriesImpl(AppDatabase2 database, SqlDriver driver) {
      super(driver);
      Intrinsics.checkNotNullParameter(database, "database");
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.database = database;
      this.driver = driver;
      this.colorQueries = FunctionsJvmKt.copyOnWriteList();
   }

   /**
    * Static accessor used by SelectColorQuery.execute to reach the private driver.
    */
   public static final SqlDriver driverOf(PlanColorQueriesImpl impl) {
      return impl.driver;
   }

   /**
    * The id is checked non-null. The result has at most as many rows as plan_t has for that id,
    * each wrapping the color column.
    */
   @Override
   public Query<SelectColor> selectOperation(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      return mapSelectColor(id, ColorFactory.instance);
   }

   public final List getColorQueries() {
      return this.colorQueries;
   }

   /**
    * A caller-supplied mapper receives column 0 as a possibly-null string through ColorRowMapper.
    */
   public Query mapSelectColor(String id, Function1 mapper) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      return new PlanColorQueriesImpl.SelectColorQuery(id, new ColorRowMapper(mapper));
   }

   /**
    * Keeps the plan id so that every execution binds the same value.
    */
   private final class SelectColorQuery extends Query {
      private final String id;

      public SelectColorQuery(String id, Function1 mapper) {
         super(PlanColorQueriesImpl.this.getColorQueries(), mapper);
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.id = id;
      }

      @Override
      public SqlCursor execute() {
         final class SelectColorBinder extends Lambda implements Function1 {
            SelectColorBinder() {
               super(1);
            }

            /**
             * Binds the id to placeholder 1, the only parameter of the SQL below.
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

         // Matches id exactly, so an unknown id gives no rows. Passing 1 tells the driver how many
         // parameters the statement has.
         return PlanColorQueriesImpl.driverOf(PlanColorQueriesImpl.this).executeQuery(-466812157,
               "SELECT color\nFROM plan_t\nWHERE id = ?", 1, new SelectColorBinder());
      }

      public final String getId() {
         return this.id;
      }

      @Override
      public String toString() {
         return "Plan.sq:select_color";
      }
   }
}
