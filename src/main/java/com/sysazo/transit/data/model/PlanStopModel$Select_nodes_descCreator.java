package com.sysazo.transit.data.model;

import androidx.annotation.NonNull;

/**
 * create receives the four columns in the order nodesDescQuery selects them.
 */
public interface PlanStopModel$Select_nodes_descCreator<T extends PlanStopModel$Select_nodes_descModel> {
  T create(@NonNull String plan_id, long seq, @NonNull String node_id, long time);
}
