/*
 * Implements PlanDao by building SqlDelight Query objects over plan_stop_t, two of them joined
 * with plan_t. Each public DAO method checks its arguments, picks a row mapper and a result
 * factory, and returns a new Query; nothing runs until the caller executes it, which calls
 * execute, binds the arguments through a binder lambda and maps each cursor row. Each Query kind
 * registers in its own copy-on-write list owned by this instance, and every execute goes through
 * the driver given to the constructor.
 */
package app.database;

import app.db.row.PlanDao;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import kotlin.text.StringsKt;
import java.util.List;

/**
 * Builds the plan_stop_t queries behind PlanDao. Each query kind has its own list. The list is
 * created once here and handed to every Query of that kind that this instance builds.
 */
final class PlanStopQueries extends TransacterImpl implements PlanDao {

    private final AppDatabase2 database;
    /**
     * Used by the execute method of every inner query; the same driver is also handed to
     * TransacterImpl.
     */
    private final SqlDriver driver;
    /**
     * One list per query kind; SqlDelight's Query adds itself to its list while it has listeners,
     * and the copy-on-write list lets that set change while it is being iterated.
     */
    private final List nodesAscQueries;
    private final List nodesDescQueries;
    private final List seqQueries;
    private final List plansByNodeQueries;
    private final List colorsByNodeQueries;
    private final List plansByNodeAndColorQueries;

    public PlanStopQueries(AppDatabase2 appDatabase, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(appDatabase, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = appDatabase;
        this.driver = driver;
        // The lists must exist before any Query is built, since each inner constructor passes one
        // to the Query superclass constructor.
        this.nodesAscQueries = FunctionsJvmKt.copyOnWriteList();
        this.nodesDescQueries = FunctionsJvmKt.copyOnWriteList();
        this.seqQueries = FunctionsJvmKt.copyOnWriteList();
        this.plansByNodeQueries = FunctionsJvmKt.copyOnWriteList();
        this.colorsByNodeQueries = FunctionsJvmKt.copyOnWriteList();
        this.plansByNodeAndColorQueries = FunctionsJvmKt.copyOnWriteList();
    }

    /**
     * Returns the node-and-color lookup: at most one row of color and plan_id, for the lowest plan
     * id, turned into a SelectPlansByNodeAndColor; color may be null and is not checked.
     */
    @Override
    public Query updatePlan(String nodeId, String color) {
        Intrinsics.checkNotNullParameter(nodeId, "node_id");
        return plansByNodeAndColorQuery(nodeId, color, PlanColorPairCreator.INSTANCE);
    }

    /**
     * Returns the plan's stops ordered by seq descending, each row built into a PlanStop through
     * PlanStopListMapper and PlanStopFromColumns.
     */
    @Override
    public Query selectPlan(String planId) {
        Intrinsics.checkNotNullParameter(planId, "plan_id");
        return nodesDescQuery(planId, PlanStopFromColumns.INSTANCE);
    }

    /**
     * Returns the seq values of the plan's stops at this node, each a non-null Long; SeqQuery is
     * built directly, with no separate row adapter.
     */
    @Override
    public Query insertPlan(String planId, String nodeId) {
        Intrinsics.checkNotNullParameter(planId, "plan_id");
        Intrinsics.checkNotNullParameter(nodeId, "node_id");
        return new SeqQuery(planId, nodeId, PlanIdMapper.INSTANCE);
    }

    /**
     * Returns the distinct plan colors that stop at this node, each wrapped in a
     * SelectColorsByNode; a null color comes through unchecked.
     */
    @Override
    public Query deletePlan(String nodeId) {
        Intrinsics.checkNotNullParameter(nodeId, "node_id");
        return colorsByNodeQuery(nodeId, NodeIdWrapper.INSTANCE);
    }

    /**
     * Same stops as selectPlan but in ascending seq order, mapped through PlanStopRowMapper and
     * PlanStopFromRow.
     */
    @Override
    public Query selectPlanStops(String planId) {
        Intrinsics.checkNotNullParameter(planId, "plan_id");
        return nodesAscQuery(planId, PlanStopFromRow.INSTANCE);
    }

    /**
     * These getters expose each kind's list; the inner Query constructors read them to pass the
     * list to Query.
     */
    public final List getColorsByNodeQueries() {
        return this.colorsByNodeQueries;
    }

    public final List getNodesAscQueries() {
        return this.nodesAscQueries;
    }

    public final List getNodesDescQueries() {
        return this.nodesDescQueries;
    }

    public final List getPlansByNodeQueries() {
        return this.plansByNodeQueries;
    }

    public final List getPlansByNodeAndColorQueries() {
        return this.plansByNodeAndColorQueries;
    }

    public final List getSeqQueries() {
        return this.seqQueries;
    }

    /**
     * In these generic forms the caller's function receives typed column values, and an adapter
     * such as CursorRowMapper turns it into the cursor-based mapper that Query needs.
     */
    public Query colorsByNodeQuery(String str, Function1 function1) {
        Intrinsics.checkNotNullParameter(str, "node_id");
        Intrinsics.checkNotNullParameter(function1, "mapper");
        return new ColorsByNodeQuery(str, new CursorRowMapper(function1));
    }

    /**
     * The function receives plan_id, seq, node_id and time in that order, with rows ascending by
     * seq.
     */
    public Query nodesAscQuery(String str, Function4 function4) {
        Intrinsics.checkNotNullParameter(str, "plan_id");
        Intrinsics.checkNotNullParameter(function4, "mapper");
        return new NodesAscQuery(str, new PlanStopRowMapper(function4));
    }

    /**
     * Same four columns as nodesAscQuery but descending by seq; PlanStopListMapper does the same
     * reads and null checks as PlanStopRowMapper.
     */
    public Query nodesDescQuery(String str, Function4 function4) {
        Intrinsics.checkNotNullParameter(str, "plan_id");
        Intrinsics.checkNotNullParameter(function4, "mapper");
        return new NodesDescQuery(str, new PlanStopListMapper(function4));
    }

    /**
     * The function receives color, which may be null, and plan_id, which is checked; str2 is the
     * color filter and may be null.
     */
    public Query plansByNodeAndColorQuery(String str, String str2, Function2 function2) {
        Intrinsics.checkNotNullParameter(str, "node_id");
        Intrinsics.checkNotNullParameter(function2, "mapper");
        return new PlansByNodeAndColorQuery(str, str2, new PlanColorMapper(function2));
    }

    /**
     * Returns the plan_id of every stop at this node as a non-null string; a plan with two stops
     * at the node appears twice, since there is no GROUP BY or DISTINCT.
     */
    @Override
    public Query selectPlanRoutes(String str) {
        Intrinsics.checkNotNullParameter(str, "node_id");
        return new PlansByNodeQuery(str, NodeIdMapper.INSTANCE);
    }

    /**
     * Selects each distinct color among plans that stop at nodeId; GROUP BY plan_t.color yields
     * one row per color, so two plans sharing a color give a single row.
     */
    private final class ColorsByNodeQuery extends Query {
        private final String nodeId;

        public ColorsByNodeQuery(String nodeId, Function1 function1) {
            super(PlanStopQueries.this.getColorsByNodeQueries(), function1);
            Intrinsics.checkNotNullParameter(nodeId, "node_id");
            Intrinsics.checkNotNullParameter(function1, "mapper");
            this.nodeId = nodeId;
        }

        /**
         * The integer identifier lets the driver cache the prepared statement for this fixed SQL;
         * 1 is the parameter count, matching the single placeholder bound by ColorsByNodeBinder.
         */
        @Override
        public SqlCursor execute() {
            return PlanStopQueries.this.driver.executeQuery(Integer.valueOf(29912601), "SELECT plan_t.color\nFROM plan_stop_t\nINNER JOIN plan_t ON plan_t.id = plan_stop_t.plan_id\nWHERE node_id = ?\nGROUP BY plan_t.color", 1, new ColorsByNodeBinder());
        }

        public final String getNodeId() {
            return this.nodeId;
        }

        /**
         * toString gives a fixed label made of the .sq file and query name instead of the default
         * object text.
         */
        @Override
        public String toString() {
            return "PlanStop.sq:select_colors_by_node";
        }

        /**
         * The driver calls the binder to fill the placeholders before the query runs; placeholder
         * indexes start at 1, unlike cursor columns, which start at 0.
         */
        final class ColorsByNodeBinder extends Lambda implements Function1 {
            ColorsByNodeBinder() {
                super(1);
            }

            public final void bind(SqlPreparedStatement statement) {
                Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                statement.bindString(1, ColorsByNodeQuery.this.getNodeId());
            }

            /**
             * invoke returns Unit because a Kotlin Function1 must return a value even when binding
             * produces none.
             */
            @Override
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects every stop of planId in ascending seq order, four columns per row; an unknown planId
     * gives an empty result.
     */
    private final class NodesAscQuery extends Query {
        private final String planId;

        public NodesAscQuery(String planId, Function1 function1) {
            super(PlanStopQueries.this.getNodesAscQueries(), function1);
            Intrinsics.checkNotNullParameter(planId, "plan_id");
            Intrinsics.checkNotNullParameter(function1, "mapper");
            this.planId = planId;
        }

        @Override
        public SqlCursor execute() {
            return PlanStopQueries.this.driver.executeQuery(Integer.valueOf(-1525689307), "SELECT plan_id, seq, node_id, time\nFROM plan_stop_t\nWHERE plan_id = ?\nORDER BY seq ASC", 1, new NodesAscBinder());
        }

        public final String getPlanId() {
            return this.planId;
        }

        @Override
        public String toString() {
            return "PlanStop.sq:select_nodes_asc";
        }

        final class NodesAscBinder extends Lambda implements Function1 {
            NodesAscBinder() {
                super(1);
            }

            public final void bind(SqlPreparedStatement statement) {
                Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                statement.bindString(1, NodesAscQuery.this.getPlanId());
            }

            @Override
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same rows as NodesAscQuery with ORDER BY seq DESC, so stops with seq 1, 2, 3 arrive as 3, 2,
     * 1; it registers in the descending list, separate from the ascending one.
     */
    private final class NodesDescQuery extends Query {
        private final String planId;

        public NodesDescQuery(String planId, Function1 function1) {
            super(PlanStopQueries.this.getNodesDescQueries(), function1);
            Intrinsics.checkNotNullParameter(planId, "plan_id");
            Intrinsics.checkNotNullParameter(function1, "mapper");
            this.planId = planId;
        }

        @Override
        public SqlCursor execute() {
            return PlanStopQueries.this.driver.executeQuery(Integer.valueOf(-51651747), "SELECT plan_id, seq, node_id, time\nFROM plan_stop_t\nWHERE plan_id = ?\nORDER BY seq DESC", 1, new NodesDescBinder());
        }

        public final String getPlanId() {
            return this.planId;
        }

        @Override
        public String toString() {
            return "PlanStop.sq:select_nodes_desc";
        }

        final class NodesDescBinder extends Lambda implements Function1 {
            NodesDescBinder() {
                super(1);
            }

            public final void bind(SqlPreparedStatement statement) {
                Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                statement.bindString(1, NodesDescQuery.this.getPlanId());
            }

            @Override
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects plan_id from plan_stop_t alone, without joining plan_t, so an id comes back for each
     * stop row at nodeId.
     */
    private final class PlansByNodeQuery extends Query {
        private final String nodeId;

        public PlansByNodeQuery(String nodeId, Function1 function1) {
            super(PlanStopQueries.this.getPlansByNodeQueries(), function1);
            Intrinsics.checkNotNullParameter(nodeId, "node_id");
            Intrinsics.checkNotNullParameter(function1, "mapper");
            this.nodeId = nodeId;
        }

        @Override
        public SqlCursor execute() {
            return PlanStopQueries.this.driver.executeQuery(Integer.valueOf(268818263), "SELECT plan_id\nFROM plan_stop_t\nWHERE node_id = ?", 1, new PlansByNodeBinder());
        }

        public final String getNodeId() {
            return this.nodeId;
        }

        @Override
        public String toString() {
            return "PlanStop.sq:select_plans_by_node";
        }

        final class PlansByNodeBinder extends Lambda implements Function1 {
            PlansByNodeBinder() {
                super(1);
            }

            public final void bind(SqlPreparedStatement statement) {
                Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                statement.bindString(1, PlansByNodeQuery.this.getNodeId());
            }

            @Override
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Looks up the first plan, by plan_t.id, that stops at nodeId and has the given color; color
     * may be null, and a null color matches plans whose color is null.
     */
    private final class PlansByNodeAndColorQuery extends Query {
        private final String color;
        private final String nodeId;

        public PlansByNodeAndColorQuery(String nodeId, String color, Function1 function1) {
            super(PlanStopQueries.this.getPlansByNodeAndColorQueries(), function1);
            Intrinsics.checkNotNullParameter(nodeId, "node_id");
            Intrinsics.checkNotNullParameter(function1, "mapper");
            this.nodeId = nodeId;
            this.color = color;
        }

        @Override
        public SqlCursor execute() {
            // No statement identifier is passed, since the SQL text depends on color. trimMargin
            // drops the leading whitespace and the bar before each line and removes the blank
            // first and last lines; for color "red" the filter reads plan_t.color = ? and for null
            // it reads plan_t.color IS ?. LIMIT 1 keeps at most one row.
            SqlDriver sqlDriver = PlanStopQueries.this.driver;
            final String str = "=";
            // a null color must be compared with IS, since "= NULL" never matches
            return sqlDriver.executeQuery(null, StringsKt.trimMargin("\n    |SELECT plan_t.color, plan_stop_t.plan_id\n    |FROM plan_stop_t\n    |INNER JOIN plan_t ON plan_t.id = plan_stop_t.plan_id\n    |WHERE node_id = ? AND plan_t.color " + (this.color == null ? "IS" : str) + " ?\n    |ORDER BY plan_t.id LIMIT 1\n    ", "|"), 2, new PlansByNodeAndColorBinder());
        }

        public final String getColor() {
            return this.color;
        }

        public final String getNodeId() {
            return this.nodeId;
        }

        @Override
        public String toString() {
            return "PlanStop.sq:select_plans_by_node_and_color";
        }

        final class PlansByNodeAndColorBinder extends Lambda implements Function1 {
            PlansByNodeAndColorBinder() {
                super(1);
            }

            /**
             * Position 2 receives color even when it is null; with IS ? a bound null gives IS
             * NULL, so the same two placeholders work in both forms.
             */
            public final void bind(SqlPreparedStatement statement) {
                Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                statement.bindString(1, PlansByNodeAndColorQuery.this.getNodeId());
                statement.bindString(2, PlansByNodeAndColorQuery.this.getColor());
            }

            @Override
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects seq for each stop where both planId and nodeId match; if the plan visits the node
     * twice, two rows come back, and none if it never does.
     */
    private final class SeqQuery extends Query {
        private final String nodeId;
        private final String planId;

        public SeqQuery(String planId, String nodeId, Function1 function1) {
            super(PlanStopQueries.this.getSeqQueries(), function1);
            Intrinsics.checkNotNullParameter(planId, "plan_id");
            Intrinsics.checkNotNullParameter(nodeId, "node_id");
            Intrinsics.checkNotNullParameter(function1, "mapper");
            this.planId = planId;
            this.nodeId = nodeId;
        }

        @Override
        public SqlCursor execute() {
            // Returns every matching seq with no ORDER BY, so row order is left to the database.
            return PlanStopQueries.this.driver.executeQuery(Integer.valueOf(-150114783), "SELECT seq\nFROM plan_stop_t\nWHERE plan_id = ? AND node_id = ?", 2, new SeqBinder());
        }

        public final String getNodeId() {
            return this.nodeId;
        }

        public final String getPlanId() {
            return this.planId;
        }

        @Override
        public String toString() {
            return "PlanStop.sq:select_seq";
        }

        final class SeqBinder extends Lambda implements Function1 {
            SeqBinder() {
                super(1);
            }

            /**
             * Order matters: index 1 must be planId and index 2 nodeId, matching WHERE plan_id = ?
             * AND node_id = ?.
             */
            public final void bind(SqlPreparedStatement statement) {
                Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                statement.bindString(1, SeqQuery.this.getPlanId());
                statement.bindString(2, SeqQuery.this.getNodeId());
            }

            @Override
            public Object invoke(Object obj) {
                bind((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }
        }
    }

}
