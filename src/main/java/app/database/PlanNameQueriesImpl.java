/*
 * Reads plan name rows from plan_name_t. selectExchangeNodes supplies PlanNameFactory as the
 * default, mapSelectPlanById wraps it in PlanNameRowMapper, and SelectPlanByIdQuery binds the plan
 * id and runs the SQL on the shared driver when executed. Only the plan-id list is given to a
 * Query constructor here.
 */
package app.database;

import app.db.row.ExchangeDao;
import app.db.row.PlanName;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlanNameQueriesImpl extends TransacterImpl implements ExchangeDao {
   /**
    * Held next to the driver but not read by the query shown here.
    */
   private final AppDatabase2 database;
   private final SqlDriver driver;
   /**
    * planIdQueries is the list shared by every SelectPlanByIdQuery. The other lists are created
    * the same way but not passed to any query here.
    */
   private final List planIdQueries;
   private final List planNameQueries;
   private final List planLangQueries;
   private final List planExtraQueries;

   public PlanNameQueriesImpl(AppDatabase2 database, SqlDriver driver) {
      super(driver);
      Intrinsics.checkNotNullParameter(database, "database");
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.database = database;
      this.driver = driver;
      this.planIdQueries = FunctionsJvmKt.copyOnWriteList();
      this.planNameQueries = FunctionsJvmKt.copyOnWriteList();
      this.planLangQueries = FunctionsJvmKt.copyOnWriteList();
      this.planExtraQueries = FunctionsJvmKt.copyOnWriteList();
   }

   /**
    * Static accessor that SelectPlanByIdQuery.execute uses to reach the private driver.
    */
   public static final SqlDriver driverOf(PlanNameQueriesImpl impl) {
      return impl.driver;
   }

   /**
    * Returns plan, language and name rows whose plan_id matches the argument as a LIKE pattern.
    * Each row is built as a PlanName.
    */
   @Override
   public Query<PlanName> selectExchangeNodes(String planId) {
      Intrinsics.checkNotNullParameter(planId, "plan_id");
      return mapSelectPlanById(planId, PlanNameFactory.instance);
   }

   public final List getPlanIdQueries() {
      return this.planIdQueries;
   }

   /**
    * A custom Function3 receives plan_id, lang and name, in that order, through PlanNameRowMapper.
    */
   public Query mapSelectPlanById(String planId, Function3 mapper) {
      Intrinsics.checkNotNullParameter(planId, "plan_id");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      return new PlanNameQueriesImpl.SelectPlanByIdQuery(planId, new PlanNameRowMapper(mapper));
   }

   /**
    * Keeps the plan id pattern so that each run binds the same value.
    */
   private final class SelectPlanByIdQuery extends Query {
      private final String planId;

      public SelectPlanByIdQuery(String planId, Function1 mapper) {
         super(PlanNameQueriesImpl.this.getPlanIdQueries(), mapper);
         Intrinsics.checkNotNullParameter(planId, "plan_id");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.planId = planId;
      }

      @Override
      public SqlCursor execute() {
         final class SelectPlanByIdBinder extends Lambda implements Function1 {
            SelectPlanByIdBinder() {
               super(1);
            }

            /**
             * Binds the pattern to placeholder 1, the only parameter.
             */
            public final void bind(SqlPreparedStatement receiver) {
               Intrinsics.checkNotNullParameter(receiver, "$this$executeQuery");
               receiver.bindString(1, getPlanId());
            }

            @Override
            public Object invoke(Object p1) {
               bind((SqlPreparedStatement) p1);
               return Unit.INSTANCE;
            }
         }

         // The argument is used with LIKE, so % and _ in it act as wildcards. For example, 'P1%'
         // matches 'P10' and 'P1A', while an argument without wildcards behaves like a plain
         // match. Several languages of one plan yield several rows.
         return PlanNameQueriesImpl.driverOf(PlanNameQueriesImpl.this).executeQuery(101153410,
               "SELECT plan_id, lang, name\nFROM plan_name_t\nWHERE plan_id\nLIKE ?", 1, new SelectPlanByIdBinder());
      }

      public final String getPlanId() {
         return this.planId;
      }

      @Override
      public String toString() {
         return "PlanName.sq:select_plan_by_id";
      }
   }
}
