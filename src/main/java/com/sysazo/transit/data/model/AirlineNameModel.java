/*
 * Builds SQLDelight queries that read airline names and codes from airline_name_t, and row mappers
 * that turn the results into caller-supplied objects. A Factory holds the caller's Creator, and
 * each newXxxQuery call returns a fresh query object. That object stores its arguments and binds
 * them to numbered SQL parameters only when the query runs. Results are read with a mapper whose
 * column positions must match the query's SELECT list: either a single-column code mapper or one
 * of the creator-backed mappers below.
 */
package com.sysazo.transit.data.model;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteProgram;

import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightQuery;
import com.squareup.sqldelight.internal.TableSet;

public interface AirlineNameModel {
    interface Creator<T extends AirlineNameModel> {
        T create(String airline_code, String lang, String name, String ruby
        );
    }

    final class Factory<T extends AirlineNameModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        /**
         * Returns every name row for one airline in one language, ordered by name. Its five
         * columns match the layout that Select_by_codeMapper reads.
         */
        public SqlDelightQuery newSelectByCodeQuery(final String code,
                final String lang) {
            return new Select_by_codeQuery(code, lang);
        }

        private final class Select_by_codeQuery extends SqlDelightQuery {
            private final String code;

            private final String lang;

            Select_by_codeQuery(final String code, final String lang) {
                // The inner join keeps only codes present in both tables, so a name with no
                // airline_t row is not returned. The join also supplies icao_code. TableSet lists
                // both tables the query reads.
                super("SELECT airline_code, lang, name, ruby, icao_code\nFROM airline_name_t\nINNER JOIN airline_t ON airline_name_t.airline_code = airline_t.code\nWHERE airline_code=?1 AND lang=?2\nORDER BY name", new TableSet("airline_name_t", "airline_t"));
                this.code = code;
                this.lang = lang;
            }

            @Override
            public void bindTo(final SupportSQLiteProgram program) {
                program.bindString(1, code);
                program.bindString(2, lang);
            }
        }

        /**
         * Reads column 0 as a String, which fits the single-column code searches below.
         */
        public RowMapper<String> airlineCodeMapper() {
            return new RowMapper<String>() {
                @Override
                public String map(final Cursor cursor) {
                    return cursor.getString(0);
                }
            };
        }

        /**
         * Matches codes with LIKE, using the argument as the pattern as it is, with no wildcard
         * added. A prefix search needs one in the argument, e.g. AB% matches ABC and ABD. At most
         * 100 distinct codes come back, sorted by code.
         */
        public SqlDelightQuery newSelectCodeByCodeQuery(final String code) {
            return new Select_code_by_codeQuery(code);
        }

        private final class Select_code_by_codeQuery extends SqlDelightQuery {
            private final String code;

            Select_code_by_codeQuery(final String code) {
                super("SELECT DISTINCT airline_code\nFROM airline_name_t\nWHERE airline_code LIKE ?1\nORDER BY airline_code\nLIMIT 100", new TableSet("airline_name_t"));
                this.code = code;
            }

            @Override
            public void bindTo(final SupportSQLiteProgram program) {
                program.bindString(1, code);
            }
        }

        public RowMapper<String> airlineCodeMapperAlt() {
            return new RowMapper<String>() {
                @Override
                public String map(final Cursor cursor) {
                    return cursor.getString(0);
                }
            };
        }

        /**
         * Finds distinct airline codes whose name matches the name pattern or whose ruby matches
         * the ruby pattern. The result is capped at 100 and ordered by name.
         */
        public SqlDelightQuery newSelectCodeByWordQuery(final String name,
                final String ruby) {
            return new Select_code_by_wordQuery(name, ruby);
        }

        private final class Select_code_by_wordQuery extends SqlDelightQuery {
            private final String name;

            private final String ruby;

            Select_code_by_wordQuery(final String name, final String ruby) {
                super("SELECT DISTINCT airline_code\nFROM airline_name_t\nWHERE (1=1 AND name LIKE ?1) OR ruby LIKE ?2\nORDER BY name\nLIMIT 100", new TableSet("airline_name_t"));
                this.name = name;
                this.ruby = ruby;
            }

            @Override
            public void bindTo(final SupportSQLiteProgram program) {
                program.bindString(1, name);
                final String ruby = this.ruby;
                // A null ruby is bound as SQL NULL, and ruby LIKE NULL is never true, so only the
                // name pattern can then match.
                if(ruby != null) {
                    program.bindString(2, ruby);
                } else {
                    program.bindNull(2);
                }
            }
        }
    }

    /**
     * Reads five columns by position, in the order of Select_by_codeQuery's SELECT list. ruby, at
     * index 3, is the only column checked for NULL before reading.
     */
    final class Select_by_codeMapper<T extends Select_by_codeModel> implements RowMapper<T> {
        private final Select_by_codeCreator<T> creator;

        public Select_by_codeMapper(Select_by_codeCreator<T> creator) {
            this.creator = creator;
        }

        @Override
        public T map(final android.database.Cursor cursor) {
            return creator.create(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.getString(4)
            );
        }
    }

    interface Select_by_codeCreator<T extends Select_by_codeModel> {
        T create(String airline_code, String lang, String name, String ruby,
                String icao_code);
    }

    interface Select_by_codeModel {
        String name();
    }

    /**
     * Uses the same five-position layout as Select_by_codeMapper, with the last column passed to
     * the creator as code.
     */
    final class Select_by_wordMapper<T extends Select_by_wordModel> implements RowMapper<T> {
        private final Select_by_wordCreator<T> creator;

        public Select_by_wordMapper(Select_by_wordCreator<T> creator) {
            this.creator = creator;
        }

        @Override
        public T map(final android.database.Cursor cursor) {
            return creator.create(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.getString(4)
            );
        }
    }

    interface Select_by_wordCreator<T extends Select_by_wordModel> {
        T create(String airline_code, String lang, String name, String ruby,
                String code);
    }

    interface Select_by_wordModel {
    }
}
