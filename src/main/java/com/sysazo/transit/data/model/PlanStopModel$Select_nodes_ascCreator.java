package com.sysazo.transit.data.model;

import androidx.annotation.NonNull;

/**
 * create receives the four columns in the order nodesAscQuery selects them.
 */
public interface PlanStopModel$Select_nodes_ascCreator<T extends PlanStopModel$Select_nodes_ascModel> {
  T create(@NonNull String plan_id, long seq, @NonNull String node_id, long time);
}
