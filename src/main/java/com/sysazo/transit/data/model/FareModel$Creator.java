package com.sysazo.transit.data.model;

/**
 * Empty type that only parameterises FareModel$Factory.
 */
public interface FareModel$Creator<T extends Object> {
}
