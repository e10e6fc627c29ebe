/*
 * Declares the SQL and the binding and row-mapping helpers for a per-area history of node ids kept
 * in node_history_t. Writes go through Insert_row and Delete_oldest, which compile their SQL
 * against a database when built and take arguments through their bind methods. Reads go through
 * Factory, whose selectByArea and countByArea build queries that bind the area at execution,
 * paired with idMapper or countMapper to turn each row into a value. Mapper instead builds whole
 * model objects through the Creator that the Factory holds.
 */
package com.sysazo.transit.data.model;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightQuery;
import com.squareup.sqldelight.SqlDelightStatement;
import com.squareup.sqldelight.internal.TableSet;

public interface NodeHistoryModel {
    String TABLE_NAME = "node_history_t";

    /**
     * Removes the single row of the area with the smallest timestamp. An area with no rows deletes
     * nothing, and when timestamps are equal LIMIT 1 picks just one of them, so each run shrinks
     * the area by at most one row.
     */
    String DELETE_OLDEST = "DELETE FROM node_history_t\n"
            + "WHERE id IN (SELECT id FROM node_history_t WHERE area=? ORDER BY timestamp ASC LIMIT 1)";

    /**
     * Only area and id are written. If the table's keys make the new row clash with an existing
     * one, REPLACE drops the old row instead of failing.
     */
    String INSERT_ROW = "REPLACE INTO node_history_t (area, id)\n"
            + "VALUES(?,?)";

    String COUNT_BY_AREA = "SELECT count(*)\n"
            + "FROM node_history_t\n"
            + "WHERE area = ?1";

    /**
     * Returns at most the ten most recent ids of the area, newest first.
     */
    String SELECT_BY_AREA = "SELECT id\n"
            + "FROM node_history_t\n"
            + "WHERE area = ?1\n"
            + "ORDER BY timestamp DESC LIMIT 10";

    interface Creator<T extends NodeHistoryModel> {
        T create(String area, String id, String timestamp);
    }

    final class Mapper<T extends NodeHistoryModel> implements RowMapper<T> {
        private final Factory<T> factory;

        public Mapper(Factory<T> factory) {
            this.factory = factory;
        }

        @Override
        public T map(Cursor cursor) {
            // Reads columns 0 to 2 as area, id and timestamp, so the cursor must hold those
            // columns in that order. The one-column queries here use idMapper or countMapper
            // instead.
            return factory.creator.create(
                    cursor.getString(0),
                    cursor.getString(1),
                    cursor.getString(2)
            );
        }
    }

    final class Delete_oldest extends SqlDelightStatement {
        public Delete_oldest(SupportSQLiteDatabase database) {
            super(NodeHistoryModel.TABLE_NAME, database.compileStatement(DELETE_OLDEST));
        }

        public void bindArea(String area) {
            bindString(1, area);
        }
    }

    final class Insert_row extends SqlDelightStatement {
        public Insert_row(SupportSQLiteDatabase database) {
            super(NodeHistoryModel.TABLE_NAME, database.compileStatement(INSERT_ROW));
        }

        public void bindRow(String area, String id) {
            bindString(1, area);
            bindString(2, id);
        }
    }

    final class Factory<T extends NodeHistoryModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        public RowMapper<String> idMapper() {
            return new RowMapper<String>() {
                @Override
                public String map(Cursor cursor) {
                    return cursor.getString(0);
                }
            };
        }

        public RowMapper<Long> countMapper() {
            return new RowMapper<Long>() {
                @Override
                public Long map(Cursor cursor) {
                    return cursor.getLong(0);
                }
            };
        }

        public SqlDelightQuery selectByArea(String area) {
            return new Select_by_areaQuery(area);
        }

        public SqlDelightQuery countByArea(String area) {
            return new Count_by_areaQuery(area);
        }

        private final class Select_by_areaQuery extends SqlDelightQuery {
            private final String area;

            Select_by_areaQuery(String area) {
                super(SELECT_BY_AREA, new TableSet(NodeHistoryModel.TABLE_NAME));
                this.area = area;
            }

            @Override
            public void bindTo(SupportSQLiteProgram program) {
                program.bindString(1, area);
            }
        }

        private final class Count_by_areaQuery extends SqlDelightQuery {
            private final String area;

            Count_by_areaQuery(String area) {
                super(COUNT_BY_AREA, new TableSet(NodeHistoryModel.TABLE_NAME));
                this.area = area;
            }

            @Override
            public void bindTo(SupportSQLiteProgram program) {
                program.bindString(1, area);
            }
        }
    }

}
