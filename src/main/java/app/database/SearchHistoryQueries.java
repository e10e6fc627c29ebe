/*
 * Implements RouteEditDao over the search_history_t table plus two SQLite connection functions.
 * Read methods return SQLDelight Query objects: the three area queries register in their own
 * copy-on-write lists, and each execute re-binds the stored area and reads through a row mapper
 * into a Function7 factory. The three write methods run one statement through the driver and then
 * call notifyQueries with the select-by-area, without-spot and count lists taken from the
 * database's RouteEditDao, so listeners of those queries re-run. The changes() and
 * last_insert_rowid() lists are not part of that notification.
 */
package app.database;

import app.db.row.RouteEditDao;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SearchHistoryQueries extends TransacterImpl implements RouteEditDao {
    /**
     * Read only in the notification lambdas, to reach the RouteEditDao whose query lists are
     * notified.
     */
    private final AppDatabase database;
    private final SqlDriver driver;
    /**
     * Each list is handed to the Query objects of one statement; the library adds a query while it
     * has listeners, which is how notifyQueries finds it.
     */
    private final List lastInsertRowIdQueries;
    private final List selectByAreaQueries;
    private final List selectByAreaWithoutSpotQueries;
    private final List countByAreaQueries;
    private final List changesQueries;

    public SearchHistoryQueries(AppDatabase appDatabase, SqlDriver sqlDriver) {
        super(sqlDriver);
        Intrinsics.checkNotNullParameter(appDatabase, "database");
        Intrinsics.checkNotNullParameter(sqlDriver, "driver");
        this.database = appDatabase;
        this.driver = sqlDriver;
        this.lastInsertRowIdQueries = FunctionsJvmKt.copyOnWriteList();
        this.selectByAreaQueries = FunctionsJvmKt.copyOnWriteList();
        this.selectByAreaWithoutSpotQueries = FunctionsJvmKt.copyOnWriteList();
        this.countByAreaQueries = FunctionsJvmKt.copyOnWriteList();
        this.changesQueries = FunctionsJvmKt.copyOnWriteList();
    }

    /**
     * These static accessors let the local AffectedQueries classes and the inner query classes
     * read the private fields.
     */
    public static final AppDatabase getDatabase(SearchHistoryQueries searchHistoryQueries) {
        return searchHistoryQueries.database;
    }

    public static final SqlDriver getDriver(SearchHistoryQueries searchHistoryQueries) {
        return searchHistoryQueries.driver;
    }

    @Override
    public Query selectSection(String str) {
        Intrinsics.checkNotNullParameter(str, "area");
        // Returns the without-spot query: at most the ten newest rows of the area, and only rows
        // whose spot codes are both NULL.
        return createSelectByAreaWithoutSpot(str, SearchRecordWithoutSpotFactory.INSTANCE);
    }

    @Override
    public void deleteSection(long id) {
        // Removes the row with this id. An id that matches no row deletes nothing, but the
        // notification below still runs.
        this.driver.execute(82581917, "DELETE FROM search_history_t\nWHERE id = ?", 1, new DeleteByIdBinder(id));
        // Queries reading search_history_t that must be refreshed after the change
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final List invoke() {
                // Concatenates the without-spot, count and select-by-area lists in that order. The
                // lists are read when notifyQueries calls invoke, so queries that gained listeners
                // after this method started are included.
                return CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) SearchHistoryQueries.getDatabase(SearchHistoryQueries.this).getRouteEditDao().getSelectByAreaWithoutSpotQueries(),
                        (Iterable) SearchHistoryQueries.getDatabase(SearchHistoryQueries.this).getRouteEditDao().getCountByAreaQueries()), (Iterable) SearchHistoryQueries.getDatabase(SearchHistoryQueries.this).getRouteEditDao().getSelectByAreaQueries());
            }
        }
        // Uses the same identifier as the DELETE above, which ties the notification to that
        // statement.
        notifyQueries(82581917, new AffectedQueries());
    }

    @Override
    public Query selectAllSections() {
        // SQLite's changes() counts the rows changed by the most recent INSERT, UPDATE or DELETE
        // on this connection, for example 1 right after a deleteSection that matched one id. A new
        // Query is built on each call.
        return QueryKt.Query((int) 1164925486, this.changesQueries, driver, "SearchHistory.sq", "select_changes", "SELECT changes()", ChangesRowMapper.INSTANCE);
    }

    @Override
    public Query selectAllRouteDays() {
        // last_insert_rowid() gives the rowid of the most recent successful insert on this
        // connection, or 0 if there was none; the REPLACE in insertSection counts as an insert.
        return QueryKt.Query((int) 474711986, this.lastInsertRowIdQueries, this.driver, "SearchHistory.sq", "select_last_insert_row_id", "SELECT last_insert_rowid()", LastInsertRowIdMapper.INSTANCE);
    }

    @Override
    public Query selectSectionsByPlan(String key) {
        Intrinsics.checkNotNullParameter(key, "area");
        // The key is the area; rows map through SelectByAreaRowMapper into SearchRecordFactory.
        return createSelectByArea(key, SearchRecordFactory.INSTANCE);
    }

    @Override
    public void deleteRouteById(String area) {
        Intrinsics.checkNotNullParameter(area, "area");
        // The subquery picks the single row of this area with the smallest timestamp, and only
        // that row is deleted. For example, with rows at timestamps 5, 9 and 12 in the area, the
        // row at 5 goes. Ties still remove just one row, and an area with no rows leaves the table
        // unchanged.
        this.driver.execute(-1374608987, "DELETE FROM search_history_t\nWHERE id IN (SELECT id FROM search_history_t WHERE area=? ORDER BY timestamp ASC LIMIT 1)", 1, new DeleteOldestBinder(area));
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final List invoke() {
                return CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) SearchHistoryQueries.getDatabase(SearchHistoryQueries.this).getRouteEditDao().getSelectByAreaWithoutSpotQueries(),
                        (Iterable) SearchHistoryQueries.getDatabase(SearchHistoryQueries.this).getRouteEditDao().getCountByAreaQueries()), (Iterable) SearchHistoryQueries.getDatabase(SearchHistoryQueries.this).getRouteEditDao().getSelectByAreaQueries());
            }
        }
        // Notifies the same three lists as deleteSection.
        notifyQueries(-1374608987, new AffectedQueries());
    }

    @Override
    public Query selectRouteById(String key) {
        Intrinsics.checkNotNullParameter(key, "area");
        // Returns the count(*) of rows in the area rather than a lookup by id. For example, 12
        // stored rows give 12 here, while the select-by-area query returns only 10.
        return new CountByAreaQuery(key, CountRowMapper.INSTANCE);
    }

    @Override
    public void insertSection(String area, String start_node_id, String goal_node_id, String start_spot_code_, String goal_spot_code_, long basis_, String datetime) {
        Intrinsics.checkNotNullParameter(area, "area");
        Intrinsics.checkNotNullParameter(start_node_id, "start_node_id");
        Intrinsics.checkNotNullParameter(goal_node_id, "goal_node_id");
        Intrinsics.checkNotNullParameter(datetime, "datetime");
        // REPLACE INTO inserts a new row, first deleting any existing row that would break a
        // uniqueness constraint of the table. The spot codes are the only nullable values, which
        // is why they are not checked above.
        this.driver.execute(-1164802558, "REPLACE INTO search_history_t (area, start_node_id, goal_node_id, start_spot_code, goal_spot_code, basis, datetime)\nVALUES(?,?,?,?,?,?,?)", 7, new InsertBinder(area, start_node_id, goal_node_id, start_spot_code_, goal_spot_code_, basis_, datetime));
        final class AffectedQueries extends Lambda implements Function0 {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final List invoke() {
                return CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) SearchHistoryQueries.getDatabase(SearchHistoryQueries.this).getRouteEditDao().getSelectByAreaWithoutSpotQueries(),
                        (Iterable) SearchHistoryQueries.getDatabase(SearchHistoryQueries.this).getRouteEditDao().getCountByAreaQueries()), (Iterable) SearchHistoryQueries.getDatabase(SearchHistoryQueries.this).getRouteEditDao().getSelectByAreaQueries());
            }
        }
        // Notifies the same three lists, so area listings and counts reflect the new row.
        notifyQueries(-1164802558, new AffectedQueries());
    }

    /**
     * These public getters let the AffectedQueries lambdas read the lists through the database's
     * RouteEditDao.
     */
    public final List getCountByAreaQueries() {
        return this.countByAreaQueries;
    }

    public final List getSelectByAreaQueries() {
        return this.selectByAreaQueries;
    }

    public final List getSelectByAreaWithoutSpotQueries() {
        return this.selectByAreaWithoutSpotQueries;
    }

    /**
     * The Function7 receives id, start node, goal node, the two spot codes, basis and datetime, in
     * SELECT order.
     */
    public Query createSelectByArea(String area, Function7 function7) {
        Intrinsics.checkNotNullParameter(area, "area");
        Intrinsics.checkNotNullParameter(function7, "mapper");
        return new SelectByAreaQuery(area, new SelectByAreaRowMapper(function7));
    }

    /**
     * Same argument order as createSelectByArea; both spot codes arrive as null because the SQL
     * requires it.
     */
    public Query createSelectByAreaWithoutSpot(String area, Function7 function7) {
        Intrinsics.checkNotNullParameter(area, "area");
        Intrinsics.checkNotNullParameter(function7, "mapper");
        return new SelectByAreaWithoutSpotQuery(area, new SelectByAreaWithoutSpotRowMapper(function7));
    }

    /**
     * Keeps the area, so each execute, including a re-run after a write, counts the same area.
     */
    private final class CountByAreaQuery extends Query {
        private final String area;

        public CountByAreaQuery(String str, Function1 function1) {
            super(SearchHistoryQueries.this.getCountByAreaQueries(), function1);
            Intrinsics.checkNotNullParameter(str, "area");
            Intrinsics.checkNotNullParameter(function1, "mapper");
            this.area = str;
        }

        @Override
        public SqlCursor execute() {
            // Binds the stored area to the only ? of the count statement.
            final class CountByAreaBinder extends Lambda implements Function1 {
                CountByAreaBinder() {
                    super(1);
                }

                public final void bind(SqlPreparedStatement statement) {
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindString(1, area);
                }

                @Override
                public Object invoke(Object value) {
                    bind((SqlPreparedStatement) value);
                    return Unit.INSTANCE;
                }
            }
            // Always yields exactly one row, 0 for an area with no rows.
            return SearchHistoryQueries.getDriver(SearchHistoryQueries.this)
                    .executeQuery(518098647, "SELECT count(*)\nFROM search_history_t\nWHERE area = ?", 1, new CountByAreaBinder());
        }

        public final String getArea() {
            return this.area;
        }

        @Override
        public String toString() {
            return "SearchHistory.sq:count_by_area";
        }
    }

    /**
     * Lists at most ten rows of one area, newest first by timestamp.
     */
    private final class SelectByAreaQuery extends Query {
        private final String area;

        public SelectByAreaQuery(String area, Function1 mapper) {
            super(SearchHistoryQueries.this.getSelectByAreaQueries(), mapper);
            Intrinsics.checkNotNullParameter(area, "area");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.area = area;
        }

        @Override
        public SqlCursor execute() {
            final class SelectByAreaBinder extends Lambda implements Function1 {
                SelectByAreaBinder() {
                    super(1);
                }

                public final void bind(SqlPreparedStatement statement) {
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindString(1, SelectByAreaQuery.this.getArea());
                }

                @Override
                public Object invoke(Object value) {
                    bind((SqlPreparedStatement) value);
                    return Unit.INSTANCE;
                }
            }
            // No filter on the spot codes, so rows with and without spots both appear here.
            return SearchHistoryQueries.getDriver(SearchHistoryQueries.this)
                    .executeQuery(761893600, "SELECT id, start_node_id, goal_node_id, start_spot_code, goal_spot_code, basis, datetime\nFROM search_history_t\nWHERE area = ?\nORDER BY timestamp DESC LIMIT 10", 1, new SelectByAreaBinder());
        }

        public final String getArea() {
            return this.area;
        }

        @Override
        public String toString() {
            return "SearchHistory.sq:select_by_area";
        }
    }

    /**
     * Like SelectByAreaQuery, but keeps only rows where both spot codes are NULL, again at most
     * the ten newest.
     */
    private final class SelectByAreaWithoutSpotQuery extends Query {
        private final String area;

        public SelectByAreaWithoutSpotQuery(String area, Function1 mapper) {
            super(SearchHistoryQueries.this.getSelectByAreaWithoutSpotQueries(), mapper);
            Intrinsics.checkNotNullParameter(area, "area");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.area = area;
        }

        @Override
        public SqlCursor execute() {
            final class SelectByAreaWithoutSpotBinder extends Lambda implements Function1 {
                SelectByAreaWithoutSpotBinder() {
                    super(1);
                }

                public final void bind(SqlPreparedStatement statement) {
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindString(1, SelectByAreaWithoutSpotQuery.this.getArea());
                }

                @Override
                public Object invoke(Object value) {
                    bind((SqlPreparedStatement) value);
                    return Unit.INSTANCE;
                }
            }
            // A row with one spot code set and the other NULL is excluded, since both IS NULL
            // conditions must hold.
            return SearchHistoryQueries.getDriver(SearchHistoryQueries.this)
                    .executeQuery(-594054888, "SELECT id, start_node_id, goal_node_id, start_spot_code, goal_spot_code, basis, datetime\nFROM search_history_t\nWHERE area = ? AND start_spot_code IS NULL AND goal_spot_code IS NULL\nORDER BY timestamp DESC LIMIT 10", 1, new SelectByAreaWithoutSpotBinder());
        }

        public final String getArea() {
            return this.area;
        }

        @Override
        public String toString() {
            return "SearchHistory.sq:select_by_area_without_spot";
        }
    }
}
