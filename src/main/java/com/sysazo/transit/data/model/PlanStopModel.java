/*
 * Queries over plan_stop_t, where each row places a node in a plan at position seq with a time;
 * some queries join plan_t to reach a plan's color. Factory builds one SqlDelightQuery per lookup,
 * each binding its arguments to numbered placeholders in its SQL. Rows are then read either with a
 * single-column mapper from Factory or with a typed mapper that passes the columns, by position,
 * to a caller-supplied creator.
 */
package com.sysazo.transit.data.model;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteProgram;
import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightQuery;
import com.squareup.sqldelight.internal.TableSet;

public interface PlanStopModel {

    public interface Creator<T extends Object> {
        T create(String plan_id, long seq, String node_id, long time);
    }

    public final class Factory<T extends Object> {
      public Factory(Creator<T> creator) {
      }

      /**
       * Gives the distinct colors of the plans stopping at node_id: GROUP BY folds plans that
       * share a color into one row, and all NULL colors fold into a single NULL row, so read it
       * with nullableStringMapper.
       */
      public SqlDelightQuery colorsByNode(@NonNull String node_id) {
        return new Select_colors_by_nodeQuery(node_id);
      }

      /**
       * All stops of one plan ordered by seq from lowest to highest; read the rows with
       * Select_nodes_ascMapper.
       */
      public SqlDelightQuery nodesAscQuery(@NonNull String plan_id) {
        return new Select_nodes_ascQuery(plan_id);
      }

      /**
       * The same rows as nodesAscQuery but from highest seq to lowest, read with
       * Select_nodes_descMapper.
       */
      public SqlDelightQuery nodesDescQuery(@NonNull String plan_id) {
        return new Select_nodes_descQuery(plan_id);
      }

      /**
       * Each plan_id with a stop at node_id, one row per matching stop, so a plan that visits the
       * node twice is listed twice.
       */
      public SqlDelightQuery plansByNodeQuery(@NonNull String node_id) {
        return new Select_plans_by_nodeQuery(node_id);
      }

      /**
       * At most one plan through node_id with exactly this color; a null color asks for a plan
       * whose color is NULL rather than for any color.
       */
      public SqlDelightQuery plansByNodeAndColorQuery(@NonNull String node_id, @Nullable String color) {
        return new Select_plans_by_node_and_colorQuery(node_id, color);
      }

      /**
       * The seq values at which node_id occurs in plan_id: none when the plan does not stop there,
       * several when it stops there more than once.
       */
      public SqlDelightQuery seqQuery(@NonNull String plan_id, @NonNull String node_id) {
        return new Select_seqQuery(plan_id, node_id);
      }

      public RowMapper<String> stringMapper() {
        return new RowMapper<String>() {
          @Override
          public String map(@NonNull Cursor cursor) {
            return cursor.getString(0);
          }
        };
      }

      /**
       * Reads column 0 as a long, the shape of seqQuery's single seq column.
       */
      public RowMapper<Long> longMapper() {
        return new RowMapper<Long>() {
          @Override
          public Long map(@NonNull Cursor cursor) {
            return cursor.getLong(0);
          }
        };
      }

      /**
       * Tests isNull before reading so a NULL in column 0 comes back as null, as colorsByNode can
       * return.
       */
      public RowMapper<String> nullableStringMapper() {
        return new RowMapper<String>() {
          @Override
          public String map(@NonNull Cursor cursor) {
            if (cursor.isNull(0)) {
              return null;
            } else {
              return cursor.getString(0);
            }
          }
        };
      }

      private final class Select_colors_by_nodeQuery extends SqlDelightQuery {
        private final String node_id;

        Select_colors_by_nodeQuery(String node_id) {
          super("SELECT plan_t.color\nFROM plan_stop_t\nINNER JOIN plan_t ON plan_t.id = plan_stop_t.plan_id\nWHERE node_id = ?1\nGROUP BY plan_t.color", new TableSet("plan_stop_t", "plan_t"));
          this.node_id = node_id;
        }

        @Override
        public void bindTo(@NonNull SupportSQLiteProgram statement) {
          statement.bindString(1, node_id);
        }
      }

      private final class Select_plans_by_nodeQuery extends SqlDelightQuery {
        private final String node_id;

        Select_plans_by_nodeQuery(String node_id) {
          super("SELECT plan_id\nFROM plan_stop_t\nWHERE node_id = ?1", new TableSet("plan_stop_t"));
          this.node_id = node_id;
        }

        @Override
        public void bindTo(@NonNull SupportSQLiteProgram statement) {
          statement.bindString(1, node_id);
        }
      }

      private final class Select_nodes_ascQuery extends SqlDelightQuery {
        private final String plan_id;

        Select_nodes_ascQuery(String plan_id) {
          super("SELECT plan_id, seq, node_id, time\nFROM plan_stop_t\nWHERE plan_id = ?1\nORDER BY seq ASC", new TableSet("plan_stop_t"));
          this.plan_id = plan_id;
        }

        @Override
        public void bindTo(@NonNull SupportSQLiteProgram statement) {
          statement.bindString(1, plan_id);
        }
      }

      private final class Select_nodes_descQuery extends SqlDelightQuery {
        private final String plan_id;

        Select_nodes_descQuery(String plan_id) {
          super("SELECT plan_id, seq, node_id, time\nFROM plan_stop_t\nWHERE plan_id = ?1\nORDER BY seq DESC", new TableSet("plan_stop_t"));
          this.plan_id = plan_id;
        }

        @Override
        public void bindTo(@NonNull SupportSQLiteProgram statement) {
          statement.bindString(1, plan_id);
        }
      }

      private final class Select_plans_by_node_and_colorQuery extends SqlDelightQuery {
        private final String node_id;

        private final String color;

        Select_plans_by_node_and_colorQuery(String node_id, String color) {
          // IS treats NULL and NULL as equal where = would not, so a null color still matches
          // colorless plans; ORDER BY plan_t.id before LIMIT 1 keeps the pick repeatable, e.g.
          // plans p2 and p1 both matching yields p1.
          super("SELECT plan_t.color, plan_stop_t.plan_id\nFROM plan_stop_t\nINNER JOIN plan_t ON plan_t.id = plan_stop_t.plan_id\nWHERE node_id = ?1 AND plan_t.color IS ?2\nORDER BY plan_t.id LIMIT 1", new TableSet("plan_stop_t", "plan_t"));
          this.node_id = node_id;
          this.color = color;
        }

        @Override
        public void bindTo(@NonNull SupportSQLiteProgram statement) {
          statement.bindString(1, node_id);
          // Binding NULL rather than leaving the slot empty is what makes the IS test above select
          // colorless plans.
          if (color != null) {
            statement.bindString(2, color);
          } else {
            statement.bindNull(2);
          }
        }
      }

      private final class Select_seqQuery extends SqlDelightQuery {
        private final String plan_id;

        private final String node_id;

        Select_seqQuery(String plan_id, String node_id) {
          super("SELECT seq\nFROM plan_stop_t\nWHERE plan_id = ?1 AND node_id = ?2", new TableSet("plan_stop_t"));
          this.plan_id = plan_id;
          this.node_id = node_id;
        }

        @Override
        public void bindTo(@NonNull SupportSQLiteProgram statement) {
          statement.bindString(1, plan_id);
          statement.bindString(2, node_id);
        }
      }
    }

    public interface Select_nodes_ascCreator<T extends Select_nodes_ascModel> {
      T create(@NonNull String plan_id, long seq, @NonNull String node_id, long time);
    }

    public final class Select_nodes_ascMapper<T extends Select_nodes_ascModel> implements RowMapper<T> {
      private final Select_nodes_ascCreator<T> creator;

      public Select_nodes_ascMapper(Select_nodes_ascCreator<T> creator) {
        this.creator = creator;
      }

      @Override
      public T map(@NonNull Cursor cursor) {
        // Reads by position in the SELECT order plan_id, seq, node_id, time, so the SQL and these
        // indices must change together.
        return creator.create(
          cursor.getString(0),
          cursor.getLong(1),
          cursor.getString(2),
          cursor.getLong(3)
        );
      }
    }

    public interface Select_nodes_ascModel {
    }

    public interface Select_nodes_descCreator<T extends Select_nodes_descModel> {
      T create(@NonNull String plan_id, long seq, @NonNull String node_id, long time);
    }

    public final class Select_nodes_descMapper<T extends Select_nodes_descModel> implements RowMapper<T> {
      private final Select_nodes_descCreator<T> creator;

      public Select_nodes_descMapper(Select_nodes_descCreator<T> creator) {
        this.creator = creator;
      }

      @Override
      public T map(@NonNull Cursor cursor) {
        // Same layout as Select_nodes_ascMapper, because both queries select the same columns and
        // differ only in row order.
        return creator.create(
          cursor.getString(0),
          cursor.getLong(1),
          cursor.getString(2),
          cursor.getLong(3)
        );
      }
    }

    public interface Select_nodes_descModel {
    }

    public interface Select_plans_by_node_and_colorCreator<T extends Select_plans_by_node_and_colorModel> {
      T create(@Nullable String color, @NonNull String plan_id);
    }

    public final class Select_plans_by_node_and_colorMapper<T extends Select_plans_by_node_and_colorModel> implements RowMapper<T> {
      private final Select_plans_by_node_and_colorCreator<T> creator;

      public Select_plans_by_node_and_colorMapper(Select_plans_by_node_and_colorCreator<T> creator) {
        this.creator = creator;
      }

      @Override
      public T map(@NonNull Cursor cursor) {
        // Column 0 is plan_t.color, which may be NULL, and column 1 is plan_stop_t.plan_id,
        // matching the query's SELECT order.
        return creator.create(
          cursor.isNull(0) ? null : cursor.getString(0),
          cursor.getString(1)
        );
      }
    }

    public interface Select_plans_by_node_and_colorModel {
    }
}
