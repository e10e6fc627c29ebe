/*
 * Stores node_home_t rows that pair an area with ids, behind the SpotDao2 interface. selectSpot
 * builds a live Query returning every id of an area with no ordering or limit. updateSpot and
 * deleteSpot write through the driver and then notify only the select-by-area queries, which they
 * fetch from the database's SpotDao. The two remaining reads expose the connection-level changes()
 * and last_insert_rowid() values, and no write here notifies their lists.
 */
package app.database;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import app.db.row.SpotDao2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NodeHomeQueriesImpl extends TransacterImpl implements SpotDao2 {
    private final AppDatabase database;
    private final SqlDriver driver;
    private final List<Query<?>> lastInsertRowIdQueries;
    private final List<Query<?>> changesQueries = FunctionsJvmKt.copyOnWriteList();
    /**
     * Copy-on-write lists let notifyQueries iterate the registered queries while other threads add
     * or remove them.
     */
    private final List<Query<?>> selectByAreaQueries = FunctionsJvmKt.copyOnWriteList();

    // Queries to refresh after the entries of an area were deleted.
    private final class NodeHomeListAfterDelete extends Lambda implements Function0 {
        NodeHomeListAfterDelete() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final List<Query<?>> invoke() {
            // Only the select-by-area list is returned, because that is the one query kind here
            // that reads node_home_t.
            return NodeHomeQueriesImpl.getDatabase(NodeHomeQueriesImpl.this).getSpotDao().getSelectByAreaQueries();
        }
    }

    // Queries to refresh after an entry was inserted or replaced.
    private final class NodeHomeListAfterInsert extends Lambda implements Function0 {
        NodeHomeListAfterInsert() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final List<Query<?>> invoke() {
            // Returns the same list as the delete case, since replacing a row can add or change an
            // id listed for its area.
            return NodeHomeQueriesImpl.getDatabase(NodeHomeQueriesImpl.this).getSpotDao().getSelectByAreaQueries();
        }
    }

    private final class NodeHomeSelectByAreaQuery extends Query {
        private final String area;

        private final class NodeHomeSelectByAreaBinder extends Lambda implements Function1 {
            NodeHomeSelectByAreaBinder() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }

            public final void bind(SqlPreparedStatement statement) {
                Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                statement.bindString(1, NodeHomeSelectByAreaQuery.this.getArea());
            }
        }

        public NodeHomeSelectByAreaQuery(String area, Function1 mapper) {
            // Passing selectByAreaQueries links this query to the list that both write lambdas
            // return, so its listeners hear of each write.
            super(NodeHomeQueriesImpl.this.getSelectByAreaQueries(), mapper);
            Intrinsics.checkNotNullParameter(area, "area");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.area = area;
        }

        public final String getArea() {
            return this.area;
        }

        @Override // com.squareup.sqldelight.Query
        public SqlCursor execute() {
            // With no ORDER BY or LIMIT, every id of the area comes back in whatever order SQLite
            // yields, and an unknown area gives an empty result.
            return NodeHomeQueriesImpl.getDriver(NodeHomeQueriesImpl.this).executeQuery(-1957595667, "SELECT id\nFROM node_home_t\nWHERE area = ?", 1, new NodeHomeSelectByAreaBinder());
        }

        @Override
        public String toString() {
            return "NodeHome.sq:select_by_area";
        }
    }

    public NodeHomeQueriesImpl(AppDatabase database, SqlDriver driver) {
        // The driver goes to TransacterImpl, which provides notifyQueries and transactions, and is
        // also kept here for running the statements.
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.lastInsertRowIdQueries = FunctionsJvmKt.copyOnWriteList();
    }

    public static final AppDatabase getDatabase(NodeHomeQueriesImpl queries) {
        return queries.database;
    }

    public static final SqlDriver getDriver(NodeHomeQueriesImpl queries) {
        return queries.driver;
    }

    public final List<Query<?>> getSelectByAreaQueries() {
        return this.selectByAreaQueries;
    }

    @Override // app.db.row.SpotDao2
    public Query selectAllSpots() {
        // changes() counts the rows touched by the latest write on the same SQLite connection, so
        // it reflects updateSpot or deleteSpot only when run on that connection right after them.
        return QueryKt.Query(-1554563781, this.changesQueries, this.driver, "NodeHome.sq", "select_changes", "SELECT changes()", NodeHomeChangesMapper.INSTANCE);
    }

    @Override // app.db.row.SpotDao2
    public Query selectAllAreas() {
        // last_insert_rowid() gives the rowid of the latest successful insert on the connection,
        // such as the one made by updateSpot's REPLACE.
        return QueryKt.Query(-1045615995, this.lastInsertRowIdQueries, this.driver, "NodeHome.sq", "select_last_insert_row_id", "SELECT last_insert_rowid()", NodeHomeLastInsertRowIdMapper.INSTANCE);
    }

    @Override // app.db.row.SpotDao2
    public Query selectSpot(String area) {
        Intrinsics.checkNotNullParameter(area, "area");
        // Each call returns a new query object, and the SQL runs only when it is executed or gains
        // a listener.
        return new NodeHomeSelectByAreaQuery(area, NodeHomeIdMapper.INSTANCE);
    }

    @Override // app.db.row.SpotDao2
    public void updateSpot(String area, String id) {
        Intrinsics.checkNotNullParameter(area, "area");
        Intrinsics.checkNotNullParameter(id, "id");
        // REPLACE INTO drops any existing row that conflicts on a unique or primary key before
        // inserting, so writing the same key twice leaves one row.
        this.driver.execute(-2099775601, "REPLACE INTO node_home_t (area, id)\nVALUES(?,?)", 2, new NodeHomeInsertBinder(area, id));
        notifyQueries(-2099775601, new NodeHomeListAfterInsert());
    }

    @Override // app.db.row.SpotDao2
    public void deleteSpot(String area) {
        Intrinsics.checkNotNullParameter(area, "area");
        // Removes every row of the area, whereas the history table's delete removes only the
        // oldest one. When no rows match, nothing changes, but listeners are still notified.
        this.driver.execute(-667900004, "DELETE FROM node_home_t\nWHERE area = ?", 1, new NodeHomeDeleteByAreaBinder(area));
        notifyQueries(-667900004, new NodeHomeListAfterDelete());
    }
}
