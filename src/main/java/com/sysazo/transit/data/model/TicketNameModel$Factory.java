package com.sysazo.transit.data.model;

import androidx.sqlite.db.SupportSQLiteProgram;

import com.squareup.sqldelight.SqlDelightQuery;
import com.squareup.sqldelight.internal.TableSet;

/**
 * Builds the ticket_name_t lookup. Rows from it are read with Select_by_idMapper.
 */
public final class TicketNameModel$Factory<T> {
  public TicketNameModel$Factory(TicketNameModel$Creator<T> creator) {
  }

  public SqlDelightQuery selectById(String ticket_id) {
    return new Select_by_idQuery(ticket_id);
  }

  private final class Select_by_idQuery extends SqlDelightQuery {
    private final String ticket_id;

    Select_by_idQuery(String ticket_id) {
      // Every language row for one ticket comes back, sorted by ticket_name rather than lang_code.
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
