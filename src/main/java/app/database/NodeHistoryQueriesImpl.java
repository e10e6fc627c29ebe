/*
 * Reads and writes node_history_t rows keyed by area through a SqlDriver, behind the RouteDao
 * interface. Reads come back as SQLDelight Query objects whose SQL runs only when executed: the
 * ten newest ids of an area, the row count of an area, and the connection-level changes() and
 * last_insert_rowid() values. Writes run at once through the driver and then call notifyQueries
 * with a lambda that gathers the select-by-area and count-by-area query lists from the database's
 * RouteDao, so live queries of those two kinds re-run. Each Query is tied to the copy-on-write
 * list handed to its constructor, which is the list those lambdas return.
 */
package app.database;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import app.db.row.RouteDao;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NodeHistoryQueriesImpl extends TransacterImpl implements RouteDao {
    private final AppDatabase database;
    private final List<Query<?>> countByAreaQueries;
    private final SqlDriver driver;
    private final List<Query<?>> lastInsertRowIdQueries;
    /**
     * Copy-on-write lists let notifyQueries walk the registered queries while other threads add or
     * remove them.
     */
    private final List<Query<?>> changesQueries = FunctionsJvmKt.copyOnWriteList();
    private final List<Query<?>> selectByAreaQueries = FunctionsJvmKt.copyOnWriteList();

    /**
     * Returns the ids of one area, newest first by timestamp and capped at ten. The area is kept
     * in a field so every re-execution after a notification binds the same value.
     */
    private final class SelectByAreaQuery extends Query {
        private final String area;

        private final class SelectByAreaBinder extends Lambda implements Function1 {
            SelectByAreaBinder() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }

            /**
             * Binds the enclosing query's area to the single placeholder on every execute, because
             * a new binder is created per run.
             */
            public final void bind(SqlPreparedStatement statement) {
                Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                statement.bindString(1, SelectByAreaQuery.this.getArea());
            }
        }

        public SelectByAreaQuery(String area, Function1 mapper) {
            // Passing selectByAreaQueries ties this query to the list that the write methods'
            // lambdas return, so its listeners hear of inserts and deletes.
            super(NodeHistoryQueriesImpl.this.getSelectByAreaQueries(), mapper);
            Intrinsics.checkNotNullParameter(area, "area");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.area = area;
        }

        public final String getArea() {
            return this.area;
        }

        @Override // com.squareup.sqldelight.Query
        public SqlCursor execute() {
            // With 12 rows in an area, ORDER BY timestamp DESC LIMIT 10 returns only the 10 most
            // recent ids. An area with no rows gives an empty result.
            return NodeHistoryQueriesImpl.getDriver(NodeHistoryQueriesImpl.this).executeQuery(-1581539130, "SELECT id\nFROM node_history_t\nWHERE area = ?\nORDER BY timestamp DESC LIMIT 10", 1, new SelectByAreaBinder());
        }

        @Override
        public String toString() {
            return "NodeHistory.sq:select_by_area";
        }
    }

    /**
     * Counts the rows of one area. The result is a single row with one integer column, which
     * CountByAreaMapper reads.
     */
    private final class CountByAreaQuery extends Query {
        private final String area;

        private final class CountByAreaBinder extends Lambda implements Function1 {
            CountByAreaBinder() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }

            public final void bind(SqlPreparedStatement statement) {
                Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                statement.bindString(1, CountByAreaQuery.this.getArea());
            }
        }

        public CountByAreaQuery(String area, Function1 mapper) {
            // Tied to countByAreaQueries, which both write lambdas include, so counts re-run after
            // every insert, replace or delete.
            super(NodeHistoryQueriesImpl.this.getCountByAreaQueries(), mapper);
            Intrinsics.checkNotNullParameter(area, "area");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.area = area;
        }

        public final String getArea() {
            return this.area;
        }

        @Override // com.squareup.sqldelight.Query
        public SqlCursor execute() {
            return NodeHistoryQueriesImpl.getDriver(NodeHistoryQueriesImpl.this).executeQuery(-1497158607, "SELECT count(*)\nFROM node_history_t\nWHERE area = ?", 1, new CountByAreaBinder());
        }

        @Override
        public String toString() {
            return "NodeHistory.sq:count_by_area";
        }
    }

    // Queries to refresh after the oldest entry of an area was deleted.
    private final class NodeHistoryTablesAfterDelete extends Lambda implements Function0 {
        NodeHistoryTablesAfterDelete() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final List<Query<?>> invoke() {
            // Looks the lists up through the database's RouteDao rather than this instance's
            // fields. CollectionsKt.plus joins them into a new list, with select-by-area queries
            // first and then count-by-area ones.
            return CollectionsKt.plus(NodeHistoryQueriesImpl.getDatabase(NodeHistoryQueriesImpl.this).getRouteDao().getSelectByAreaQueries(), NodeHistoryQueriesImpl.getDatabase(NodeHistoryQueriesImpl.this).getRouteDao().getCountByAreaQueries());
        }
    }

    // Queries to refresh after an entry was inserted or replaced.
    private final class NodeHistoryTablesAfterInsert extends Lambda implements Function0 {
        NodeHistoryTablesAfterInsert() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final List<Query<?>> invoke() {
            // Returns the same two lists as the delete case, since an insert or replace can change
            // both the ten newest ids and the count of an area.
            return CollectionsKt.plus(NodeHistoryQueriesImpl.getDatabase(NodeHistoryQueriesImpl.this).getRouteDao().getSelectByAreaQueries(), NodeHistoryQueriesImpl.getDatabase(NodeHistoryQueriesImpl.this).getRouteDao().getCountByAreaQueries());
        }
    }

    public NodeHistoryQueriesImpl(AppDatabase database, SqlDriver driver) {
        // The driver goes to TransacterImpl, which supplies notifyQueries and transaction support,
        // and is also kept here for running the statements.
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.lastInsertRowIdQueries = FunctionsJvmKt.copyOnWriteList();
        this.countByAreaQueries = FunctionsJvmKt.copyOnWriteList();
    }

    public final List<Query<?>> getCountByAreaQueries() {
        return this.countByAreaQueries;
    }

    public static final AppDatabase getDatabase(NodeHistoryQueriesImpl queries) {
        return queries.database;
    }

    public static final SqlDriver getDriver(NodeHistoryQueriesImpl queries) {
        return queries.driver;
    }

    public final List<Query<?>> getSelectByAreaQueries() {
        return this.selectByAreaQueries;
    }

    @Override // app.db.row.RouteDao
    public Query selectAllRoutes() {
        // SELECT changes() reports how many rows the latest INSERT, UPDATE or DELETE on the same
        // SQLite connection changed. Its value reflects deleteRoute or updateRoute only when run
        // on that connection right after them, such as within one transaction, and no write here
        // notifies changesQueries.
        return QueryKt.Query(-1178507244, this.changesQueries, this.driver, "NodeHistory.sq", "select_changes", "SELECT changes()", NodeHistoryChangesMapper.INSTANCE);
    }

    @Override // app.db.row.RouteDao
    public Query selectAllSections() {
        // last_insert_rowid() gives the rowid of the latest successful insert on the connection,
        // including one made by the REPLACE in updateRoute. No write here notifies
        // lastInsertRowIdQueries.
        return QueryKt.Query(263843340, this.lastInsertRowIdQueries, this.driver, "NodeHistory.sq", "select_last_insert_row_id", "SELECT last_insert_rowid()", NodeHistoryLastInsertRowIdMapper.INSTANCE);
    }

    @Override // app.db.row.RouteDao
    public Query selectRouteByNode(String area) {
        Intrinsics.checkNotNullParameter(area, "area");
        // Each call builds a fresh query object, and nothing runs until it is executed or listened
        // to.
        return new SelectByAreaQuery(area, NodeHistoryIdMapper.INSTANCE);
    }

    @Override // app.db.row.RouteDao
    public Query selectRoutesByPlan(String area) {
        Intrinsics.checkNotNullParameter(area, "area");
        // Builds a fresh query each call, and CountByAreaMapper turns its single row into one
        // Long.
        return new CountByAreaQuery(area, CountByAreaMapper.INSTANCE);
    }

    @Override // app.db.row.RouteDao
    public void deleteRoute(String area) {
        Intrinsics.checkNotNullParameter(area, "area");
        // The subquery picks the one id with the smallest timestamp in the area, so each call
        // removes at most one row. For example, an area with 11 rows keeps 10 after one call, and
        // an area with no rows is left untouched.
        this.driver.execute(905101055, "DELETE FROM node_history_t\nWHERE id IN (SELECT id FROM node_history_t WHERE area=? ORDER BY timestamp ASC LIMIT 1)", 1, new DeleteOldestBinder(area));
        // Notification comes after the statement has run, so re-run queries see the deletion. The
        // lambda only supplies the lists to notify.
        notifyQueries(905101055, new NodeHistoryTablesAfterDelete());
    }

    @Override // app.db.row.RouteDao
    public void updateRoute(String area, String id) {
        Intrinsics.checkNotNullParameter(area, "area");
        Intrinsics.checkNotNullParameter(id, "id");
        // REPLACE INTO removes any existing row that conflicts on a unique or primary key before
        // inserting, so a repeated key leaves one row instead of failing. The timestamp column is
        // not bound here.
        this.driver.execute(-1137477912, "REPLACE INTO node_history_t (area, id)\nVALUES(?,?)", 2, new InsertNodeHistoryBinder(area, id));
        // Listeners on select-by-area and count-by-area queries are told only after the row is
        // written.
        notifyQueries(-1137477912, new NodeHistoryTablesAfterInsert());
    }
}
