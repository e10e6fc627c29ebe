/*
 * Serves route_t lookups for a pair of start and goal nodes. selectPlanRoute builds a RouteQuery
 * whose rows pass through RouteMapper into RouteRecordFactory, and createRouteQuery lets a caller
 * supply another ten-argument factory instead. Every RouteQuery shares the queries list, which
 * SQLDelight's Query uses to track the live queries of this statement.
 */
package app.database;

import app.db.row.PlanRouteDao;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RouteQueries extends TransacterImpl implements PlanRouteDao {
    private final RouteDatabase database;
    private final SqlDriver driver;
    /**
     * Thread-safe list shared by all RouteQuery instances; the library adds a query to it while
     * that query has listeners.
     */
    private final List queries;

    public RouteQueries(RouteDatabase routeDatabase, SqlDriver sqlDriver) {
        super(sqlDriver);
        Intrinsics.checkNotNullParameter(routeDatabase, "database");
        Intrinsics.checkNotNullParameter(sqlDriver, "driver");
        this.database = routeDatabase;
        this.driver = sqlDriver;
        this.queries = FunctionsJvmKt.copyOnWriteList();
    }

    /**
     * Static accessor that lets the inner RouteQuery reach the private driver field.
     */
    public static final SqlDriver getDriver(RouteQueries routeQueries) {
        return routeQueries.driver;
    }

    @Override
    public Query selectPlanRoute(String start_node_id, String goal_node_id) {
        Intrinsics.checkNotNullParameter(start_node_id, "start_node_id");
        Intrinsics.checkNotNullParameter(goal_node_id, "goal_node_id");
        // The default factory builds a Route record from each row.
        return createRouteQuery(start_node_id, goal_node_id, RouteRecordFactory.INSTANCE);
    }

    public final List getQueries() {
        return this.queries;
    }

    /**
     * The mapper receives the ten route_t columns in table order; RouteMapper decides which of
     * them may be null.
     */
    public Query createRouteQuery(String start_node_id, String goal_node_id, Function10 function10) {
        Intrinsics.checkNotNullParameter(start_node_id, "start_node_id");
        Intrinsics.checkNotNullParameter(goal_node_id, "goal_node_id");
        Intrinsics.checkNotNullParameter(function10, "mapper");
        return new RouteQuery(start_node_id, goal_node_id, new RouteMapper(function10));
    }

    /**
     * Holds the two node ids, so each execute, including a re-run after a notification, binds the
     * same pair.
     */
    private final class RouteQuery extends Query {
        private final String goalNodeId;
        private final String startNodeId;

        /**
         * super runs first with the shared list and the mapper wrapper; the null checks come after
         * it because Java requires the super call to be the first statement.
         */
        public RouteQuery(String startNodeId, String goalNodeId, Function1 function1) {
            super(RouteQueries.this.getQueries(), function1);
            Intrinsics.checkNotNullParameter(startNodeId, "start_node_id");
            Intrinsics.checkNotNullParameter(goalNodeId, "goal_node_id");
            Intrinsics.checkNotNullParameter(function1, "mapper");

            this.startNodeId = startNodeId;
            this.goalNodeId = goalNodeId;
        }

        @Override
        public SqlCursor execute() {
            // Binds the start node to the first ? and the goal node to the second, matching the
            // order of the WHERE clause.
            final class RouteBinder extends Lambda implements Function1 {
                RouteBinder() {
                    super(1);
                }

                public final void bind(SqlPreparedStatement statement) {
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindString(1, startNodeId);
                    statement.bindString(2, goalNodeId);
                }

                @Override
                public Object invoke(Object value) {
                    bind((SqlPreparedStatement) value);
                    return Unit.INSTANCE;
                }
            }
            // The integer is the statement identifier passed to the driver, and 2 is the parameter
            // count. Rows come back in ascending section_no.
            return RouteQueries.getDriver(RouteQueries.this)
                    .executeQuery(1609345777, "SELECT *\nFROM route_t\nWHERE start_node_id = ? AND goal_node_id = ?\nORDER BY section_no", 2, new RouteBinder());
        }

        public final String getGoalNodeId() {
            return this.goalNodeId;
        }

        public final String getStartNodeId() {
            return this.startNodeId;
        }

        @Override
        public String toString() {
            return "Route.sq:select_route";
        }
    }
}
