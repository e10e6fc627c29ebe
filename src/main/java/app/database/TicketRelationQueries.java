/*
 * Serves the relline lookup behind CountryQueryDao: findByCountryCode takes a relline_id and
 * returns an observable query of the ticket rows linked to it, mapped to SelectTicketById.
 * createSelectTicketById is the generic path that takes any three-string mapper, wrapped in
 * SelectTicketByIdRowMapper and a SelectTicketByIdQuery that joins selectTicketByIdQueries while
 * observed. Each execution binds the id and reruns the join, so results reflect the tables at that
 * moment.
 */
package app.database;

import com.squareup.sqldelight.internal.FunctionsJvmKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import app.db.row.CountryQueryDao;
import app.db.row.SelectTicketById;
import kotlin.Unit;

import java.util.List;

final class TicketRelationQueries extends TransacterImpl implements CountryQueryDao {
   private final AppDatabase2 database;
   private final SqlDriver driver;
   private final List<Query<?>> selectTicketByIdQueries;

   public TicketRelationQueries(AppDatabase2 database, SqlDriver driver) {
      super(driver);
      Intrinsics.checkNotNullParameter(database, "database");
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.database = database;
      this.driver = driver;
      this.selectTicketByIdQueries = FunctionsJvmKt.copyOnWriteList();
   }

   public final List<Query<?>> getSelectTicketByIdQueries() {
      return this.selectTicketByIdQueries;
   }

   @Override
   public Query<SelectTicketById> findByCountryCode(String relline_id) {
      Intrinsics.checkNotNullParameter(relline_id, "relline_id");
      // The relline_id passed in is handed on unchanged and becomes the join's WHERE filter.
      return this.createSelectTicketById(relline_id, TicketRelationFactory.INSTANCE);
   }

   public <T> Query<T> createSelectTicketById(
      String relline_id, Function3<? super String, ? super String, ? super String, ? extends T> mapper
   ) {
      Intrinsics.checkNotNullParameter(relline_id, "relline_id");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      // Each call returns a new query object; two queries for the same id share only the listener
      // list.
      return new TicketRelationQueries.SelectTicketByIdQuery(relline_id, new SelectTicketByIdRowMapper(mapper));
   }

   private final class SelectTicketByIdQuery<T> extends Query<T> {
      private final String relineId;

      public SelectTicketByIdQuery(String relline_id, Function1<? super SqlCursor, ? extends T> mapper) {
         super(TicketRelationQueries.this.getSelectTicketByIdQueries(), mapper);
         Intrinsics.checkNotNullParameter(relline_id, "relline_id");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.relineId = relline_id;
      }

      public final String getRelineId() {
         return this.relineId;
      }

      @Override
      public SqlCursor execute() {
         // Binds the relline id parameter
         final class RellineIdBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
            RellineIdBinder() {
               super(1);
            }

            public final void bind(SqlPreparedStatement $this$executeQuery) {
               Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
               // Binds the stored id as parameter 1 each time the query executes.
               $this$executeQuery.bindString(1, SelectTicketByIdQuery.this.getRelineId());
            }

            @Override
            public Unit invoke(SqlPreparedStatement statement) {
               bind(statement);
               return Unit.INSTANCE;
            }
         }
         // The INNER JOIN drops relation rows whose ticket_id has no matching ticket_t.id, so a
         // relline with only such rows yields an empty result. ORDER BY ticket_id fixes the row
         // order, and the select list fixes the indexes the row mapper reads.
         return TicketRelationQueries.this.driver
            .executeQuery(
               1294339473,
               "SELECT ticket_id, code, image_path\nFROM rel_ticket_t\nINNER JOIN ticket_t ON rel_ticket_t.ticket_id = ticket_t.id\nWHERE relline_id=?\nORDER BY ticket_id",
               1,
               new RellineIdBinder()
            );
      }

      @Override
      public String toString() {
         return "TicketRelation.sq:select_ticket_by_id";
      }
   }
}
