package com.sysazo.transit.data.model;

/**
 * Has no members. It serves only as the bound for the select-by-id creator and mapper.
 */
public interface PlanNameModel$Select_by_idModel {
}
