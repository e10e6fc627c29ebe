/*
 * Reads the names stored for a ticket in ticket_name_t. Factory.selectById binds a ticket id and
 * returns all rows for it with their lang_code, ticket_name and description. Select_by_idMapper
 * then hands each row's four text columns to a caller-supplied creator, which builds the caller's
 * own type.
 */
package com.sysazo.transit.data.model;

import androidx.sqlite.db.SupportSQLiteProgram;
import com.squareup.sqldelight.SqlDelightQuery;
import com.squareup.sqldelight.internal.TableSet;
import android.database.Cursor;
import com.squareup.sqldelight.RowMapper;

public interface TicketNameModel {

    public interface Creator<T> {
        T create(String ticket_id, String lang_code, String ticket_name, String description);
    }

    public final class Factory<T> {
      public Factory(Creator<T> creator) {
      }

      public SqlDelightQuery selectById(String ticket_id) {
        return new Select_by_idQuery(ticket_id);
      }

      private final class Select_by_idQuery extends SqlDelightQuery {
        private final String ticket_id;

        Select_by_idQuery(String ticket_id) {
          // An exact match on ticket_id; rows come back ordered by ticket_name, so names B and A
          // stored for one ticket arrive as A then B.
          super("SELECT ticket_id, lang_code, ticket_name, description\n"
          + "FROM ticket_name_t\n"
          + "WHERE ticket_id=?1\n"
          + "ORDER BY ticket_name", new TableSet("ticket_name_t"));
          this.ticket_id = ticket_id;
        }

        @Override
        public void bindTo(SupportSQLiteProgram program) {
          program.bindString(1, ticket_id);
        }
      }
    }

    public interface Select_by_idCreator<T extends Select_by_idModel> {
      T create(String ticket_id, String lang_code, String ticket_name, String description);
    }

    public final class Select_by_idMapper<T extends Select_by_idModel> implements RowMapper<T> {
      private final Select_by_idCreator<T> creator;

      public Select_by_idMapper(Select_by_idCreator<T> creator) {
        this.creator = creator;
      }

      @Override
      public T map(Cursor cursor) {
        // Indices 0 to 3 follow the SELECT list ticket_id, lang_code, ticket_name, description, so
        // reordering the SQL means reordering these reads.
        return creator.create(
            cursor.getString(0),
            cursor.getString(1),
            cursor.getString(2),
            cursor.getString(3)
        );
      }
    }

    public interface Select_by_idModel {
    }
}
