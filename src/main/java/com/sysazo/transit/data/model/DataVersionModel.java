/*
 * Stores and reads per-area data version strings in data_version_t. The Factory's queries return
 * all rows or the row for one area, and Mapper turns each row into a caller-defined object through
 * the Factory's creator. Insert_row writes or overwrites an area's versions, and Delete_row
 * removes them. Both statements are compiled once against a database and bound before they run.
 */
package com.sysazo.transit.data.model;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightQuery;
import com.squareup.sqldelight.SqlDelightStatement;
import com.squareup.sqldelight.internal.TableSet;

public interface DataVersionModel {
    String area_code();

    interface Creator<T extends DataVersionModel> {
        T create(String area_code, String info_ver, String route_ver,
                String tile_ver, String article_ver
        );
    }

    final class Factory<T extends DataVersionModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        public SqlDelightQuery newSelectAllQuery() {
            return new SqlDelightQuery("SELECT *\nFROM data_version_t", new TableSet("data_version_t"));
        }

        public SqlDelightQuery newSelectByAreaQuery(final String area_code) {
            return new Select_by_areaQuery(area_code);
        }

        private final class Select_by_areaQuery extends SqlDelightQuery {
            private final String area_code;

            Select_by_areaQuery(final String area_code) {
                super("SELECT *\nFROM data_version_t\nWHERE area_code = ?1", new TableSet("data_version_t"));
                this.area_code = area_code;
            }

            @Override
            public void bindTo(final SupportSQLiteProgram program) {
                program.bindString(1, area_code);
            }
        }
    }

    final class Mapper<T extends DataVersionModel> implements RowMapper<T> {
        private final Factory<T> factory;

        public Mapper(Factory<T> factory) {
            this.factory = factory;
        }

        @Override
        public T map(final android.database.Cursor cursor) {
            // SELECT * hands columns over in table order, so this relies on data_version_t keeping
            // area_code, info_ver, route_ver, tile_ver, article_ver in that order. A reordered or
            // added column shifts what each creator argument receives.
            return factory.creator.create(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4)
            );
        }
    }

    final class Insert_row extends SqlDelightStatement {
        public Insert_row(SupportSQLiteDatabase database) {
            // REPLACE removes any row that conflicts on a uniqueness constraint before inserting.
            // Writing an area's versions again can therefore overwrite them instead of failing.
            super("data_version_t", database.compileStatement("REPLACE INTO data_version_t (area_code, info_ver, route_ver, tile_ver, article_ver)\nVALUES(?,?,?,?,?)"));
        }

        public void bindVersions(final String area_code, final String info_ver,
                final String route_ver, final String tile_ver,
                final String article_ver) {
            bindString(1, area_code);
            bindString(2, info_ver);
            bindString(3, route_ver);
            bindString(4, tile_ver);
            // article_ver is the only value checked for null here and is bound as SQL NULL. Mapper
            // likewise reads it back as null.
            if(article_ver == null) {
                bindNull(5);
            } else {
                bindString(5, article_ver);
            }
        }
    }

    final class Delete_row extends SqlDelightStatement {
        public Delete_row(SupportSQLiteDatabase database) {
            super("data_version_t", database.compileStatement("DELETE FROM data_version_t\nWHERE area_code = ?"));
        }

        public void bindAreaCode(String area_code) {
            bindString(1, area_code);
        }
    }
}
