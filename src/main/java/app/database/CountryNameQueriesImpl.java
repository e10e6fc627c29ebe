/*
 * Lists the names, in one language, of the countries that belong to one area. The two-argument
 * selectAreaName supplies CountryNameFactory. The three-argument form wraps the given mapper in a
 * cursor reader and returns a CountryNameQuery. That query joins country_name_t to country_t,
 * binds the area code and the language, and sorts by name. All such queries share one tracking
 * list.
 */
package app.database;

import app.db.row.AreaNameQuery;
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

final class CountryNameQueriesImpl extends TransacterImpl implements AreaNameQuery {
    private final AppDatabaseImpl database;

    private final SqlDriver driver;

    /**
     * Shared copy-on-write list given to each CountryNameQuery's base constructor so the query can
     * be tracked for change notification.
     */
    private final List<Query<?>> queries;

    public CountryNameQueriesImpl(AppDatabaseImpl database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.queries = FunctionsJvmKt.copyOnWriteList();
    }

    @Override
    public Query selectAreaName(String area_code, String lang) {
        Intrinsics.checkNotNullParameter(area_code, "area_code");
        Intrinsics.checkNotNullParameter(lang, "lang");
        return selectAreaName(area_code, lang, CountryNameFactory.INSTANCE);
    }

    /**
     * Stores the area code and language so every execute binds the same two values again.
     */
    private final class CountryNameQuery extends Query {
        public CountryNameQuery(String area_code, String lang, Function1<? super SqlCursor, ?> mapper) {
            super(CountryNameQueriesImpl.this.getQueries(), mapper);
            Intrinsics.checkNotNullParameter(area_code, "area_code");
            Intrinsics.checkNotNullParameter(lang, "lang");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.areaCode = area_code;
            this.lang = lang;
        }

        public final String getAreaCode() { return this.areaCode; }

        private final String areaCode;

        public final String getLang() { return this.lang; }

        private final String lang;

        @Override
        public SqlCursor execute() {
            // The inner join keeps only name rows whose country_code has a country_t row, then
            // filters on that country's area_code. A country with no name in the chosen language
            // is therefore left out. The 2 tells the driver how many parameters to expect.
            return CountryNameQueriesImpl.getDriver(CountryNameQueriesImpl.this).executeQuery(373173719, "SELECT country_code, lang, name, ruby\nFROM country_name_t\nINNER JOIN country_t ON country_name_t.country_code = country_t.code\nWHERE area_code=? AND lang=?\nORDER BY name", 2, new AreaCodeLangBinder());
        }

        final class AreaCodeLangBinder extends Lambda<Unit> implements Function1<SqlPreparedStatement, Unit> {
            @Override
            public Unit invoke(SqlPreparedStatement $this$executeQuery) {
                Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                // Binding follows placeholder order: area code first, language second. Swapping
                // them would filter area_code by the language value.
                $this$executeQuery.bindString(1, getAreaCode());
                $this$executeQuery.bindString(2, getLang());
                return Unit.INSTANCE;
            }

            AreaCodeLangBinder() {
                super(1);
            }
        }

        @Override
        public String toString() {
            return "CountryName.sq:select_by_area_code";
        }
    }

    public final List<Query<?>> getQueries() {
        return queries;
    }

    public Query selectAreaName(String area_code, String lang, Function4<? super String, ? super String, ? super String, ? super String, ?> mapper) {
        Intrinsics.checkNotNullParameter(area_code, "area_code");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // Reads columns 0 to 2 in SELECT order and throws on a null among them; ruby, column 3,
        // goes to the mapper unchecked. For example, a row (code, "en", name, null) becomes
        // mapper.invoke(code, "en", name, null).
        return new CountryNameQuery(area_code, lang, (sqlCursor) -> {
            Intrinsics.checkNotNullParameter(sqlCursor, "cursor");
            String countryCode = sqlCursor.getString(0);
            Intrinsics.checkNotNull(countryCode);
            String rowLang = sqlCursor.getString(1);
            Intrinsics.checkNotNull(rowLang);
            String name = sqlCursor.getString(2);
            Intrinsics.checkNotNull(name);
            return mapper.invoke(countryCode, rowLang, name, sqlCursor.getString(3));
        });
    }

    /**
     * Static accessor the inner query class uses to reach the private driver.
     */
    public static final SqlDriver getDriver(CountryNameQueriesImpl $this) {
        return $this.driver;
    }
}
