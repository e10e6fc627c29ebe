/*
 * Reads and writes per-area data version rows in data_version_t through the VersionDao interface.
 * Reads come back as SQLDelight Query objects, either for all rows or for one area's row, mapped
 * by a default factory or by a caller-supplied five-argument mapper. Each write runs a single
 * statement on the driver and then calls notifyQueries with the five tracking lists, taken from
 * the owning database's version DAO. Any tracked query in those lists is then told that the table
 * changed.
 */
package app.database;

import app.db.row.VersionDao;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DataVersionQueriesImpl extends TransacterImpl implements VersionDao {
    private final DataVersionDatabase database;

    private final SqlDriver driver;

    /**
     * One copy-on-write list per statement. Only selectAllQueries and selectByAreaQueries are
     * passed to query objects here, while all five are concatenated for notification after a
     * write.
     */
    private final List<Query<?>> selectAllQueries;

    private final List<Query<?>> selectByAreaQueries;

    private final List<Query<?>> insertQueries;

    private final List<Query<?>> deleteQueries;

    private final List<Query<?>> updateQueries;

    public DataVersionQueriesImpl(DataVersionDatabase database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.selectAllQueries = FunctionsJvmKt.copyOnWriteList();
        this.selectByAreaQueries = FunctionsJvmKt.copyOnWriteList();
        this.insertQueries = FunctionsJvmKt.copyOnWriteList();
        this.deleteQueries = FunctionsJvmKt.copyOnWriteList();
        this.updateQueries = FunctionsJvmKt.copyOnWriteList();
    }

    /**
     * The single-argument forms supply the default factories, so callers get DataVersion objects
     * without writing a mapper.
     */
    @Override
    public Query selectVersion(String area_code) {
        Intrinsics.checkNotNullParameter(area_code, "area_code");
        return selectVersion(area_code, DataVersionByAreaFactory.INSTANCE);
    }

    @Override
    public Query selectAllVersions() {
        return selectAllVersions(DataVersionFactory.INSTANCE);
    }

    /**
     * Query for one area's row; it keeps the area code so each execute binds it again.
     */
    private final class DataVersionQuery extends Query {
        public DataVersionQuery(String area_code, Function1<? super SqlCursor, ?> mapper) {
            super(DataVersionQueriesImpl.this.getSelectByAreaQueries(), mapper);
            Intrinsics.checkNotNullParameter(area_code, "area_code");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.areaCode = area_code;
        }

        public final String getAreaCode() { return this.areaCode; }

        private final String areaCode;

        @Override
        public SqlCursor execute() {
            // SELECT * depends on the table's column order matching what the mapper reads:
            // area_code, info_ver, route_ver, tile_ver, article_ver. An area with no row yields an
            // empty cursor.
            return DataVersionQueriesImpl.getDriver(DataVersionQueriesImpl.this).executeQuery(133380962, "SELECT *\nFROM data_version_t\nWHERE area_code = ?", 1, new AreaCodeBinder());
        }

        final class AreaCodeBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
            @Override
            public Unit invoke(SqlPreparedStatement $this$executeQuery) {
                Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                // Index 1 fills the single placeholder in the WHERE clause.
                $this$executeQuery.bindString(1, getAreaCode());
                return Unit.INSTANCE;
            }

            AreaCodeBinder() {
                super(1);
            }
        }

        @Override
        public String toString() {
            return "DataVersion.sq:select_by_area";
        }
    }

    public final List<Query<?>> getSelectAllQueries() {
        return selectAllQueries;
    }

    public final List<Query<?>> getSelectByAreaQueries() {
        return selectByAreaQueries;
    }

    public final List<Query<?>> getInsertQueries() {
        return insertQueries;
    }

    public final List<Query<?>> getDeleteQueries() {
        return deleteQueries;
    }

    public final List<Query<?>> getUpdateQueries() {
        return updateQueries;
    }

    public Query selectAllVersions(Function5<? super String, ? super String, ? super String, ? super String, ? super String, ?> mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // QueryKt.Query builds the query from the identifier, tracking list, driver, file and
        // label names and the SQL. This parameterless select therefore needs no dedicated class.
        return QueryKt.Query(-781314034, this.selectAllQueries, this.driver, "DataVersion.sq", "select_all", "SELECT *\nFROM data_version_t", (sqlCursor) -> {
            Intrinsics.checkNotNullParameter(sqlCursor, "cursor");
            // Columns 0 to 3 must be non-null or checkNotNull throws; column 4, article_ver, may
            // be null.
            String areaCode = sqlCursor.getString(0);
            Intrinsics.checkNotNull(areaCode);
            String infoVer = sqlCursor.getString(1);
            Intrinsics.checkNotNull(infoVer);
            String routeVer = sqlCursor.getString(2);
            Intrinsics.checkNotNull(routeVer);
            String tileVer = sqlCursor.getString(3);
            Intrinsics.checkNotNull(tileVer);
            return mapper.invoke(areaCode, infoVer, routeVer, tileVer, sqlCursor.getString(4));
        });
    }

    /**
     * Same mapping as selectAllVersions, but wrapped in DataVersionQuery so the area code is bound
     * as the one parameter.
     */
    public Query selectVersion(String area_code, Function5<? super String, ? super String, ? super String, ? super String, ? super String, ?> mapper) {
        Intrinsics.checkNotNullParameter(area_code, "area_code");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new DataVersionQuery(area_code, (sqlCursor) -> {
            Intrinsics.checkNotNullParameter(sqlCursor, "cursor");
            String areaCode = sqlCursor.getString(0);
            Intrinsics.checkNotNull(areaCode);
            String infoVer = sqlCursor.getString(1);
            Intrinsics.checkNotNull(infoVer);
            String routeVer = sqlCursor.getString(2);
            Intrinsics.checkNotNull(routeVer);
            String tileVer = sqlCursor.getString(3);
            Intrinsics.checkNotNull(tileVer);
            return mapper.invoke(areaCode, infoVer, routeVer, tileVer, sqlCursor.getString(4));
        });
    }

    @Override
    public void insertVersion(final String area_code, final String info_ver, final String route_ver, final String tile_ver, final String article_ver) {
        Intrinsics.checkNotNullParameter(area_code, "area_code");
        Intrinsics.checkNotNullParameter(info_ver, "info_ver");
        Intrinsics.checkNotNullParameter(route_ver, "route_ver");
        Intrinsics.checkNotNullParameter(tile_ver, "tile_ver");
        // REPLACE INTO deletes any existing row that conflicts on a unique or primary key, then
        // inserts. If area_code is covered by such a key, repeated calls leave one row with the
        // latest values. article_ver is bound even when it is null.
        driver.execute(1840824196, "REPLACE INTO data_version_t (area_code, info_ver, route_ver, tile_ver, article_ver)\nVALUES(?,?,?,?,?)", 5, new Function1<SqlPreparedStatement, Unit>() {
            @Override
            public Unit invoke(SqlPreparedStatement $this$execute) {
                Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
                $this$execute.bindString(1, area_code);
                $this$execute.bindString(2, info_ver);
                $this$execute.bindString(3, route_ver);
                $this$execute.bindString(4, tile_ver);
                $this$execute.bindString(5, article_ver);
                return Unit.INSTANCE;
            }
        });
        // Notification comes after the statement, with the same identifier passed to execute. The
        // lists are concatenated, so queries in all five are notified, not only the two select
        // lists.
        notifyQueries(1840824196, () -> {
            return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(getDatabase(this).getVersionDao().getInsertQueries(), getDatabase(this).getVersionDao().getSelectAllQueries()), getDatabase(this).getVersionDao().getDeleteQueries()), getDatabase(this).getVersionDao().getSelectByAreaQueries()), getDatabase(this).getVersionDao().getUpdateQueries());
        });
    }

    @Override
    public void deleteVersion(final String area_code) {
        Intrinsics.checkNotNullParameter(area_code, "area_code");
        // Removes the row for that area. If no row matches, nothing is deleted, but the
        // notification below still runs.
        driver.execute(-1655719562, "DELETE FROM data_version_t\nWHERE area_code = ?", 1, new Function1<SqlPreparedStatement, Unit>() {
            @Override
            public Unit invoke(SqlPreparedStatement $this$execute) {
                Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
                $this$execute.bindString(1, area_code);
                return Unit.INSTANCE;
            }
        });
        notifyQueries(-1655719562, () -> {
            return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(getDatabase(this).getVersionDao().getInsertQueries(), getDatabase(this).getVersionDao().getSelectAllQueries()), getDatabase(this).getVersionDao().getDeleteQueries()), getDatabase(this).getVersionDao().getSelectByAreaQueries()), getDatabase(this).getVersionDao().getUpdateQueries());
        });
    }

    /**
     * Static accessor the notification lambdas use to reach the owning database and, through it,
     * the version DAO's lists.
     */
    public static final DataVersionDatabase getDatabase(DataVersionQueriesImpl $this) {
        return $this.database;
    }

    public static final SqlDriver getDriver(DataVersionQueriesImpl $this) {
        return $this.driver;
    }
}
