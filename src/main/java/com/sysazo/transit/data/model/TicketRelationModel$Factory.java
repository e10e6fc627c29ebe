package com.sysazo.transit.data.model;

import androidx.sqlite.db.SupportSQLiteProgram;

import com.squareup.sqldelight.SqlDelightQuery;
import com.squareup.sqldelight.internal.TableSet;

/**
 * Builds the ticket lookup for one relline_id. Rows from it are read with Select_by_idMapper.
 */
public final class TicketRelationModel$Factory<T> {
  public TicketRelationModel$Factory(TicketRelationModel$Creator<T> creator) {
  }

  public SqlDelightQuery selectById(String relline_id) {
    return new Select_by_idQuery(relline_id);
  }

  private final class Select_by_idQuery extends SqlDelightQuery {
    private final String relline_id;

    Select_by_idQuery(String relline_id) {
      // The inner join drops relations whose ticket_id has no matching ticket_t.id. Both joined
      // tables are listed in the TableSet.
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
