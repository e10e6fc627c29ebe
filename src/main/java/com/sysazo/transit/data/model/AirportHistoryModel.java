/*
 * Keeps a history of airport codes in airport_history_t. Statements add a code or remove the
 * oldest entry, and queries count the rows or list the ten most recent codes. Queries come from a
 * Factory and are read with the single-column mappers beside them. Insert_row and Delete_oldest
 * compile their SQL against a database up front and are bound and run by the caller. The timestamp
 * column is used for ordering but is never written here.
 */
package com.sysazo.transit.data.model;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightQuery;
import com.squareup.sqldelight.SqlDelightStatement;
import com.squareup.sqldelight.internal.TableSet;

public interface AirportHistoryModel {
    interface Creator<T extends AirportHistoryModel> {
        T create(String airport_code, String timestamp
        );
    }

    final class Factory<T extends AirportHistoryModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        public SqlDelightQuery newCountQuery() {
            // count(*) always yields exactly one row, which countMapper reads as a long. An empty
            // table gives 0.
            return new SqlDelightQuery("SELECT count(*)\nFROM airport_history_t", new TableSet("airport_history_t"));
        }

        public RowMapper<Long> countMapper() {
            return new RowMapper<Long>() {
                @Override
                public Long map(final Cursor cursor) {
                    return cursor.getLong(0);
                }
            };
        }

        public SqlDelightQuery newSelectRecentQuery() {
            // Newest first by timestamp, capped at 10 codes.
            return new SqlDelightQuery("SELECT airport_code\nFROM airport_history_t\nORDER BY timestamp DESC LIMIT 10", new TableSet("airport_history_t"));
        }

        public RowMapper<String> airportCodeMapper() {
            return new RowMapper<String>() {
                @Override
                public String map(final Cursor cursor) {
                    return cursor.getString(0);
                }
            };
        }
    }

    final class Insert_row extends SqlDelightStatement {
        public Insert_row(SupportSQLiteDatabase database) {
            // REPLACE removes any existing row that conflicts on a uniqueness constraint before
            // inserting. Re-adding a code can therefore refresh its entry instead of failing.
            super("airport_history_t", database.compileStatement("REPLACE INTO airport_history_t (airport_code)\nVALUES(?)"));
        }

        public void bindAirportCode(final String airport_code) {
            bindString(1, airport_code);
        }
    }

    final class Delete_oldest extends SqlDelightStatement {
        public Delete_oldest(SupportSQLiteDatabase database) {
            // The subquery picks the code with the smallest timestamp. Because the outer filter is
            // on airport_code, every row with that code is deleted. On an empty table nothing is
            // deleted.
            super("airport_history_t", database.compileStatement("DELETE FROM airport_history_t\nWHERE airport_code IN (SELECT airport_code FROM airport_history_t ORDER BY timestamp ASC LIMIT 1)"));
        }
    }

    final class Mapper<T extends AirportHistoryModel> implements RowMapper<T> {
        private final Factory<T> factory;

        public Mapper(Factory<T> factory) {
            this.factory = factory;
        }

        @Override
        public T map(final android.database.Cursor cursor) {
            return factory.creator.create(cursor.getString(0), cursor.getString(1)
            );
        }
    }
}
