/*
 * Declares two read-only lookups of node time zone ids in node_t, built by Factory and read
 * through timezoneMapper.
 */
package com.sysazo.transit.data.model;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteProgram;

import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightQuery;
import com.squareup.sqldelight.internal.TableSet;

public interface NodeModel {
    String TABLE_NAME = "node_t";

    /**
     * Without ORDER BY, SQLite decides which non-null time zone is returned. An empty table, or
     * one where every time zone is null, yields no row.
     */
    String FIRST_TIMEZONE = "SELECT timezone_id\n"
            + "FROM node_t\n"
            + "WHERE timezone_id IS NOT NULL\n"
            + "LIMIT 1";

    String SELECT_TIMEZONE = "SELECT timezone_id\n"
            + "FROM node_t\n"
            + "WHERE id=?1";

    interface Creator<T extends NodeModel> {
        T create(String id, long lon, long lat, String type, String timezoneId);
    }

    final class Factory<T extends NodeModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        public RowMapper<String> timezoneMapper() {
            return new RowMapper<String>() {
                @Override
                public String map(Cursor cursor) {
                    // Checks for NULL first, because Cursor.getString on a null column is
                    // implementation-defined. This way a node found by selectTimezone that has no
                    // time zone maps to Java null.
                    return cursor.isNull(0) ? null : cursor.getString(0);
                }
            };
        }

        public SqlDelightQuery firstTimezone() {
            // The query has no parameters, so the plain query needs no bindTo.
            return new SqlDelightQuery(FIRST_TIMEZONE, new TableSet(NodeModel.TABLE_NAME));
        }

        public SqlDelightQuery selectTimezone(String id) {
            return new Select_timezoneQuery(id);
        }

        private final class Select_timezoneQuery extends SqlDelightQuery {
            private final String id;

            Select_timezoneQuery(String id) {
                super(SELECT_TIMEZONE, new TableSet(NodeModel.TABLE_NAME));
                this.id = id;
            }

            @Override
            public void bindTo(SupportSQLiteProgram program) {
                program.bindString(1, id);
            }
        }
    }

}
