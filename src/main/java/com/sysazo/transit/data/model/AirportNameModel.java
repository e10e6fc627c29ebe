/*
 * Builds SQLDelight queries over airport names by joining airport_name_t with airport_t, and with
 * airport_node_t through a left outer join. It also builds queries that search airport codes by
 * code or name pattern. A Factory holds the caller's Creator and returns query objects that keep
 * their arguments and bind them to numbered parameters when run. The three full-row queries select
 * the same seven columns in the same order (node_id, lang, name, ruby, lon, lat, code), so their
 * three mappers read identical positions. The code searches return one column, which the code
 * mappers read.
 */
package com.sysazo.transit.data.model;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteProgram;

import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightQuery;
import com.squareup.sqldelight.internal.TableSet;

public interface AirportNameModel {
    interface Creator<T extends AirportNameModel> {
        T create(String airport_code, String lang, String name, String ruby
        );
    }

    final class Factory<T extends AirportNameModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        /**
         * No lang filter is applied, so this returns one row per name and node of the airport,
         * across all languages.
         */
        public SqlDelightQuery newSelectByCodeQuery(final String code) {
            return new Select_by_codeQuery(code);
        }

        private final class Select_by_codeQuery extends SqlDelightQuery {
            private final String code;

            Select_by_codeQuery(final String code) {
                // The left outer join keeps airports that have no airport_node_t row. Their
                // node_id comes back NULL, which is why the mappers null-check column 0.
                super("SELECT node_id, lang, name, ruby, lon, lat, code\nFROM (airport_name_t INNER JOIN airport_t ON airport_name_t.airport_code = airport_t.code)\nLEFT OUTER JOIN airport_node_t ON airport_t.code = airport_node_t.airport_code\nWHERE airport_t.code=?1", new TableSet("airport_name_t", "airport_t", "airport_node_t"));
                this.code = code;
            }

            @Override
            public void bindTo(final SupportSQLiteProgram program) {
                program.bindString(1, code);
            }
        }

        /**
         * Lists the airports of one country in one language, one row per airport code, ordered by
         * name.
         */
        public SqlDelightQuery newSelectByCountryCodeQuery(final String country_code,
                final String lang) {
            return new Select_by_country_codeQuery(country_code, lang);
        }

        private final class Select_by_country_codeQuery extends SqlDelightQuery {
            private final String country_code;

            private final String lang;

            Select_by_country_codeQuery(final String country_code,
                    final String lang) {
                // GROUP BY code folds an airport's several node rows into a single result row.
                super("SELECT node_id, lang, name, ruby, lon, lat, code\nFROM (airport_name_t INNER JOIN airport_t ON airport_name_t.airport_code = airport_t.code)\nLEFT OUTER JOIN airport_node_t ON airport_t.code = airport_node_t.airport_code\nWHERE airport_t.country_code=?1 AND lang=?2\nGROUP BY code\nORDER BY name", new TableSet("airport_name_t", "airport_t", "airport_node_t"));
                this.country_code = country_code;
                this.lang = lang;
            }

            @Override
            public void bindTo(final SupportSQLiteProgram program) {
                program.bindString(1, country_code);
                program.bindString(2, lang);
            }
        }

        /**
         * Returns at most three airports in the given language. They are ordered by the sum, over
         * both coordinates, of the product of that coordinate's two differences.
         */
        public SqlDelightQuery newSelectNearbyQuery(final String lang, final double lon,
                final double lon2, final double lat, final double lat2) {
            return new Select_nearbyQuery(lang, lon, lon2, lat, lat2);
        }

        private final class Select_nearbyQuery extends SqlDelightQuery {
            private final String lang;

            private final double lon;

            private final double lon2;

            private final double lat;

            private final double lat2;

            Select_nearbyQuery(final String lang, final double lon,
                    final double lon2, final double lat, final double lat2) {
                // When lon equals lon2 and lat equals lat2, the ordering key is the squared
                // distance in coordinate units. For a point at lon 139, lat 35, an airport at lon
                // 140, lat 36 scores 1*1 + 1*1 = 2 and one at lon 139, lat 37 scores 0 + 4 = 4, so
                // the first comes first. With unequal pairs, the key is a product that can be
                // negative.
                super("SELECT node_id, lang, name, ruby, lon, lat, code\nFROM (airport_name_t INNER JOIN airport_t ON airport_name_t.airport_code = airport_t.code)\nLEFT OUTER JOIN airport_node_t ON airport_t.code = airport_node_t.airport_code\nWHERE lang=?1\nGROUP BY code\nORDER BY ((lon - ?2)*(lon - ?3) + ((lat - ?4)*(lat - ?5)))\nLIMIT 3", new TableSet("airport_name_t", "airport_t", "airport_node_t"));
                this.lang = lang;
                this.lon = lon;
                this.lon2 = lon2;
                this.lat = lat;
                this.lat2 = lat2;
            }

            @Override
            public void bindTo(final SupportSQLiteProgram program) {
                // Each double goes to its own numbered parameter, so the argument order lon, lon2,
                // lat, lat2 must line up with ?2 through ?5.
                program.bindString(1, lang);
                program.bindDouble(2, lon);
                program.bindDouble(3, lon2);
                program.bindDouble(4, lat);
                program.bindDouble(5, lat2);
            }
        }

        /**
         * Reads column 0 as a String, for the single-column code searches.
         */
        public RowMapper<String> airportCodeMapper() {
            return new RowMapper<String>() {
                @Override
                public String map(final Cursor cursor) {
                    return cursor.getString(0);
                }
            };
        }

        /**
         * Matches airport codes with LIKE, using the argument as the pattern as it is. A prefix
         * search needs a wildcard in the argument, e.g. AB%. At most 100 distinct codes come back,
         * sorted by code.
         */
        public SqlDelightQuery newSelectCodeByCodeQuery(final String code) {
            return new Select_code_by_codeQuery(code);
        }

        private final class Select_code_by_codeQuery extends SqlDelightQuery {
            private final String code;

            Select_code_by_codeQuery(final String code) {
                super("SELECT DISTINCT airport_code\nFROM airport_name_t\nWHERE airport_code LIKE ?1\nORDER BY airport_code\nLIMIT 100", new TableSet("airport_name_t"));
                this.code = code;
            }

            @Override
            public void bindTo(final SupportSQLiteProgram program) {
                program.bindString(1, code);
            }
        }

        public RowMapper<String> airportCodeMapperAlt() {
            return new RowMapper<String>() {
                @Override
                public String map(final Cursor cursor) {
                    return cursor.getString(0);
                }
            };
        }

        /**
         * Returns up to 100 distinct airport codes whose name matches the name pattern or whose
         * ruby matches the ruby pattern, ordered by name.
         */
        public SqlDelightQuery newSelectCodeByWordQuery(final String name,
                final String ruby) {
            return new Select_code_by_wordQuery(name, ruby);
        }

        private final class Select_code_by_wordQuery extends SqlDelightQuery {
            private final String name;

            private final String ruby;

            Select_code_by_wordQuery(final String name, final String ruby) {
                super("SELECT DISTINCT airport_code\nFROM airport_name_t\nWHERE (1=1 AND name LIKE ?1) OR ruby LIKE ?2\nORDER BY name\nLIMIT 100", new TableSet("airport_name_t"));
                this.name = name;
                this.ruby = ruby;
            }

            @Override
            public void bindTo(final SupportSQLiteProgram program) {
                program.bindString(1, name);
                final String ruby = this.ruby;
                // A null ruby binds SQL NULL, and ruby LIKE NULL is never true, so only the name
                // pattern can match.
                if(ruby != null) {
                    program.bindString(2, ruby);
                } else {
                    program.bindNull(2);
                }
            }
        }
    }

    /**
     * node_id and ruby are read as null when their columns are NULL. The other columns are read
     * directly, with lon and lat taken through getLong.
     */
    final class Select_by_codeMapper<T extends Select_by_codeModel> implements RowMapper<T> {
        private final Select_by_codeCreator<T> creator;

        public Select_by_codeMapper(Select_by_codeCreator<T> creator) {
            this.creator = creator;
        }

        @Override
        public T map(final android.database.Cursor cursor) {
            return creator.create(cursor.isNull(0) ? null : cursor.getString(0), cursor.getString(1), cursor.getString(2), !cursor.isNull(3) ? cursor.getString(3) : null, cursor.getLong(4), cursor.getLong(5), cursor.getString(6)
            );
        }
    }

    interface Select_by_codeCreator<T extends Select_by_codeModel> {
        T create(String node_id, String lang, String name, String ruby,
                long lon, long lat, String code);
    }

    interface Select_by_codeModel {
    }

    /**
     * Uses the same column positions as Select_by_codeMapper, since the country query selects the
     * same seven columns.
     */
    final class Select_by_country_codeMapper<T extends Select_by_country_codeModel> implements RowMapper<T> {
        private final Select_by_country_codeCreator<T> creator;

        public Select_by_country_codeMapper(Select_by_country_codeCreator<T> creator) {
            this.creator = creator;
        }

        @Override
        public T map(final android.database.Cursor cursor) {
            return creator.create(cursor.isNull(0) ? null : cursor.getString(0), cursor.getString(1), cursor.getString(2), !cursor.isNull(3) ? cursor.getString(3) : null, cursor.getLong(4), cursor.getLong(5), cursor.getString(6)
            );
        }
    }

    interface Select_by_country_codeCreator<T extends Select_by_country_codeModel> {
        T create(String node_id, String lang, String name, String ruby,
                long lon, long lat, String code);
    }

    interface Select_by_country_codeModel {
    }

    /**
     * Uses the same column positions again. At most three rows reach it, because of the nearby
     * query's LIMIT.
     */
    final class Select_nearbyMapper<T extends Select_nearbyModel> implements RowMapper<T> {
        private final Select_nearbyCreator<T> creator;

        public Select_nearbyMapper(Select_nearbyCreator<T> creator) {
            this.creator = creator;
        }

        @Override
        public T map(final android.database.Cursor cursor) {
            return creator.create(cursor.isNull(0) ? null : cursor.getString(0), cursor.getString(1), cursor.getString(2), !cursor.isNull(3) ? cursor.getString(3) : null, cursor.getLong(4), cursor.getLong(5), cursor.getString(6)
            );
        }
    }

    interface Select_nearbyCreator<T extends Select_nearbyModel> {
        T create(String node_id, String lang, String name, String ruby,
                long lon, long lat, String code);
    }

    interface Select_nearbyModel {
    }
}
