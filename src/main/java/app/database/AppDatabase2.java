/*
 * Bundles seven query objects that all run over one SqlDriver and hands them out through the
 * AppComponent getters. The constructor gives the driver to TransacterImpl, then builds each query
 * object with this database and the same driver. AppComponentImplKt.getSchema returns the nested
 * Schema singleton, and AppComponentImplKt.newInstance builds a new database on each call.
 */
package app.database;

import app.injection.AppComponent;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import kotlin.jvm.internal.Intrinsics;

/**
 * Database over railinfo.db: nodes, plans, stops and tickets. The file is shipped with the area
 * data and copied in, so the schema creates nothing, as RailInfoDbHelper's version 1 callbacks do.
 */
final class AppDatabase2 extends TransacterImpl implements AppComponent {
    /**
     * The constructor creates each field once and its getter returns it as is, so all callers of
     * one getter share a single query object for the life of this database.
     */
    private final TicketRelationQueries countryQueryDao;
    private final PlanNameQueriesImpl exchangeDao;
    private final TimezoneQueriesImpl nodeDao;
    private final PlanColorQueriesImpl operationDao;
    private final TicketNameQueries languageQueryDao;
    private final PlanStopQueries planDao;
    private final NodeNameQueriesImpl routeSearch;

    public AppDatabase2(SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.countryQueryDao = new TicketRelationQueries(this, driver);
        this.exchangeDao = new PlanNameQueriesImpl(this, driver);
        this.nodeDao = new TimezoneQueriesImpl(this, driver);
        this.operationDao = new PlanColorQueriesImpl(this, driver);
        this.languageQueryDao = new TicketNameQueries(this, driver);
        this.planDao = new PlanStopQueries(this, driver);
        this.routeSearch = new NodeNameQueriesImpl(this, driver);
    }

    @Override
    public TicketRelationQueries getCountryQueryDao() {
        return this.countryQueryDao;
    }

    @Override
    public PlanNameQueriesImpl getExchangeDao() {
        return this.exchangeDao;
    }

    @Override
    public TimezoneQueriesImpl getNodeDao() {
        return this.nodeDao;
    }

    @Override
    public PlanColorQueriesImpl getOperationDao() {
        return this.operationDao;
    }

    @Override
    public TicketNameQueries getLanguageQueryDao() {
        return this.languageQueryDao;
    }

    @Override
    public PlanStopQueries getPlanDao() {
        return this.planDao;
    }

    @Override
    public NodeNameQueriesImpl getRouteSearch() {
        return this.routeSearch;
    }

    /**
     * The private constructor leaves INSTANCE as the only Schema, and it holds no state of its
     * own.
     */
    public static final class Schema implements SqlDriver.Schema {
        public static final Schema INSTANCE = new Schema();

        private Schema() {
        }

        @Override
        public int getVersion() {
            return 1;
        }

        @Override
        public void create(SqlDriver driver) {
            Intrinsics.checkNotNullParameter(driver, "driver");
        }

        @Override
        public void migrate(SqlDriver driver, int oldVersion, int newVersion) {
            // Both version numbers are ignored, so raising getVersion alone would change no tables
            // in an existing file.
            Intrinsics.checkNotNullParameter(driver, "driver");
        }
    }
}
