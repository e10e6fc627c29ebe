package com.sysazo.transit.data.model;

/**
 * Declares no methods. It only fixes the type parameter passed to the factory.
 */
public interface PlanModel$Creator<T extends Object> {
}
