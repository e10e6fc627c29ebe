package com.sysazo.transit.data.model;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.squareup.sqldelight.RowMapper;

/**
 * Same layout as the ascending mapper, since both queries select identical columns.
 */
public final class PlanStopModel$Select_nodes_descMapper<T extends PlanStopModel$Select_nodes_descModel> implements RowMapper<T> {
  private final PlanStopModel$Select_nodes_descCreator<T> creator;

  public PlanStopModel$Select_nodes_descMapper(PlanStopModel$Select_nodes_descCreator<T> creator) {
    this.creator = creator;
  }

  @Override
  public T map(@NonNull Cursor cursor) {
    // Indexes 0 to 3 must stay aligned with the select list.
    return creator.create(
      cursor.getString(0),
      cursor.getLong(1),
      cursor.getString(2),
      cursor.getLong(3)
    );
  }
}
