/*
 * Serves the ticket_name_t lookup behind LanguageQueryDao: findByLanguage returns an observable
 * query of every name row for one ticket id, sorted by ticket_name and built as TicketName
 * objects. createSelectById is the general path: it wraps any four-string mapper in
 * SelectByIdRowMapper and a SelectByIdQuery, which joins selectByIdQueries while observed. Each
 * execution binds the stored id and runs the SELECT again.
 */
package app.database;

import com.squareup.sqldelight.internal.FunctionsJvmKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import app.db.row.LanguageQueryDao;
import app.db.row.TicketName;
import kotlin.Unit;

import java.util.List;

final class TicketNameQueries extends TransacterImpl implements LanguageQueryDao {
   private final AppDatabase2 database;
   private final SqlDriver driver;
   private final List<Query<?>> selectByIdQueries;

   public TicketNameQueries(AppDatabase2 database, SqlDriver driver) {
      super(driver);
      Intrinsics.checkNotNullParameter(database, "database");
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.database = database;
      this.driver = driver;
      this.selectByIdQueries = FunctionsJvmKt.copyOnWriteList();
   }

   public final List<Query<?>> getSelectByIdQueries() {
      return this.selectByIdQueries;
   }

   @Override
   public Query<TicketName> findByLanguage(String ticket_id) {
      Intrinsics.checkNotNullParameter(ticket_id, "ticket_id");
      // Delegates with TicketNameFactory, so this path and the generic one run the same SQL and
      // column reads.
      return this.createSelectById(ticket_id, TicketNameFactory.INSTANCE);
   }

   public <T> Query<T> createSelectById(
      String ticket_id, Function4<? super String, ? super String, ? super String, ? super String, ? extends T> mapper
   ) {
      Intrinsics.checkNotNullParameter(ticket_id, "ticket_id");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      // A ticket id with no rows yields an empty result, not an error; the mapper runs once for
      // each returned row.
      return new TicketNameQueries.SelectByIdQuery(ticket_id, new SelectByIdRowMapper(mapper));
   }

   private final class SelectByIdQuery<T> extends Query<T> {
      private final String ticketId;

      public SelectByIdQuery(String ticket_id, Function1<? super SqlCursor, ? extends T> mapper) {
         super(TicketNameQueries.this.getSelectByIdQueries(), mapper);
         Intrinsics.checkNotNullParameter(ticket_id, "ticket_id");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.ticketId = ticket_id;
      }

      public final String getTicketId() {
         return this.ticketId;
      }

      @Override
      public SqlCursor execute() {
         // Binds the ticket id parameter
         final class TicketIdBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
            TicketIdBinder() {
               super(1);
            }

            public final void bind(SqlPreparedStatement $this$executeQuery) {
               Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
               // The id is read from the query's field on each execution, so a re-run after a
               // notification returns current rows for the same id.
               $this$executeQuery.bindString(1, SelectByIdQuery.this.getTicketId());
            }

            @Override
            public Unit invoke(SqlPreparedStatement statement) {
               bind(statement);
               return Unit.INSTANCE;
            }
         }
         // ORDER BY ticket_name sorts the rows of one id by name, and the select list fixes the
         // column indexes 0 to 3 that SelectByIdRowMapper reads.
         return TicketNameQueries.this.driver
            .executeQuery(
               -623490767,
               "SELECT ticket_id, lang_code, ticket_name, description\nFROM ticket_name_t\nWHERE ticket_id=?\nORDER BY ticket_name",
               1,
               new TicketIdBinder()
            );
      }

      @Override
      public String toString() {
         return "TicketName.sq:select_by_id";
      }
   }
}
