/*
 * Reads the area names for one language, sorted by name, as a SQLDelight Query. The one-argument
 * findByTicketId supplies AreaNameFactory as the mapper. The two-argument form wraps any
 * four-argument mapper in a cursor reader and builds a SelectByLangQuery. That query's execute
 * binds the language and runs the SELECT through the stored driver. Every query built here shares
 * one tracking list.
 */
package app.database;

import app.db.row.BaseQueryDao;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AreaNameQueriesImpl extends TransacterImpl implements BaseQueryDao {
    private final AppDatabaseImpl database;

    private final SqlDriver driver;

    /**
     * Copy-on-write list handed to each SelectByLangQuery's base constructor, which uses it to
     * track queries for change notification.
     */
    private final List<Query<?>> queries;

    public AreaNameQueriesImpl(AppDatabaseImpl database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.queries = FunctionsJvmKt.copyOnWriteList();
    }

    @Override
    public Query findByTicketId(String lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        return findByTicketId(lang, AreaNameFactory.INSTANCE);
    }

    /**
     * Keeps the language so that every execute, including re-runs of the same query object, binds
     * the same value.
     */
    private final class SelectByLangQuery extends Query {
        public SelectByLangQuery(String lang, Function1<? super SqlCursor, ?> mapper) {
            super(AreaNameQueriesImpl.this.getQueries(), mapper);
            Intrinsics.checkNotNullParameter(lang, "lang");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.lang = lang;
        }

        public final String getLang() { return this.lang; }

        private final String lang;

        @Override
        public SqlCursor execute() {
            // Has one placeholder, filled by LangBinder. For lang "en" this returns every
            // area_name_t row whose lang is "en", ordered by name, or an empty cursor if no row
            // matches.
            return AreaNameQueriesImpl.getDriver(AreaNameQueriesImpl.this).executeQuery(1239286341, "SELECT area_code, lang, name, ruby\nFROM area_name_t\nWHERE lang = ?\nORDER BY name", 1, new LangBinder());
        }

        final class LangBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
            @Override
            public Unit invoke(SqlPreparedStatement $this$executeQuery) {
                Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                // SQL parameter indices start at 1, so index 1 is the only placeholder.
                $this$executeQuery.bindString(1, getLang());
                return Unit.INSTANCE;
            }

            LangBinder() {
                super(1);
            }
        }

        @Override
        public String toString() {
            return "AreaName.sq:select_by_lang";
        }
    }

    public final List<Query<?>> getQueries() {
        return queries;
    }

    public Query findByTicketId(String lang, Function4<? super String, ? super String, ? super String, ? super String, ?> mapper) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // Columns are read by position in the SELECT order: area_code, lang, name, ruby. The first
        // three are NOT NULL, so checkNotNull throws if one of them is null. ruby at index 3 may
        // be null and reaches the mapper as is.
        return new SelectByLangQuery(lang, (sqlCursor) -> {
            Intrinsics.checkNotNullParameter(sqlCursor, "cursor");
            String areaCode = sqlCursor.getString(0);
            Intrinsics.checkNotNull(areaCode);
            String rowLang = sqlCursor.getString(1);
            Intrinsics.checkNotNull(rowLang);
            String name = sqlCursor.getString(2);
            Intrinsics.checkNotNull(name);
            return mapper.invoke(areaCode, rowLang, name, sqlCursor.getString(3));
        });
    }

    /**
     * Static accessor the inner query class uses to reach the private driver.
     */
    public static final SqlDriver getDriver(AreaNameQueriesImpl $this) {
        return $this.driver;
    }
}
