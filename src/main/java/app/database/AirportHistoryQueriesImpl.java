/*
 * Runs the SQL for the airport_history_t table through a SqlDriver and returns SQLDelight Query
 * objects for reading it. Writes go through driver.execute, and a notifyQueries call follows each
 * one so that live count and select-all queries re-run and their observers see the change. Each
 * read method builds a fresh Query tied to one of four copy-on-write listener lists held here. The
 * SELECT changes() and SELECT last_insert_rowid() reads report on the connection's latest write,
 * so they only mean something right after a write on the same driver.
 */
package app.database;

import app.db.row.TicketDao;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class AirportHistoryQueriesImpl extends TransacterImpl implements TicketDao {
    private final AppDatabase database;
    private final SqlDriver driver;
    /**
     * Each read method passes one of these four lists to QueryKt.Query, and live queries register
     * their listeners in it; notifyQueries walks the lists it is given to tell those queries to
     * re-run.
     */
    private final List lastInsertRowIdQueries;
    private final List selectAllQueries;
    private final List countAllQueries;
    private final List changesQueries;

    public AirportHistoryQueriesImpl(AppDatabase database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.lastInsertRowIdQueries = FunctionsJvmKt.copyOnWriteList();
        this.selectAllQueries = FunctionsJvmKt.copyOnWriteList();
        this.countAllQueries = FunctionsJvmKt.copyOnWriteList();
        this.changesQueries = FunctionsJvmKt.copyOnWriteList();
    }

    @Override
    public void deleteTicket(final String airport_code) {
        Intrinsics.checkNotNullParameter(airport_code, "airport_code");
        // REPLACE INTO adds a row for the code; if the new row collides with a unique or primary
        // key, SQLite first deletes the old row. The 1 is the placeholder count, matching the
        // single bindString at index 1 below.
        this.driver.execute(-1395965993, "REPLACE INTO airport_history_t (airport_code)\nVALUES(?)", 1, new Function1() {
            @Override
            public Object invoke(Object statement) {
                this.invoke((SqlPreparedStatement) statement);
                return Unit.INSTANCE;
            }

            public final void invoke(SqlPreparedStatement $this$execute) {
                Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
                $this$execute.bindString(1, airport_code);
            }
        });
        // Refresh the queries that read airport_history_t
        this.notifyQueries(-1395965993, new Function0() {
            @Override
            public Object invoke() {
                // Both lists are read through the database's getTicketDao() rather than this
                // object's fields, and CollectionsKt.plus joins them into one new list. The
                // changes and last_insert_rowid lists are not included, so those queries are not
                // told to re-run.
                return CollectionsKt.plus((Collection) AirportHistoryQueriesImpl.getDatabase(AirportHistoryQueriesImpl.this).getTicketDao().getCountAllQueries(), (Iterable) AirportHistoryQueriesImpl.getDatabase(AirportHistoryQueriesImpl.this).getTicketDao().getSelectAllQueries());
            }
        });
    }

    @Override
    public Query listTickets() {
        // Yields how many rows the connection's latest INSERT, UPDATE or DELETE touched. Its
        // listeners sit in changesQueries, which no write in this class notifies.
        return QueryKt.Query(-1772281469, this.changesQueries, this.driver, "AirportHistory.sq", "select_changes", "SELECT changes()", ChangesMapper.INSTANCE);
    }

    @Override
    public Query listSpots() {
        // Yields the rowid of the connection's latest successful insert, or 0 if none has
        // happened. Like the changes() query, it is never notified by the writes here.
        return QueryKt.Query(-1966651075, this.lastInsertRowIdQueries, this.driver, "AirportHistory.sq", "select_last_insert_row_id", "SELECT last_insert_rowid()", LastInsertIdMapper.INSTANCE);
    }

    @Override
    public Query listTicketNames() {
        // Returns at most ten codes, newest timestamp first. It returns fewer on a smaller table
        // and an empty result on an empty one.
        return QueryKt.Query(276863073, this.selectAllQueries, this.driver, "AirportHistory.sq", "select_all", "SELECT airport_code\nFROM airport_history_t\nORDER BY timestamp DESC LIMIT 10", SelectAllMapper.INSTANCE);
    }

    @Override
    public void clearCache() {
        // The subquery picks the single code with the smallest timestamp. The outer IN then
        // deletes every row carrying that code, so one call can remove several rows if the code
        // repeats, and nothing if the table is empty. Zero parameters and a null binder are passed
        // because the SQL has no placeholders.
        this.driver.execute(1163041712, "DELETE FROM airport_history_t\nWHERE airport_code IN (SELECT airport_code FROM airport_history_t ORDER BY timestamp ASC LIMIT 1)", 0, null);
        // Refresh the queries that read airport_history_t
        this.notifyQueries(1163041712, new Function0() {
            @Override
            public Object invoke() {
                return CollectionsKt.plus((Collection) AirportHistoryQueriesImpl.getDatabase(AirportHistoryQueriesImpl.this).getTicketDao().getCountAllQueries(), (Iterable) AirportHistoryQueriesImpl.getDatabase(AirportHistoryQueriesImpl.this).getTicketDao().getSelectAllQueries());
            }
        });
    }

    @Override
    public Query listColors() {
        // count(*) always yields exactly one row, 0 on an empty table, so CountAllMapper always
        // finds column 0.
        return QueryKt.Query(-1633639026, this.countAllQueries, this.driver, "AirportHistory.sq", "count_all", "SELECT count(*)\nFROM airport_history_t", CountAllMapper.INSTANCE);
    }

    public final List getCountAllQueries() {
        return this.countAllQueries;
    }

    public final List getSelectAllQueries() {
        return this.selectAllQueries;
    }

    /**
     * Static accessor through which the anonymous notify lambdas reach the database field.
     */
    public static final AppDatabase getDatabase(AirportHistoryQueriesImpl $this) {
        return $this.database;
    }
}
