package com.sysazo.transit.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * color is nullable because column 0 is read with an isNull check.
 */
public interface PlanStopModel$Select_plans_by_node_and_colorCreator<T extends PlanStopModel$Select_plans_by_node_and_colorModel> {
  T create(@Nullable String color, @NonNull String plan_id);
}
