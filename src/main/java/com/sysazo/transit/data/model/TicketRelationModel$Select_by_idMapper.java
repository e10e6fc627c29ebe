package com.sysazo.transit.data.model;

import android.database.Cursor;

import com.squareup.sqldelight.RowMapper;

public final class TicketRelationModel$Select_by_idMapper<T extends TicketRelationModel$Select_by_idModel> implements RowMapper<T> {
  private final TicketRelationModel$Select_by_idCreator<T> creator;

  public TicketRelationModel$Select_by_idMapper(TicketRelationModel$Select_by_idCreator<T> creator) {
    this.creator = creator;
  }

  @Override
  public T map(Cursor cursor) {
    // Indexes 0 to 2 follow the select list. No column is checked for SQL NULL.
    return creator.create(
        cursor.getString(0),
        cursor.getString(1),
        cursor.getString(2)
    );
  }
}
