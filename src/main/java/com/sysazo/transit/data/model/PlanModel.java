/*
 * Builds a parameterised query for plan_t colors by id and a row mapper that reads a nullable
 * color. The query object keeps its argument and binds it when SQLDelight runs it.
 */
package com.sysazo.transit.data.model;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteProgram;
import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightQuery;
import com.squareup.sqldelight.internal.TableSet;

public interface PlanModel {

    public interface Creator<T extends Object> {
        T create(String id, String color, long style);
    }

    public final class Factory<T extends Object> {

        // The creator is accepted but not kept.
        public Factory(Creator<T> creator) {
        }

        /**
         * Returns no row for an unknown id.
         */
        public SqlDelightQuery selectColor(String id) {
            // Each call builds a new query holding the given id.
            return new Select_colorQuery(id);
        }

        public RowMapper<String> colorMapper() {
            return new RowMapper<String>() {
                @Override
                public String map(Cursor cursor) {
                    // A NULL color maps to null instead of a string.
                    return cursor.isNull(0) ? null : cursor.getString(0);
                }
            };
        }

        private final class Select_colorQuery extends SqlDelightQuery {
            private final String id;

            Select_colorQuery(String id) {
                // The TableSet names plan_t so SQLDelight ties the query to that table.
                super("SELECT color\nFROM plan_t\nWHERE id = ?1", new TableSet("plan_t"));
                this.id = id;
            }

            @Override
            public void bindTo(SupportSQLiteProgram program) {
                // Binds the id as text to ?1.
                program.bindString(1, id);
            }
        }
    }
}
