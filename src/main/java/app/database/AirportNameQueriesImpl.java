/*
 * Reads airport names from airport_name_t, joined to airport_t and airport_node_t, and returns
 * each read as a SQLDelight Query whose SQL runs only when the query is executed. Public lookups
 * either wrap a row-building function into a cursor reader (byCodeQuery, nearbyQuery,
 * byCountryQuery) or pass a one-column mapper straight to a private Query subclass. Each of the
 * five subclasses stores its bind values and registers with its own copy-on-write listener list,
 * and its execute() sends SQL and binds through the shared driver. Nothing here writes, so no
 * method in this class calls notifyQueries on those lists.
 */
package app.database;

import app.db.row.SpotDao;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;

final class AirportNameQueriesImpl extends TransacterImpl implements SpotDao {
    private final AppDatabaseImpl database;
    private final SqlDriver driver;
    /**
     * One listener list per query kind. The getters below expose them, and each Query subclass
     * passes its own list to super so its listeners land there.
     */
    private final List byCodeQueries;
    private final List byCountryQueries;
    private final List nearbyQueries;
    private final List byWordQueries;
    private final List codeByCodeQueries;

    public AirportNameQueriesImpl(AppDatabaseImpl database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.byCodeQueries = FunctionsJvmKt.copyOnWriteList();
        this.byCountryQueries = FunctionsJvmKt.copyOnWriteList();
        this.nearbyQueries = FunctionsJvmKt.copyOnWriteList();
        this.byWordQueries = FunctionsJvmKt.copyOnWriteList();
        this.codeByCodeQueries = FunctionsJvmKt.copyOnWriteList();
    }

    @Override
    public Query findByNodeAndLang(String name, String ruby) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ruby, "ruby");
        // name and ruby are bound as LIKE patterns, so callers supply any % or _ wildcards; a
        // match on either column is enough.
        return new AirportNameQueriesImpl.AirportCodeByWordQuery(name, ruby, CodeByWordMapper.INSTANCE);
    }

    @Override
    public Query findByTicket(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        // byCodeQuery wraps the creator so that each cursor row becomes its seven arguments.
        return this.byCodeQuery(code, AirportNameByCodeCreator.INSTANCE);
    }

    @Override
    public Query findByNodeAndCode(String country_code, String lang) {
        Intrinsics.checkNotNullParameter(country_code, "country_code");
        Intrinsics.checkNotNullParameter(lang, "lang");
        // The country code and language are both bound as exact-match values, not patterns.
        return this.byCountryQuery(country_code, lang, AirportNameByCountryCreator.INSTANCE);
    }

    @Override
    public Query findBySpot(String airport_code) {
        Intrinsics.checkNotNullParameter(airport_code, "airport_code");
        // airport_code is a LIKE pattern; for example "HN%" matches every code starting with HN,
        // returning up to 100 distinct codes in order.
        return new AirportNameQueriesImpl.AirportCodeByCodeQuery(airport_code, CodeByCodeMapper.INSTANCE);
    }

    public final List getByCodeQueries() {
        return this.byCodeQueries;
    }

    @Override
    public Query insertSpot(String lang, long longitude, long latitude, long longitudeOffset, long latitudeOffset) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        // Builds a read-only query for at most three airports in one language. The five numbers
        // are only bound when the query executes.
        return this.nearbyQuery(lang, longitude, latitude, longitudeOffset, latitudeOffset, NearbyAirportNameCreator.INSTANCE);
    }

    public final List getNearbyQueries() {
        return this.nearbyQueries;
    }

    public final List getByCountryQueries() {
        return this.byCountryQueries;
    }

    public final List getCodeByCodeQueries() {
        return this.codeByCodeQueries;
    }

    public final List getByWordQueries() {
        return this.byWordQueries;
    }

    /**
     * The wrapper reads columns 0 to 6 in the SELECT's order (node_id, lang, name, ruby, lon, lat,
     * code) and passes them to mapper in that same order, so a change to either side must be
     * matched in the other.
     */
    public Query byCodeQuery(String code, Function7 mapper) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new AirportNameQueriesImpl.AirportNameByCodeQuery(code, new Function1() {
            @Override
            public Object invoke(Object cursor) {
                return this.invoke((SqlCursor) cursor);
            }

            public final Object invoke(SqlCursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                Function7 creator = mapper;
                // node_id comes from the LEFT OUTER JOIN and is null when an airport has no node
                // row, so it is not checked; ruby is also left nullable.
                String nodeId = cursor.getString(0);
                String language = cursor.getString(1);
                // A null in lang, name, lon, lat or code throws here rather than reaching the
                // creator.
                Intrinsics.checkNotNull(language);
                String name = cursor.getString(2);
                Intrinsics.checkNotNull(name);
                String ruby = cursor.getString(3);
                Long lon = cursor.getLong(4);
                Intrinsics.checkNotNull(lon);
                Long lat = cursor.getLong(5);
                Intrinsics.checkNotNull(lat);
                String airportCode = cursor.getString(6);
                Intrinsics.checkNotNull(airportCode);
                return creator.invoke(nodeId, language, name, ruby, lon, lat, airportCode);
            }
        });
    }

    /**
     * Same column reading as byCodeQuery, feeding the nearby query's rows to mapper.
     */
    public Query nearbyQuery(String lang, long longitude, long latitude, long longitudeOffset, long latitudeOffset, Function7 mapper) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new AirportNameQueriesImpl.NearbyAirportNameQuery(lang, longitude, latitude, longitudeOffset, latitudeOffset, new Function1() {
            @Override
            public Object invoke(Object cursor) {
                return this.invoke((SqlCursor) cursor);
            }

            public final Object invoke(SqlCursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                Function7 creator = mapper;
                String nodeId = cursor.getString(0);
                String language = cursor.getString(1);
                Intrinsics.checkNotNull(language);
                String name = cursor.getString(2);
                Intrinsics.checkNotNull(name);
                String ruby = cursor.getString(3);
                Long lon = cursor.getLong(4);
                Intrinsics.checkNotNull(lon);
                Long lat = cursor.getLong(5);
                Intrinsics.checkNotNull(lat);
                String airportCode = cursor.getString(6);
                Intrinsics.checkNotNull(airportCode);
                return creator.invoke(nodeId, language, name, ruby, lon, lat, airportCode);
            }
        });
    }

    /**
     * Same column reading again, this time for the by-country query's rows.
     */
    public Query byCountryQuery(String country_code, String lang, Function7 mapper) {
        Intrinsics.checkNotNullParameter(country_code, "country_code");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new AirportNameQueriesImpl.AirportNameByCountryQuery(country_code, lang, new Function1() {
            @Override
            public Object invoke(Object cursor) {
                return this.invoke((SqlCursor) cursor);
            }

            public final Object invoke(SqlCursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                Function7 creator = mapper;
                String nodeId = cursor.getString(0);
                String language = cursor.getString(1);
                Intrinsics.checkNotNull(language);
                String name = cursor.getString(2);
                Intrinsics.checkNotNull(name);
                String ruby = cursor.getString(3);
                Long lon = cursor.getLong(4);
                Intrinsics.checkNotNull(lon);
                Long lat = cursor.getLong(5);
                Intrinsics.checkNotNull(lat);
                String airportCode = cursor.getString(6);
                Intrinsics.checkNotNull(airportCode);
                return creator.invoke(nodeId, language, name, ruby, lon, lat, airportCode);
            }
        });
    }

    /**
     * Static accessor through which the inner query classes reach the driver.
     */
    public static final SqlDriver getDriver(AirportNameQueriesImpl $this) {
        return $this.driver;
    }

    /**
     * Query for one exact airport code. The inner join keeps only names that have an airport row,
     * and the outer join can repeat a name once per node row, so one code may yield several rows.
     */
    private final class AirportNameByCodeQuery extends Query {
        private final String code;

        public AirportNameByCodeQuery(String code, Function1 mapper) {
            // Registering in byCodeQueries means a notifyQueries call on that list would make this
            // query re-run.
            super(AirportNameQueriesImpl.this.getByCodeQueries(), mapper);
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.code = code;
        }

        @Override
        public SqlCursor execute() {
            // The 1 is the placeholder count; the binder fills index 1, since placeholder indices
            // start at 1.
            return AirportNameQueriesImpl.getDriver(AirportNameQueriesImpl.this).executeQuery(808318496, "SELECT node_id, lang, name, ruby, lon, lat, code\nFROM airport_name_t\nINNER JOIN airport_t ON airport_name_t.airport_code = airport_t.code\nLEFT OUTER JOIN airport_node_t ON airport_t.code = airport_node_t.airport_code\nWHERE airport_t.code=?", 1
            , new Function1() {
                @Override
                public Object invoke(Object statement) {
                    this.invoke((SqlPreparedStatement) statement);
                    return Unit.INSTANCE;
                }

                public final void invoke(SqlPreparedStatement $this$executeQuery) {
                    Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                    $this$executeQuery.bindString(1, AirportNameQueriesImpl.AirportNameByCodeQuery.this.getCode());
                }
            });
        }

        public final String getCode() {
            return this.code;
        }

        @Override
        public String toString() {
            // Gives the .sq file and query label, used when the query is printed.
            return "AirportName.sq:select_airport_name_by_code";
        }
    }

    /**
     * Query for up to three airports in one language, ranked by a sum of two products over lon and
     * lat.
     */
    private final class NearbyAirportNameQuery extends Query {
        private final String lang;
        private final long longitude;
        private final long latitude;
        private final long longitudeOffset;
        private final long latitudeOffset;

        public NearbyAirportNameQuery(String lang, long longitude, long latitude, long longitudeOffset, long latitudeOffset, Function1 mapper) {
            super(AirportNameQueriesImpl.this.getNearbyQueries(), mapper);
            Intrinsics.checkNotNullParameter(lang, "lang");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.lang = lang;
            this.longitude = longitude;
            this.latitude = latitude;
            this.longitudeOffset = longitudeOffset;
            this.latitudeOffset = latitudeOffset;
        }

        @Override
        public SqlCursor execute() {
            // GROUP BY code keeps one row per airport even when the outer join yields several node
            // rows, and LIMIT 3 caps the result. The 5 is the placeholder count: one in WHERE and
            // four in ORDER BY.
            return AirportNameQueriesImpl.getDriver(AirportNameQueriesImpl.this).executeQuery(-1726982188, "SELECT node_id, lang, name, ruby, lon, lat, code\nFROM airport_name_t\nINNER JOIN airport_t ON airport_name_t.airport_code = airport_t.code\nLEFT OUTER JOIN airport_node_t ON airport_t.code = airport_node_t.airport_code\nWHERE lang=?\nGROUP BY code\nORDER BY ((lon - ?)*(lon - ?) + ((lat - ?)*(lat - ?)))\nLIMIT 3", 5
            , new Function1() {
                @Override
                public Object invoke(Object statement) {
                    this.invoke((SqlPreparedStatement) statement);
                    return Unit.INSTANCE;
                }

                public final void invoke(SqlPreparedStatement $this$executeQuery) {
                    Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                    // Index 1 is lang; indices 2 to 5 fill the ORDER BY placeholders strictly left
                    // to right, so reordering the SQL needs the binds reordered too.
                    $this$executeQuery.bindString(1, AirportNameQueriesImpl.NearbyAirportNameQuery.this.getLang());
                    $this$executeQuery.bindLong(2, AirportNameQueriesImpl.NearbyAirportNameQuery.this.getLongitude());
                    $this$executeQuery.bindLong(3, AirportNameQueriesImpl.NearbyAirportNameQuery.this.getLatitude());
                    $this$executeQuery.bindLong(4, AirportNameQueriesImpl.NearbyAirportNameQuery.this.getLongitudeOffset());
                    $this$executeQuery.bindLong(5, AirportNameQueriesImpl.NearbyAirportNameQuery.this.getLatitudeOffset());
                }
            });
        }

        public final String getLang() {
            return this.lang;
        }

        public final long getLongitude() {
            return this.longitude;
        }

        public final long getLatitude() {
            return this.latitude;
        }

        public final long getLongitudeOffset() {
            return this.longitudeOffset;
        }

        public final long getLatitudeOffset() {
            return this.latitudeOffset;
        }

        @Override
        public String toString() {
            return "AirportName.sq:select_airport_name_nearby";
        }
    }

    /**
     * Query for every name in one country and language, one row per airport code, sorted by name.
     */
    private final class AirportNameByCountryQuery extends Query {
        private final String countryCode;
        private final String lang;

        public AirportNameByCountryQuery(String country_code, String lang, Function1 mapper) {
            super(AirportNameQueriesImpl.this.getByCountryQueries(), mapper);
            Intrinsics.checkNotNullParameter(country_code, "country_code");
            Intrinsics.checkNotNullParameter(lang, "lang");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.countryCode = country_code;
            this.lang = lang;
        }

        @Override
        public SqlCursor execute() {
            // With GROUP BY code, SQLite takes the other columns from one row of each group, and
            // the query does not fix which row that is.
            return AirportNameQueriesImpl.getDriver(AirportNameQueriesImpl.this).executeQuery(-1048118029, "SELECT node_id, lang, name, ruby, lon, lat, code\nFROM airport_name_t\nINNER JOIN airport_t ON airport_name_t.airport_code = airport_t.code\nLEFT OUTER JOIN airport_node_t ON airport_t.code = airport_node_t.airport_code\nWHERE airport_t.country_code=? AND lang=?\nGROUP BY code\nORDER BY name", 2
            , new Function1() {
                @Override
                public Object invoke(Object statement) {
                    this.invoke((SqlPreparedStatement) statement);
                    return Unit.INSTANCE;
                }

                public final void invoke(SqlPreparedStatement $this$executeQuery) {
                    Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                    // Index 1 takes the country code and index 2 the language, matching their
                    // order in WHERE.
                    $this$executeQuery.bindString(1, AirportNameQueriesImpl.AirportNameByCountryQuery.this.getCountryCode());
                    $this$executeQuery.bindString(2, AirportNameQueriesImpl.AirportNameByCountryQuery.this.getLang());
                }
            });
        }

        public final String getCountryCode() {
            return this.countryCode;
        }

        public final String getLang() {
            return this.lang;
        }

        @Override
        public String toString() {
            return "AirportName.sq:select_by_country_code";
        }
    }

    /**
     * Pattern search returning only airport codes; it uses CodeByCodeMapper from findBySpot.
     */
    private final class AirportCodeByCodeQuery extends Query {
        private final String airportCode;

        public AirportCodeByCodeQuery(String airport_code, Function1 mapper) {
            super(AirportNameQueriesImpl.this.getCodeByCodeQueries(), mapper);
            Intrinsics.checkNotNullParameter(airport_code, "airport_code");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.airportCode = airport_code;
        }

        @Override
        public SqlCursor execute() {
            // DISTINCT folds the several name rows a code may have into one, and LIMIT 100 caps
            // the list.
            return AirportNameQueriesImpl.getDriver(AirportNameQueriesImpl.this).executeQuery(-1534364786, "SELECT DISTINCT airport_code\nFROM airport_name_t\nWHERE airport_code LIKE ?\nORDER BY airport_code\nLIMIT 100", 1
            , new Function1() {
                @Override
                public Object invoke(Object statement) {
                    this.invoke((SqlPreparedStatement) statement);
                    return Unit.INSTANCE;
                }

                public final void invoke(SqlPreparedStatement $this$executeQuery) {
                    Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                    $this$executeQuery.bindString(1, AirportNameQueriesImpl.AirportCodeByCodeQuery.this.getAirportCode());
                }
            });
        }

        public final String getAirportCode() {
            return this.airportCode;
        }

        @Override
        public String toString() {
            return "AirportName.sq:select_code_by_code";
        }
    }

    /**
     * Search on name or ruby, returning distinct airport codes.
     */
    private final class AirportCodeByWordQuery extends Query {
        private final String name;
        private final String ruby;

        public AirportCodeByWordQuery(String name, String ruby, Function1 mapper) {
            super(AirportNameQueriesImpl.this.getByWordQueries(), mapper);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(ruby, "ruby");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.name = name;
            this.ruby = ruby;
        }

        @Override
        public SqlCursor execute() {
            // The 1=1 AND part leaves the condition as name LIKE ? OR ruby LIKE ?. DISTINCT
            // returns each matching code once, and at most 100 codes come back.
            return AirportNameQueriesImpl.getDriver(AirportNameQueriesImpl.this).executeQuery(-1533768533, "SELECT DISTINCT airport_code\nFROM airport_name_t\nWHERE (1=1 AND name LIKE ?) OR ruby LIKE ?\nORDER BY name\nLIMIT 100", 2
            , new Function1() {
                @Override
                public Object invoke(Object statement) {
                    this.invoke((SqlPreparedStatement) statement);
                    return Unit.INSTANCE;
                }

                public final void invoke(SqlPreparedStatement $this$executeQuery) {
                    Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                    // Index 1 is the name pattern and index 2 the ruby pattern, in their order
                    // within WHERE.
                    $this$executeQuery.bindString(1, AirportNameQueriesImpl.AirportCodeByWordQuery.this.getName());
                    $this$executeQuery.bindString(2, AirportNameQueriesImpl.AirportCodeByWordQuery.this.getRuby());
                }
            });
        }

        public final String getName() {
            return this.name;
        }

        public final String getRuby() {
            return this.ruby;
        }

        @Override
        public String toString() {
            return "AirportName.sq:select_code_by_word";
        }
    }
}
