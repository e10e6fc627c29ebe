package com.sysazo.transit.data.model;

/**
 * Parameters follow the select-by-id column order: plan_id, lang, name.
 */
public interface PlanNameModel$Select_by_idCreator<T extends PlanNameModel$Select_by_idModel> {
    T create(String planId, String lang, String name);
}
