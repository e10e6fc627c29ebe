package com.sysazo.transit.data.model;

import android.database.Cursor;

import com.squareup.sqldelight.RowMapper;

public final class TicketNameModel$Select_by_idMapper<T extends TicketNameModel$Select_by_idModel> implements RowMapper<T> {
  private final TicketNameModel$Select_by_idCreator<T> creator;

  public TicketNameModel$Select_by_idMapper(TicketNameModel$Select_by_idCreator<T> creator) {
    this.creator = creator;
  }

  @Override
  public T map(Cursor cursor) {
    // Indexes 0 to 3 follow the select list. No column is checked for SQL NULL.
    return creator.create(
        cursor.getString(0),
        cursor.getString(1),
        cursor.getString(2),
        cursor.getString(3)
    );
  }
}
