package com.sysazo.transit.data.model;

/**
 * Carries no methods; it only bounds the creator's and mapper's type.
 */
public interface PlanStopModel$Select_nodes_descModel {
}
