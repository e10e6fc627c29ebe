/*
 * Reads the names of all areas in one language from area_name_t, ordered by name. Each row becomes
 * a caller-defined object through Select_by_langMapper and the creator given to it. The Factory
 * only builds the query and binds the language to its single parameter when the query runs.
 */
package com.sysazo.transit.data.model;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteProgram;

import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightQuery;
import com.squareup.sqldelight.internal.TableSet;

public interface AreaNameModel {
    interface Creator<T extends AreaNameModel> {
        T create(String area_code, String lang, String name, String ruby
        );
    }

    final class Factory<T extends AreaNameModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        public SqlDelightQuery newSelectByLangQuery(final String lang) {
            return new Select_by_langQuery(lang);
        }

        private final class Select_by_langQuery extends SqlDelightQuery {
            private final String lang;

            Select_by_langQuery(final String lang) {
                // Only the lang filter applies, so every area with a name row in that language is
                // returned. A lang with no rows gives an empty result.
                super("SELECT area_code, lang, name, ruby\nFROM area_name_t\nWHERE lang = ?1\nORDER BY name", new TableSet("area_name_t"));
                this.lang = lang;
            }

            @Override
            public void bindTo(final SupportSQLiteProgram program) {
                program.bindString(1, lang);
            }
        }
    }

    final class Select_by_langMapper<T extends Select_by_langModel> implements RowMapper<T> {
        private final Select_by_langCreator<T> creator;

        public Select_by_langMapper(Select_by_langCreator<T> creator) {
            this.creator = creator;
        }

        @Override
        public T map(final android.database.Cursor cursor) {
            // Columns are read by position, in SELECT order. ruby, at index 3, is the only one
            // checked for NULL.
            return creator.create(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3)
            );
        }
    }

    interface Select_by_langCreator<T extends Select_by_langModel> {
        T create(String area_code, String lang, String name, String ruby);
    }

    interface Select_by_langModel {
    }
}
