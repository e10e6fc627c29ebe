/*
 * Gives access to search_history_t. Factory builds queries that read one area's rows, and the
 * mapper classes turn the cursor rows into objects through caller-supplied Creator callbacks.
 * Three compiled statements insert a row, delete a row by id, and delete an area's oldest row.
 * Each read query binds the area as parameter 1 when bindTo is called. Each statement is compiled
 * once against a SupportSQLiteDatabase and bound again for each use. Mapper reads nine columns,
 * while the two select queries return seven and have their own mappers.
 */
package com.sysazo.transit.data.model;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightQuery;
import com.squareup.sqldelight.SqlDelightStatement;
import com.squareup.sqldelight.internal.TableSet;

public interface SearchHistoryModel {
  interface Creator<T extends SearchHistoryModel> {
    T create(long id, String area, String start_node_id, String goal_node_id,
        String start_spot_code, String goal_spot_code, long basis, String timestamp,
        String datetime);
  }

  /**
   * Reads the row by position: 0 id, 1 area, 2 and 3 node ids, 4 and 5 spot codes, 6 basis, 7
   * timestamp, 8 datetime. The cursor must hold these nine columns in this order. Factory's
   * seven-column selects use Select_by_areaMapper or Select_by_area_without_spotMapper instead.
   */
  final class Mapper<T extends SearchHistoryModel> implements RowMapper<T> {
    private final Factory<T> factory;

    public Mapper(Factory<T> factory) {
      this.factory = factory;
    }

    @Override
    public T map(Cursor cursor) {
      // Only the spot code columns 4 and 5 are tested for SQL NULL and passed on as Java null.
      // bindRow writes NULL into these same columns when given null.
      return factory.creator.create(
          cursor.getLong(0),
          cursor.getString(1),
          cursor.getString(2),
          cursor.getString(3),
          cursor.isNull(4) ? null : cursor.getString(4),
          cursor.isNull(5) ? null : cursor.getString(5),
          cursor.getLong(6),
          cursor.getString(7),
          cursor.getString(8)
      );
    }
  }

  final class Factory<T extends SearchHistoryModel> {
    public final Creator<T> creator;

    public Factory(Creator<T> creator) {
      this.creator = creator;
    }

    public SqlDelightQuery selectByArea(String area) {
      return new Select_by_areaQuery(area);
    }

    public SqlDelightQuery selectByAreaWithoutSpot(String area) {
      return new Select_by_area_without_spotQuery(area);
    }

    public SqlDelightQuery countByArea(String area) {
      return new Count_by_areaQuery(area);
    }

    /**
     * Reads column 0 of the single row from countByArea. count(*) gives 0, not NULL, when the area
     * has no rows.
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
        // Returns the area's ten newest rows by timestamp, or fewer if the area holds fewer.
        // Select_by_areaMapper reads these seven columns by index, so their order must not change.
        super("SELECT id, start_node_id, goal_node_id, start_spot_code, goal_spot_code, basis, datetime\n"
        + "FROM search_history_t\n"
        + "WHERE area = ?1\n"
        + "ORDER BY timestamp DESC LIMIT 10", new TableSet("search_history_t"));
        this.area = area;
      }

      @Override
      public void bindTo(SupportSQLiteProgram program) {
        program.bindString(1, area);
      }
    }

    private final class Select_by_area_without_spotQuery extends SqlDelightQuery {
      private final String area;

      Select_by_area_without_spotQuery(String area) {
        // Same as selectByArea, but a row is left out if either spot code is set. An area with 12
        // rows, 3 of which have a start spot code, returns at most the 9 others, capped at ten.
        super("SELECT id, start_node_id, goal_node_id, start_spot_code, goal_spot_code, basis, datetime\n"
        + "FROM search_history_t\n"
        + "WHERE area = ?1 AND start_spot_code IS NULL AND goal_spot_code IS NULL\n"
        + "ORDER BY timestamp DESC LIMIT 10", new TableSet("search_history_t"));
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
        + "FROM search_history_t\n"
        + "WHERE area = ?1", new TableSet("search_history_t"));
        this.area = area;
      }

      @Override
      public void bindTo(SupportSQLiteProgram program) {
        program.bindString(1, area);
      }
    }
  }

  interface Select_by_areaCreator<T extends Select_by_areaModel> {
    T create(long id, String start_node_id, String goal_node_id, String start_spot_code,
        String goal_spot_code, long basis, String datetime);
  }

  final class Select_by_areaMapper<T extends Select_by_areaModel> implements RowMapper<T> {
    private final Select_by_areaCreator<T> creator;

    public Select_by_areaMapper(Select_by_areaCreator<T> creator) {
      this.creator = creator;
    }

    @Override
    public T map(Cursor cursor) {
      // Indexes 3 and 4 are the nullable spot codes, and index 5 is basis read as a long. The
      // indexes follow the SELECT list of selectByArea, not the table's column order.
      return creator.create(
          cursor.getLong(0),
          cursor.getString(1),
          cursor.getString(2),
          cursor.isNull(3) ? null : cursor.getString(3),
          cursor.isNull(4) ? null : cursor.getString(4),
          cursor.getLong(5),
          cursor.getString(6)
      );
    }
  }

  interface Select_by_areaModel {
  }

  interface Select_by_area_without_spotCreator<T extends Select_by_area_without_spotModel> {
    T create(long id, String start_node_id, String goal_node_id, String start_spot_code,
        String goal_spot_code, long basis, String datetime);
  }

  final class Select_by_area_without_spotMapper<T extends Select_by_area_without_spotModel> implements RowMapper<T> {
    private final Select_by_area_without_spotCreator<T> creator;

    public Select_by_area_without_spotMapper(Select_by_area_without_spotCreator<T> creator) {
      this.creator = creator;
    }

    @Override
    public T map(Cursor cursor) {
      return creator.create(
          cursor.getLong(0),
          cursor.getString(1),
          cursor.getString(2),
          cursor.isNull(3) ? null : cursor.getString(3),
          cursor.isNull(4) ? null : cursor.getString(4),
          cursor.getLong(5),
          cursor.getString(6)
      );
    }
  }

  interface Select_by_area_without_spotModel {
  }

  final class Insert_row extends SqlDelightStatement {
    public Insert_row(SupportSQLiteDatabase database) {
      // REPLACE removes any existing row that conflicts on a unique constraint and then inserts.
      // id and timestamp are not in the column list, so this statement never supplies them.
      super("search_history_t", database.compileStatement("REPLACE INTO search_history_t (area, start_node_id, goal_node_id, start_spot_code, goal_spot_code, basis, datetime)\n"
          + "VALUES(?,?,?,?,?,?,?)"));
    }

    public void bindRow(String area, String start_node_id, String goal_node_id,
        String start_spot_code, String goal_spot_code, long basis, String datetime) {
      bindString(1, area);
      bindString(2, start_node_id);
      bindString(3, goal_node_id);
      // A null spot code is bound as SQL NULL. selectByAreaWithoutSpot finds spot-less rows by
      // testing IS NULL.
      if (start_spot_code == null) {
        bindNull(4);
      } else {
        bindString(4, start_spot_code);
      }
      if (goal_spot_code == null) {
        bindNull(5);
      } else {
        bindString(5, goal_spot_code);
      }
      bindLong(6, basis);
      bindString(7, datetime);
    }
  }

  final class Delete_by_id extends SqlDelightStatement {
    public Delete_by_id(SupportSQLiteDatabase database) {
      // Removes at most one row, because id is compared for equality, and removes none when the id
      // is absent.
      super("search_history_t", database.compileStatement("DELETE FROM search_history_t\nWHERE id = ?"));
    }

    public void bindId(long id) {
      bindLong(1, id);
    }
  }

  final class Delete_oldest extends SqlDelightStatement {
    public Delete_oldest(SupportSQLiteDatabase database) {
      // The subquery picks the id of the area's row with the lowest timestamp, and LIMIT 1 makes
      // each run delete at most one row. With 11 rows in an area, one run leaves 10. With none,
      // nothing is deleted.
      super("search_history_t", database.compileStatement("DELETE FROM search_history_t\n"
          + "WHERE id IN (SELECT id FROM search_history_t WHERE area=? ORDER BY timestamp ASC LIMIT 1)"));
    }

    public void bindArea(String area) {
      bindString(1, area);
    }
  }
}
