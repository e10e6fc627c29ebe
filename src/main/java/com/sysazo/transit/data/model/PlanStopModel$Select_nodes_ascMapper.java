package com.sysazo.transit.data.model;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.squareup.sqldelight.RowMapper;

/**
 * Reads columns by position, so it depends on the SELECT order plan_id, seq, node_id, time.
 */
public final class PlanStopModel$Select_nodes_ascMapper<T extends PlanStopModel$Select_nodes_ascModel> implements RowMapper<T> {
  private final PlanStopModel$Select_nodes_ascCreator<T> creator;

  public PlanStopModel$Select_nodes_ascMapper(PlanStopModel$Select_nodes_ascCreator<T> creator) {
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
