/*
 * Lists the countries of one area, named in one language, by joining country_name_t with
 * country_t. Each row is mapped through a caller-supplied creator. The Factory builds the query
 * with its two bound parameters, and Select_by_area_codeMapper reads the four columns back in
 * SELECT order.
 */
package com.sysazo.transit.data.model;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteProgram;

import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightQuery;
import com.squareup.sqldelight.internal.TableSet;

public interface CountryNameModel {
    interface Creator<T extends CountryNameModel> {
        T create(String country_code, String lang, String name, String ruby
        );
    }

    final class Factory<T extends CountryNameModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        public SqlDelightQuery newSelectByAreaCodeQuery(final String area_code,
                final String lang) {
            return new Select_by_area_codeQuery(area_code, lang);
        }

        private final class Select_by_area_codeQuery extends SqlDelightQuery {
            private final String area_code;

            private final String lang;

            Select_by_area_codeQuery(final String area_code, final String lang) {
                // area_code comes from country_t through the join. A country therefore appears
                // only if it has both a name row in that language and a country_t row in that
                // area.
                super("SELECT country_code, lang, name, ruby\nFROM country_name_t\nINNER JOIN country_t ON country_name_t.country_code = country_t.code\nWHERE area_code=?1 AND lang=?2\nORDER BY name", new TableSet("country_name_t", "country_t"));
                this.area_code = area_code;
                this.lang = lang;
            }

            @Override
            public void bindTo(final SupportSQLiteProgram program) {
                program.bindString(1, area_code);
                program.bindString(2, lang);
            }
        }
    }

    final class Select_by_area_codeMapper<T extends Select_by_area_codeModel> implements RowMapper<T> {
        private final Select_by_area_codeCreator<T> creator;

        public Select_by_area_codeMapper(Select_by_area_codeCreator<T> creator) {
            this.creator = creator;
        }

        @Override
        public T map(final android.database.Cursor cursor) {
            // ruby, at index 3, becomes null when the column is NULL. The other three columns are
            // read directly.
            return creator.create(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3)
            );
        }
    }

    interface Select_by_area_codeCreator<T extends Select_by_area_codeModel> {
        T create(String country_code, String lang, String name, String ruby
        );
    }

    interface Select_by_area_codeModel {
    }
}
