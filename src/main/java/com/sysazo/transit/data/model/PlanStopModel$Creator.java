package com.sysazo.transit.data.model;

/**
 * Carries no methods; PlanStopModel$Factory takes one, bound to T.
 */
public interface PlanStopModel$Creator<T extends Object> {
}
