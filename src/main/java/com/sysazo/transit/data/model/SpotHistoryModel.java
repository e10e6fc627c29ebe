/*
 * Keeps a per-area list of codes in spot_history_t. Factory builds a query for the area's ten
 * newest codes and a query that counts them. Insert_row adds or replaces an (area, code) row, and
 * Delete_oldest removes the area's row with the earliest timestamp. Both queries bind the area as
 * parameter 1, and codeMapper and countMapper each read column 0 of their own query's result.
 */
package com.sysazo.transit.data.model;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightQuery;
import com.squareup.sqldelight.SqlDelightStatement;
import com.squareup.sqldelight.internal.TableSet;

public interface SpotHistoryModel {
  interface Creator<T extends SpotHistoryModel> {
    T create(String area, String code, String timestamp);
  }

  final class Mapper<T extends SpotHistoryModel> implements RowMapper<T> {
    private final Factory<T> factory;

    public Mapper(Factory<T> factory) {
      this.factory = factory;
    }

    @Override
    public T map(Cursor cursor) {
      // Positions 0 to 2 must be area, code and timestamp. selectByArea returns only code, so its
      // rows are read with codeMapper.
      return factory.creator.create(cursor.getString(0), cursor.getString(1), cursor.getString(2));
    }
  }

  final class Factory<T extends SpotHistoryModel> {
    public final Creator<T> creator;

    public Factory(Creator<T> creator) {
      this.creator = creator;
    }

    public SqlDelightQuery selectByArea(String area) {
      return new Select_by_areaQuery(area);
    }

    /**
     * Pairs with selectByArea, whose only column is code.
     */
    public RowMapper<String> codeMapper() {
      return new RowMapper<String>() {
        @Override
        public String map(Cursor cursor) {
          return cursor.getString(0);
        }
      };
    }

    public SqlDelightQuery countByArea(String area) {
      return new Count_by_areaQuery(area);
    }

    /**
     * Reads the single count(*) row from countByArea. The value is 0 when the area has no rows.
     */
    public RowMapper<Long> countMapper() {
      return new RowMapper<Long>() {
        @Override
        public Long map(Cursor cursor) {
          return cursor.getLong(0);
        }
      };
    }

    private final class Select_by_areaQuery extends SqlDelightQuery {
      private final String area;

      Select_by_areaQuery(String area) {
        // Returns the codes of the area's ten newest rows, ordered newest first by timestamp.
        super("SELECT code\n"
        + "FROM spot_history_t\n"
        + "WHERE area = ?1\n"
        + "ORDER BY timestamp DESC LIMIT 10", new TableSet("spot_history_t"));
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
        super("SELECT count(*)\n"
        + "FROM spot_history_t\n"
        + "WHERE area = ?1", new TableSet("spot_history_t"));
        this.area = area;
      }

      @Override
      public void bindTo(SupportSQLiteProgram program) {
        program.bindString(1, area);
      }
    }
  }

  final class Insert_row extends SqlDelightStatement {
    public Insert_row(SupportSQLiteDatabase database) {
      // timestamp is not in the column list, so it is never bound here. A repeated (area, code)
      // pair that hits a unique constraint is deleted and inserted again rather than added twice.
      super("spot_history_t", database.compileStatement("REPLACE INTO spot_history_t (area, code)\n"
          + "VALUES(?,?)"));
    }

    public void bindRow(String area, String code) {
      bindString(1, area);
      bindString(2, code);
    }
  }

  final class Delete_oldest extends SqlDelightStatement {
    public Delete_oldest(SupportSQLiteDatabase database) {
      // Both ?1 markers share one binding, so a single bindArea fills them. The outer area test is
      // needed because the subquery yields only a code. Without it, rows in other areas that share
      // the oldest row's code would be deleted as well.
      super("spot_history_t", database.compileStatement("DELETE FROM spot_history_t\n"
          + "WHERE area = ?1 AND code IN (SELECT code FROM spot_history_t WHERE area=?1 ORDER BY timestamp ASC LIMIT 1)"));
    }

    public void bindArea(String area) {
      bindString(1, area);
    }
  }
}
