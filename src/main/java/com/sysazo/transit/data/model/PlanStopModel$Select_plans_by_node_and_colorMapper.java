package com.sysazo.transit.data.model;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.squareup.sqldelight.RowMapper;

/**
 * Maps rows of plansByNodeAndColorQuery, where column 0 is color and column 1 is plan_id.
 */
public final class PlanStopModel$Select_plans_by_node_and_colorMapper<T extends PlanStopModel$Select_plans_by_node_and_colorModel> implements RowMapper<T> {
  private final PlanStopModel$Select_plans_by_node_and_colorCreator<T> creator;

  public PlanStopModel$Select_plans_by_node_and_colorMapper(PlanStopModel$Select_plans_by_node_and_colorCreator<T> creator) {
    this.creator = creator;
  }

  @Override
  public T map(@NonNull Cursor cursor) {
    // Column 0 is checked for NULL so a NULL color becomes null; column 1 is read directly as
    // text.
    return creator.create(
      cursor.isNull(0) ? null : cursor.getString(0),
      cursor.getString(1)
    );
  }
}
