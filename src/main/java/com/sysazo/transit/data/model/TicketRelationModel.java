/*
 * Finds the tickets tied to a relline id by joining rel_ticket_t to ticket_t. Factory.selectById
 * binds the id and yields, for each linked ticket, its id with ticket_t's code and image_path.
 * Select_by_idMapper passes those three columns to a caller-supplied creator.
 */
package com.sysazo.transit.data.model;

import androidx.sqlite.db.SupportSQLiteProgram;
import com.squareup.sqldelight.SqlDelightQuery;
import com.squareup.sqldelight.internal.TableSet;
import android.database.Cursor;
import com.squareup.sqldelight.RowMapper;

public interface TicketRelationModel {

    public interface Creator<T> {
        T create(String relline_id, String ticket_id);
    }

    public final class Factory<T> {
      public Factory(Creator<T> creator) {
      }

      public SqlDelightQuery selectById(String relline_id) {
        return new Select_by_idQuery(relline_id);
      }

      private final class Select_by_idQuery extends SqlDelightQuery {
        private final String relline_id;

        Select_by_idQuery(String relline_id) {
          // The inner join drops relation rows whose ticket_id has no ticket_t row; ORDER BY
          // ticket_id gives a stable order, so tickets t2 and t1 come back as t1 then t2.
          super("SELECT ticket_id, code, image_path\n"
          + "FROM rel_ticket_t\n"
          + "INNER JOIN ticket_t ON rel_ticket_t.ticket_id = ticket_t.id\n"
          + "WHERE relline_id=?1\n"
          + "ORDER BY ticket_id", new TableSet("rel_ticket_t", "ticket_t"));
          this.relline_id = relline_id;
        }

        @Override
        public void bindTo(SupportSQLiteProgram program) {
          program.bindString(1, relline_id);
        }
      }
    }

    public interface Select_by_idCreator<T extends Select_by_idModel> {
      T create(String ticket_id, String code, String image_path);
    }

    public final class Select_by_idMapper<T extends Select_by_idModel> implements RowMapper<T> {
      private final Select_by_idCreator<T> creator;

      public Select_by_idMapper(Select_by_idCreator<T> creator) {
        this.creator = creator;
      }

      @Override
      public T map(Cursor cursor) {
        // The read order is ticket_id, code, image_path as the query selects them, not the
        // relline_id and ticket_id of the table's Creator.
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
