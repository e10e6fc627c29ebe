/*
 * Describes the rows of route_t, which are the sections of a route from a start node to a goal
 * node, and how SQLDelight reads them. Factory builds a parameterized query for one node pair.
 * Mapper turns each returned row into an object through the Creator held by that same Factory.
 */
package com.sysazo.transit.data.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteProgram;

import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightQuery;
import com.squareup.sqldelight.internal.TableSet;

public interface RouteModel {
    public interface Creator<T extends RouteModel> {
        T create(String start_node_id, String goal_node_id, long section_no, long recommend, @Nullable String filename, @Nullable String audioFilename, String plan_id, long version, @Nullable Long spend_time, @Nullable String fare);
    }

    public static final class Factory<T extends RouteModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        /**
         * Both ids must match exactly. Rows come back ordered by section_no, so a route with
         * sections 1, 2 and 3 is returned in that order.
         */
        public SqlDelightQuery selectRoute(@NonNull String start_node_id, @NonNull String goal_node_id) {
            return new Select_routeQuery(start_node_id, goal_node_id);
        }

        private final class Select_routeQuery extends SqlDelightQuery {
            @NonNull
            private final String start_node_id;

            @NonNull
            private final String goal_node_id;

            Select_routeQuery(@NonNull String start_node_id, @NonNull String goal_node_id) {
                super("SELECT *\nFROM route_t\nWHERE start_node_id = ?1 AND goal_node_id = ?2\nORDER BY section_no", new TableSet("route_t"));
                this.start_node_id = start_node_id;
                this.goal_node_id = goal_node_id;
            }

            @Override
            public void bindTo(@NonNull SupportSQLiteProgram statement) {
                // Index 1 fills ?1 and index 2 fills ?2 in the SQL. Swapping the two ids would
                // match rows whose start and goal are the other way round.
                statement.bindString(1, start_node_id);
                statement.bindString(2, goal_node_id);
            }
        }
    }

    public static final class Mapper<T extends RouteModel> implements RowMapper<T> {
        private final Factory<T> factory;

        public Mapper(Factory<T> factory) {
            this.factory = factory;
        }

        @Override
        public T map(@NonNull Cursor cursor) {
            // Reads columns by position, so it relies on the column order that SELECT * returns
            // for route_t matching the Creator parameters. Only columns 4, 5, 8 and 9 are checked
            // for NULL, and those pass on as Java null.
            return factory.creator.create(
                    cursor.getString(0),
                    cursor.getString(1),
                    cursor.getLong(2),
                    cursor.getLong(3),
                    cursor.isNull(4) ? null : cursor.getString(4),
                    cursor.isNull(5) ? null : cursor.getString(5),
                    cursor.getString(6),
                    cursor.getLong(7),
                    cursor.isNull(8) ? null : cursor.getLong(8),
                    cursor.isNull(9) ? null : cursor.getString(9)
            );
        }
    }
}
