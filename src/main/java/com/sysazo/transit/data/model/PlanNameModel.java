/*
 * SQLDelight-style access to plan_name_t, which holds a name per plan and lang. Factory.selectById
 * builds a query that binds a plan id and selects plan_id, lang and name, and Select_by_idMapper
 * turns each row into the caller's type through a Select_by_idCreator.
 */
package com.sysazo.transit.data.model;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteProgram;
import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightQuery;
import com.squareup.sqldelight.internal.TableSet;

public interface PlanNameModel {

    public interface Creator<T extends Object> {
        T create(String plan_id, String lang, String name);
    }

    public final class Factory<T extends Object> {

        // The creator is accepted but not kept.
        public Factory(Creator<T> creator) {
        }

        public SqlDelightQuery selectById(String planId) {
            return new Select_by_idQuery(planId);
        }

        /**
         * Reads only column 0 as text, for queries that select a single text column.
         */
        public RowMapper<String> stringMapper() {
            return new RowMapper<String>() {
                @Override
                public String map(Cursor cursor) {
                    return cursor.getString(0);
                }
            };
        }

        public RowMapper<String> textMapper() {
            return new RowMapper<String>() {
                @Override
                public String map(Cursor cursor) {
                    return cursor.getString(0);
                }
            };
        }

        public RowMapper<String> valueMapper() {
            return new RowMapper<String>() {
                @Override
                public String map(Cursor cursor) {
                    return cursor.getString(0);
                }
            };
        }

        private final class Select_by_idQuery extends SqlDelightQuery {
            private final String planId;

            Select_by_idQuery(String planId) {
                // The id is matched with LIKE, so in SQLite a % or _ in planId acts as a wildcard
                // and ASCII letters compare without regard to case; several rows may come back,
                // such as one per lang.
                super("SELECT plan_id, lang, name\nFROM plan_name_t\nWHERE plan_id\nLIKE ?1", new TableSet("plan_name_t"));
                this.planId = planId;
            }

            @Override
            public void bindTo(SupportSQLiteProgram program) {
                // Index 1 fills the ?1 placeholder in the SQL above.
                program.bindString(1, planId);
            }
        }
    }

    public interface Select_by_idCreator<T extends Select_by_idModel> {
        T create(String planId, String lang, String name);
    }

    public final class Select_by_idMapper<T extends Select_by_idModel> implements RowMapper<T> {
        private final Select_by_idCreator<T> creator;

        public Select_by_idMapper(Select_by_idCreator<T> creator) {
            this.creator = creator;
        }

        @Override
        public T map(Cursor cursor) {
            // Columns are read by position, 0 plan_id, 1 lang, 2 name, so this order must stay in
            // step with the SELECT list of Select_by_idQuery.
            return creator.create(
                    cursor.getString(0),
                    cursor.getString(1),
                    cursor.getString(2)
            );
        }
    }

    public interface Select_by_idModel {
    }
}
