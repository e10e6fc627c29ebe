/*
 * Declares the SQL and helpers for the node ids stored per area in node_home_t. Delete_by_area and
 * Insert_row compile their SQL against a database when built and take arguments through their bind
 * methods. Factory.selectByArea builds a query that binds the area at execution, and idMapper
 * reads each row's id. Mapper builds whole model objects through the Factory's Creator.
 */
package com.sysazo.transit.data.model;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightQuery;
import com.squareup.sqldelight.SqlDelightStatement;
import com.squareup.sqldelight.internal.TableSet;

public interface NodeHomeModel {
    String TABLE_NAME = "node_home_t";

    /**
     * Removes every row of the given area; an area with no rows deletes nothing.
     */
    String DELETE_BY_AREA = "DELETE FROM node_home_t\n"
            + "WHERE area = ?";

    String INSERT_ROW = "REPLACE INTO node_home_t (area, id)\n"
            + "VALUES(?,?)";

    /**
     * There is no ORDER BY or LIMIT, so all ids of the area come back in whatever order SQLite
     * yields.
     */
    String SELECT_BY_AREA = "SELECT id\n"
            + "FROM node_home_t\n"
            + "WHERE area = ?1";

    interface Creator<T extends NodeHomeModel> {
        T create(String area, String id, String extra);
    }

    final class Mapper<T extends NodeHomeModel> implements RowMapper<T> {
        private final Factory<T> factory;

        public Mapper(Factory<T> factory) {
            this.factory = factory;
        }

        @Override
        public T map(Cursor cursor) {
            // Expects area, id and a third column in positions 0 to 2. SELECT_BY_AREA returns only
            // id, so its rows go through idMapper.
            return factory.creator.create(
                    cursor.getString(0),
                    cursor.getString(1),
                    cursor.getString(2)
            );
        }
    }

    final class Delete_by_area extends SqlDelightStatement {
        public Delete_by_area(SupportSQLiteDatabase database) {
            super(NodeHomeModel.TABLE_NAME, database.compileStatement(DELETE_BY_AREA));
        }

        public void bindArea(String area) {
            bindString(1, area);
        }
    }

    final class Insert_row extends SqlDelightStatement {
        public Insert_row(SupportSQLiteDatabase database) {
            super(NodeHomeModel.TABLE_NAME, database.compileStatement(INSERT_ROW));
        }

        public void bindRow(String area, String id) {
            bindString(1, area);
            bindString(2, id);
        }
    }

    final class Factory<T extends NodeHomeModel> {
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

        public SqlDelightQuery selectByArea(String area) {
            return new Select_by_areaQuery(area);
        }

        private final class Select_by_areaQuery extends SqlDelightQuery {
            private final String area;

            Select_by_areaQuery(String area) {
                super(SELECT_BY_AREA, new TableSet(NodeHomeModel.TABLE_NAME));
                this.area = area;
            }

            @Override
            public void bindTo(SupportSQLiteProgram program) {
                // Binds to index 1, which is the ?1 in SELECT_BY_AREA.
                program.bindString(1, area);
            }
        }
    }

}
